/*
 * Builds DefaultScheduler instances for the dependency-injection graph from five providers:
 * executor, backend registry, work scheduler, event store and synchronization guard. create wraps
 * the providers in a factory. get pulls one value from each provider and passes them to
 * newInstance, and newInstance calls the constructor directly, so all three routes end in the same
 * constructor.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DefaultSchedulerFactory implements Factory<DefaultScheduler> {
  /**
   * Each provider is queried on every get call, so the factory keeps no instance of its own;
   * whether values repeat depends on the providers.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<BackendRegistry> backendRegistryProvider;

  private final Provider<WorkScheduler> uploaderProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<SynchronizationGuard> synchronizationGuardProvider;

  public DefaultSchedulerFactory(Provider<Executor> executorProvider,
                                 Provider<BackendRegistry> backendRegistryProvider,
                                 Provider<WorkScheduler> uploaderProvider,
                                 Provider<EventStore> eventStoreProvider,
                                 Provider<SynchronizationGuard> synchronizationGuardProvider) {
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.uploaderProvider = uploaderProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.synchronizationGuardProvider = synchronizationGuardProvider;
  }

  @Override
  public DefaultScheduler get() {
    // Builds a new DefaultScheduler on each call, so two calls give two schedulers even when the
    // providers return the same parts.
    return newInstance(executorProvider.get(), backendRegistryProvider.get(), uploaderProvider.get(), eventStoreProvider.get(), synchronizationGuardProvider.get());
  }

  public static DefaultSchedulerFactory create(Provider<Executor> executorProvider,
                                               Provider<BackendRegistry> backendRegistryProvider,
                                               Provider<WorkScheduler> uploaderProvider,
                                               Provider<EventStore> eventStoreProvider,
                                               Provider<SynchronizationGuard> synchronizationGuardProvider) {
    return new DefaultSchedulerFactory(executorProvider, backendRegistryProvider, uploaderProvider, eventStoreProvider, synchronizationGuardProvider);
  }

  /**
   * Lets callers that already hold the five parts build a scheduler without providers; the
   * argument order matches the DefaultScheduler constructor.
   */
  public static DefaultScheduler newInstance(Executor executor, BackendRegistry backendRegistry,
                                             WorkScheduler uploader, EventStore eventStore,
                                             SynchronizationGuard synchronizationGuard) {
    return new DefaultScheduler(executor, backendRegistry, uploader, eventStore, synchronizationGuard);
  }
}
