/*
 * Supplies Dagger with the HttpLoggingInterceptor returned by the module's
 * bodyHttpLoggingInterceptor method. get calls provideInstance, which calls the proxy method,
 * which makes the one module call. create wraps a module in a new factory. No instance is cached
 * here, so each get call runs the module method again.
 */
package in.dravivo.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_BodyHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_BodyHttpLoggingInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(OkHttpClientModule module) {
    return proxyBodyHttpLoggingInterceptor(module);
  }

  public static OkHttpClientModule_BodyHttpLoggingInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_BodyHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyBodyHttpLoggingInterceptor(OkHttpClientModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a consumer never receives a null interceptor.
    return Preconditions.checkNotNull(instance.bodyHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
