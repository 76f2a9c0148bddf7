/*
 * Supplies APIService, the last link in the network chain. It resolves an APIInterface from its
 * provider and passes it to NetworkModule.providesService, which wraps it in a new APIService. A
 * null result from the module throws a NullPointerException with the fixed message. Every get()
 * repeats this, so sharing depends on the provider's scoping.
 */
package in.dravivo.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dravivo.network.core.APIInterface;
import in.dravivo.network.core.APIService;

import javax.inject.Provider;

public final class NetworkModule_ProvidesServiceFactory implements Factory<APIService> {
  private final NetworkModule module;

  private final Provider<APIInterface> apiInterfaceProvider;

  public NetworkModule_ProvidesServiceFactory(NetworkModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public APIService get() {
    return provideInstance(module, apiInterfaceProvider);
  }

  public static APIService provideInstance(NetworkModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    // The provider is read only here, when get() runs, never in the constructor.
    return proxyProvidesService(module, apiInterfaceProvider.get());
  }

  public static NetworkModule_ProvidesServiceFactory create(NetworkModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    return new NetworkModule_ProvidesServiceFactory(module, apiInterfaceProvider);
  }

  public static APIService proxyProvidesService(NetworkModule instance,
      APIInterface apiInterface) {
    return Preconditions.checkNotNull(instance.providesService(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
