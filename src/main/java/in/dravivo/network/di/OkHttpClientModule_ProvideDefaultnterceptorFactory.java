/*
 * Supplies Dagger with the Interceptor from the module's provideDefaultnterceptor method, which
 * needs a Context. The factory stores a Context provider and resolves it on each get, then passes
 * the value through the proxy method to the module. No result is cached between calls.
 */
package in.dravivo.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OkHttpClientModule_ProvideDefaultnterceptorFactory implements Factory<Interceptor> {
  private final OkHttpClientModule module;

  /**
   * The Context is held as a Provider so that it is not read when the factory is built but each
   * time an interceptor is requested.
   */
  private final Provider<Context> contextProvider;

  public OkHttpClientModule_ProvideDefaultnterceptorFactory(
      OkHttpClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static Interceptor provideInstance(
      OkHttpClientModule module, Provider<Context> contextProvider) {
    // The Context is resolved before the module method runs, so an exception from the Context
    // provider means the module is never called.
    return proxyProvideDefaultnterceptor(module, contextProvider.get());
  }

  public static OkHttpClientModule_ProvideDefaultnterceptorFactory create(
      OkHttpClientModule module, Provider<Context> contextProvider) {
    return new OkHttpClientModule_ProvideDefaultnterceptorFactory(module, contextProvider);
  }

  public static Interceptor proxyProvideDefaultnterceptor(OkHttpClientModule instance,
      Context context) {
    // A null interceptor from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultnterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
