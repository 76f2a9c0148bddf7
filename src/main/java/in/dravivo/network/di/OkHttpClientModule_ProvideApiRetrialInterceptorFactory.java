/*
 * Supplies Dagger with the Interceptor from the module's provideApiRetrialInterceptor method. The
 * call runs get, then provideInstance, then the proxy method, then the module. No value is stored,
 * so each get produces whatever the module returns on that call.
 */
package in.dravivo.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class OkHttpClientModule_ProvideApiRetrialInterceptorFactory implements Factory<Interceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_ProvideApiRetrialInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(OkHttpClientModule module) {
    return proxyProvideApiRetrialInterceptor(module);
  }

  public static OkHttpClientModule_ProvideApiRetrialInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_ProvideApiRetrialInterceptorFactory(module);
  }

  public static Interceptor proxyProvideApiRetrialInterceptor(OkHttpClientModule instance) {
    // checkNotNull turns a null result into a NullPointerException with this message, so
    // dependents never hold a null interceptor.
    return Preconditions.checkNotNull(instance.provideApiRetrialInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
