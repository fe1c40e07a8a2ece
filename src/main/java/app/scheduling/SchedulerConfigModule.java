/*
 * A Dagger-style factory for SchedulerConfig: the constructor or create keeps a Provider<Clock>,
 * and get asks that provider for a Clock on every call. It passes that Clock to
 * provideSchedulerConfig, which builds the config through
 * SchedulingConfigModule_ConfigFactory.config and checks the result. Nothing is cached here, so
 * each get goes through the provider again.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Each get() builds a SchedulerConfig from the clock the provider supplies at that moment.
 */
public final class SchedulerConfigModule implements Factory<SchedulerConfig> {
  private final Provider<Clock> clockProvider;

  public SchedulerConfigModule(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public SchedulerConfig get() {
    return provideSchedulerConfig(clockProvider.get());
  }

  public static SchedulerConfigModule create(Provider<Clock> clockProvider) {
    return new SchedulerConfigModule(clockProvider);
  }

  /**
   * A null from SchedulingConfigModule_ConfigFactory.config is rejected here with this message
   * instead of being handed on.
   */
  public static SchedulerConfig provideSchedulerConfig(Clock clock) {
    // checkNotNull throws a NullPointerException carrying the message, so get never hands back
    // null.
    return Preconditions.checkNotNull(SchedulingConfigModule_ConfigFactory.config(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
