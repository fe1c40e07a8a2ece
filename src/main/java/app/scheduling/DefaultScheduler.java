/*
 * Takes events from the transport runtime and hands each one to an executor. On that thread it
 * looks up the backend named by the event's context and lets that backend decorate the event. It
 * then stores the event and asks the work scheduler for an upload. The callback learns the
 * outcome: null on success, or the error that stopped the attempt.
 */
package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Responsible for scheduling event uploads.
 *
 * <p>This class orchestrates the flow of storing the event in {@link EventStore} and scheduling the
 * upload using {@link WorkScheduler}.
 *
 * <p>Events are stored in the {@link EventStore} and then scheduled for upload using {@link WorkScheduler}.
 */
public class DefaultScheduler implements Scheduler {

  /**
   * Messages are logged under the TransportRuntime class name, not this class.
   */
  private static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());

  private final Executor executor;
  private final EventStore store;
  private final BackendRegistry backends;
  private final WorkScheduler uploader;
  private final SynchronizationGuard guard;

  public DefaultScheduler(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler uploader,
      EventStore eventStore,
      SynchronizationGuard synchronizationGuard) {
    this.executor = executor;
    this.backends = backendRegistry;
    this.uploader = uploader;
    this.store = eventStore;
    this.guard = synchronizationGuard;
  }

  /**
   * Returns null because the guard's critical section must produce a value; the persist and the
   * schedule run as one unit under the guard.
   */
  private Object persistAndSchedule(TransportContext transportContext, EventInternal processedEvent) {
    this.store.persist(transportContext, processedEvent);
    this.uploader.schedule(transportContext, 1);
    return null;
  }

  private void scheduleEvent(TransportContext transportContext,
      TransportScheduleCallback callback,
      EventInternal event) {
    try {
      TransportBackend backend = backends.get(transportContext.getBackendName());
      // An unknown backend name ends the attempt: nothing is stored or scheduled, and the callback
      // gets an IllegalArgumentException that names the backend.
      if (backend == null) {
        String msg =
            String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
        LOG.warning(msg);

        callback.onSchedule(new IllegalArgumentException(msg));
        return;
      }

      EventInternal processedEvent = backend.decorate(event);

      // Only the decorated event is stored, and the store write plus the upload request run inside
      // the guard's critical section rather than directly.
      guard.runCriticalSection(() ->
              persistAndSchedule(transportContext, processedEvent)
      );
      callback.onSchedule(null);
   }catch (Exception ex) {

      // Any exception from lookup, decoration, storing or scheduling is logged and handed to the
      // callback instead of escaping to the executor.
      LOG.warning("Error scheduling event "+ex.getMessage());
      callback.onSchedule(ex);
    }


  }

  @Override
  public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
    // Returns at once; the scheduling work and the callback run wherever the executor runs the
    // task, not necessarily on the caller's thread.
    this.executor.execute(() -> scheduleEvent(transportContext, callback, event));
  }
}
