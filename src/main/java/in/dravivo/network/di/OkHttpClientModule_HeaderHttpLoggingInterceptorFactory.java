/*
 * Supplies Dagger with the HttpLoggingInterceptor returned by the module's
 * headerHttpLoggingInterceptor method. get goes through provideInstance to the proxy method, which
 * makes the single module call. create wraps a module in a new factory. Nothing is cached, so each
 * get call invokes the module again.
 */
package in.dravivo.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_HeaderHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_HeaderHttpLoggingInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(OkHttpClientModule module) {
    return proxyHeaderHttpLoggingInterceptor(module);
  }

  public static OkHttpClientModule_HeaderHttpLoggingInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_HeaderHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyHeaderHttpLoggingInterceptor(OkHttpClientModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // rather than pass null on.
    return Preconditions.checkNotNull(instance.headerHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
