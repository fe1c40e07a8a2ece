package app.scheduling;

import android.content.Context;

import di.Factory;
import di.Preconditions;

import inject.Provider;

import app.storage.EventStore;
import app.time.Clock;
import app.work.EventCodec;
import app.work.WorkScheduler;

/**
 * Each get() resolves all four providers and builds a fresh WorkScheduler through
 * SchedulerModule.workScheduler. Nothing is cached between calls.
 */
public final class UploaderModule implements Factory<WorkScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<EventStore> storeProvider;

  private final Provider<EventCodec> codecProvider;

  private final Provider<Clock> clockProvider;

  public UploaderModule(Provider<Context> contextProvider, Provider<EventStore> storeProvider,
                        Provider<EventCodec> codecProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.codecProvider = codecProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WorkScheduler get() {
    // The providers are asked in this order: context, store, codec, clock.
    return provideUploader(contextProvider.get(), storeProvider.get(), codecProvider.get(), clockProvider.get());
  }

  public static UploaderModule create(Provider<Context> contextProvider,
                                      Provider<EventStore> storeProvider, Provider<EventCodec> codecProvider,
                                      Provider<Clock> clockProvider) {
    return new UploaderModule(contextProvider, storeProvider, codecProvider, clockProvider);
  }

  /**
   * A null from SchedulerModule.workScheduler is rejected here with this message instead of being
   * handed on.
   */
  public static WorkScheduler provideUploader(Context context, EventStore store,
                                              EventCodec codec, Clock clock) {
    return Preconditions.checkNotNull(SchedulerModule.workScheduler(context, store, codec, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
