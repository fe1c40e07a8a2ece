package app.scheduling;

import di.Factory;
import di.Preconditions;

import inject.Provider;

import app.time.Clock;
import app.work.EventCodec;

/**
 * Each get() builds a codec from the clock the provider supplies at that moment.
 */
public final class EventCodecModule implements Factory<EventCodec> {
  private final Provider<Clock> clockProvider;

  public EventCodecModule(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public EventCodec get() {
    return provideEventCodec(clockProvider.get());
  }

  public static EventCodecModule create(Provider<Clock> clockProvider) {
    return new EventCodecModule(clockProvider);
  }

  /**
   * A null from CodecModule.eventCodec is rejected here with this message instead of being handed
   * on.
   */
  public static EventCodec provideEventCodec(Clock clock) {
    return Preconditions.checkNotNull(CodecModule.eventCodec(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
