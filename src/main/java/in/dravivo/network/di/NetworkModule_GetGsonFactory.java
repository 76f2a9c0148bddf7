/*
 * Supplies the Gson from NetworkModule.getGson. get() goes through provideInstance to
 * proxyGetGson, which calls the module and throws a NullPointerException on null. Nothing is
 * cached here, so each get() builds a new Gson.
 */
package in.dravivo.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_GetGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(NetworkModule module) {
    return proxyGetGson(module);
  }

  public static NetworkModule_GetGsonFactory create(NetworkModule module) {
    return new NetworkModule_GetGsonFactory(module);
  }

  public static Gson proxyGetGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.getGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
