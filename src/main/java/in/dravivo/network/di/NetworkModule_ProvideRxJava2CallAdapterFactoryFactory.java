/*
 * Supplies the RxJava 2 call adapter factory through a three-step chain. get() calls
 * provideInstance, which calls proxyProvideRxJava2CallAdapterFactory, which asks the module and
 * throws a NullPointerException on null. The adapter needs no inputs, so only the module is
 * stored, and nothing is cached between calls.
 */
package in.dravivo.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(NetworkModule module) {
    return proxyProvideRxJava2CallAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
