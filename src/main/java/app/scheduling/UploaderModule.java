/*
 * Supplies a WorkScheduler to the dependency-injection graph. get collects a context, event store,
 * scheduler config and clock from its providers and passes them to provideUploader.
 * provideUploader builds the scheduler with the transport library's factory method and refuses a
 * null result.
 */
package app.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Each get() resolves all four providers and builds a fresh WorkScheduler through
 * SchedulingModule_WorkSchedulerFactory.workScheduler. Nothing is cached between calls.
 */
public final class UploaderModule implements Factory<WorkScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<EventStore> storeProvider;

  private final Provider<SchedulerConfig> configProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public UploaderModule(Provider<Context> contextProvider, Provider<EventStore> storeProvider,
                        Provider<SchedulerConfig> configProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WorkScheduler get() {
    // The providers are asked in this order: context, store, config, clock.
    return provideUploader(contextProvider.get(), storeProvider.get(), configProvider.get(), clockProvider.get());
  }

  /**
   * Same as calling the constructor with the four providers.
   */
  public static UploaderModule create(Provider<Context> contextProvider,
                                      Provider<EventStore> storeProvider, Provider<SchedulerConfig> configProvider,
                                      Provider<Clock> clockProvider) {
    return new UploaderModule(contextProvider, storeProvider, configProvider, clockProvider);
  }

  /**
   * A null from SchedulingModule_WorkSchedulerFactory.workScheduler is rejected here with this
   * message instead of being handed on.
   */
  public static WorkScheduler provideUploader(Context context, EventStore store,
                                              SchedulerConfig config, Clock clock) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message when the
    // result is null, so callers of get never receive null.
    return Preconditions.checkNotNull(SchedulingModule_WorkSchedulerFactory.workScheduler(context, store, config, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
