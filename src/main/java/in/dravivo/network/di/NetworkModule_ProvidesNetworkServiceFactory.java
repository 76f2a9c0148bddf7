/*
 * Supplies the APIInterface proxy. On each get() the Retrofit provider is resolved and handed to
 * NetworkModule.providesNetworkService, which has Retrofit implement the interface; a null result
 * becomes a NullPointerException. Because Retrofit is resolved lazily, building this factory does
 * not build Retrofit, and no proxy is cached here.
 */
package in.dravivo.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dravivo.network.core.APIInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<APIInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIInterface get() {
    return provideInstance(module, retrofitProvider);
  }

  public static APIInterface provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit instance must exist before the module can create the interface from it.
    return proxyProvidesNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(module, retrofitProvider);
  }

  public static APIInterface proxyProvidesNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
