/*
 * Drives a DefaultScheduler from the data-transport runtime, wired with a real SQLite event store,
 * an uploader module and a synchronous executor. schedule builds the scheduler and submits one
 * event for the "cct" backend, collecting each callback result in results. The first test expects
 * the backend to decorate the event, the store to persist it and one JobScheduler job to be
 * queued. The second expects an unknown backend to be reported through the callback, with nothing
 * stored and no job queued.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibsDefaultSchedulerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One wall-clock Clock serves as both clocks the store needs.
     */
    private final Clock clock = System::currentTimeMillis;
    /**
     * The store is built from the library's own factories and default module values, so it stores
     * and loads events as the runtime itself would.
     */
    private final SQLiteEventStore store = SQLiteEventStore_Factory.newInstance(clock, clock,
            EventStoreModule_StoreConfigFactory.storeConfig(), SchemaManager_Factory.newInstance(context,
                    EventStoreModule_DbNameFactory.dbName(), EventStoreModule_SchemaVersionFactory.schemaVersion()));
    private final TransportContext jobs = TransportContext.builder().setBackendName("cct").build();
    private final EventInternal event = EventInternal.builder().setTransportName("jobs").setEventMillis(1)
            .setUptimeMillis(2).setEncodedPayload(new EncodedPayload(Encoding.of("json"), "{}".getBytes())).build();
    /**
     * Each callback result lands here; null is success and an exception is a failure.
     */
    private final List<Exception> results = new ArrayList<>();

    private static final TransportBackend CCT = new TransportBackend() {
        @Override
        public EventInternal decorate(EventInternal event) {
            // The added "decorated" metadata marks events that went through decorate before being
            // stored.
            return event.toBuilder().addMetadata("decorated", "yes").build();
        }

        @Override
        public BackendResponse send(BackendRequest request) {
            // Every send answers with a fatal error, so this backend never reports a successful
            // upload.
            return BackendResponse.fatalError();
        }
    };

    private void schedule(BackendRegistry backends) {
        // The providers return the test's context, store and clock, so scheduler and test share
        // one store instance.
        UploaderModule uploader = UploaderModule.create(() -> context, () -> store, SchedulerConfigModule.create(() -> clock), () -> clock);
        // Runnable::run executes scheduling on the calling thread, so results is filled before
        // schedule returns; the same store fills both store slots.
        DefaultScheduler scheduler = DefaultSchedulerFactory.create(() -> Runnable::run, () -> backends, uploader, () -> store, () -> store).get();
        scheduler.schedule(jobs, event, results::add);
    }

    private List<PersistedEvent> stored() {
        List<PersistedEvent> list = new ArrayList<>();
        // Only events stored under the jobs context are loaded.
        store.loadBatch(jobs).forEach(list::add);
        return list;
    }

    @Test
    public void eventIsStoredDecoratedAndItsUploadScheduled() {
        // The registry returns CCT only for the name "cct", which is the backend name of jobs.
        schedule(name -> name.equals("cct") ? CCT : null);

        assertEquals(1, results.size());
        assertNull(results.get(0));
        List<PersistedEvent> stored = stored();
        assertEquals(1, stored.size());
        // The metadata shows the stored copy is the decorated event, not the one that was
        // submitted.
        assertEquals("yes", stored.get(0).getEvent().get("decorated"));
        assertEquals("{}", new String(stored.get(0).getEvent().getEncodedPayload().getBytes()));
        // Exactly one pending job, for JobInfoSchedulerService, means the upload was queued once
        // with JobScheduler.
        List<JobInfo> jobInfos = context.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobInfos.size());
        assertEquals(JobInfoSchedulerService.class.getName(), jobInfos.get(0).getService().getClassName());
    }

    @Test
    public void unregisteredBackendIsReportedAndNothingStored() {
        schedule(name -> null);

        assertTrue(results.get(0) instanceof IllegalArgumentException);
        // The message names the backend, quoted, exactly as the scheduler reports it.
        assertEquals("Transport backend 'cct' is not registered", results.get(0).getMessage());
        assertTrue(stored().isEmpty());
        assertTrue(context.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
    }
}
