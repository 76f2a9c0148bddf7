/*
 * Builds the OkHttpClient binding from a Context, two HttpLoggingInterceptors and two plain
 * Interceptors by resolving their Providers and passing the values to the module's
 * getOkHttpClientBuilder. The constructor only stores the module and the providers, and nothing is
 * resolved until get runs. Each get call resolves all five providers again and calls the module
 * again, because this class keeps no result. create builds the factory from providers,
 * provideInstance accepts providers without a factory, and the proxy method accepts values that
 * are already resolved.
 */
package in.dravivo.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_GetOkHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Context> contextProvider;

  /**
   * The header and body logging providers share the type Provider<HttpLoggingInterceptor>, so only
   * their position in the constructor and in later calls keeps them apart.
   */
  private final Provider<HttpLoggingInterceptor> headerHttpLoggingInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> bodyHttpLoggingInterceptorProvider;

  /**
   * Both the retry and default providers yield a plain Interceptor, so the same positional rule
   * applies to them.
   */
  private final Provider<Interceptor> apiRetrialInterceptorProvider;

  private final Provider<Interceptor> defaultInterceptorProvider;

  public OkHttpClientModule_GetOkHttpClientBuilderFactory(
      OkHttpClientModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> headerHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> bodyHttpLoggingInterceptorProvider,
      Provider<Interceptor> apiRetrialInterceptorProvider,
      Provider<Interceptor> defaultInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headerHttpLoggingInterceptorProvider = headerHttpLoggingInterceptorProvider;
    this.bodyHttpLoggingInterceptorProvider = bodyHttpLoggingInterceptorProvider;
    this.apiRetrialInterceptorProvider = apiRetrialInterceptorProvider;
    this.defaultInterceptorProvider = defaultInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(
        module,
        contextProvider,
        headerHttpLoggingInterceptorProvider,
        bodyHttpLoggingInterceptorProvider,
        apiRetrialInterceptorProvider,
        defaultInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      OkHttpClientModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> headerHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> bodyHttpLoggingInterceptorProvider,
      Provider<Interceptor> apiRetrialInterceptorProvider,
      Provider<Interceptor> defaultInterceptorProvider) {
    // Java evaluates these arguments left to right, so the providers resolve in the order context,
    // header logging, body logging, retry, default. An exception from any of them ends the call
    // before the module builds a client.
    return proxyGetOkHttpClientBuilder(
        module,
        contextProvider.get(),
        headerHttpLoggingInterceptorProvider.get(),
        bodyHttpLoggingInterceptorProvider.get(),
        apiRetrialInterceptorProvider.get(),
        defaultInterceptorProvider.get());
  }

  public static OkHttpClientModule_GetOkHttpClientBuilderFactory create(
      OkHttpClientModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> headerHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> bodyHttpLoggingInterceptorProvider,
      Provider<Interceptor> apiRetrialInterceptorProvider,
      Provider<Interceptor> defaultInterceptorProvider) {
    return new OkHttpClientModule_GetOkHttpClientBuilderFactory(
        module,
        contextProvider,
        headerHttpLoggingInterceptorProvider,
        bodyHttpLoggingInterceptorProvider,
        apiRetrialInterceptorProvider,
        defaultInterceptorProvider);
  }

  /**
   * Because this method takes resolved objects, a caller holding plain instances can build the
   * client without wrapping each one in a Provider.
   */
  public static OkHttpClient proxyGetOkHttpClientBuilder(
      OkHttpClientModule instance,
      Context context,
      HttpLoggingInterceptor headerHttpLoggingInterceptor,
      HttpLoggingInterceptor bodyHttpLoggingInterceptor,
      Interceptor apiRetrialInterceptor,
      Interceptor defaultInterceptor) {
    // The two logging arguments share a type and so do the two Interceptor arguments, so a swap
    // would still compile. The order here must match the module method's parameters, and a null
    // result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.getOkHttpClientBuilder(context, headerHttpLoggingInterceptor, bodyHttpLoggingInterceptor, apiRetrialInterceptor, defaultInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
