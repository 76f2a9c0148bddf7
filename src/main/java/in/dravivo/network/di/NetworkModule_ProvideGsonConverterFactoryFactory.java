/*
 * Supplies the GsonConverterFactory. It first pulls a Gson from the injected provider, then passes
 * it to NetworkModule.provideGsonConverterFactory, and a null result becomes a
 * NullPointerException. The provider is consulted on every get(), so whether the Gson is shared
 * depends on how that provider is scoped.
 */
package in.dravivo.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(NetworkModule module,
      Provider<Gson> gsonProvider) {
    // The Gson is resolved before the module is called, because the module method takes a built
    // Gson rather than a provider.
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory(NetworkModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
