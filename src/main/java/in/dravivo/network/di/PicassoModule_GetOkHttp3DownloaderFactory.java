/*
 * Provides the OkHttp3Downloader binding by resolving a Context provider and an OkHttpClient
 * provider and passing both values to the module's getOkHttp3Downloader. The constructor only
 * stores the module and the providers, and each get call resolves both again and calls the module
 * again. create builds the factory, provideInstance accepts providers without one, and the proxy
 * method takes values that are already resolved.
 */
package in.dravivo.network.di;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_GetOkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  /**
   * The client comes from whatever binding supplies OkHttpClient, which in the included
   * OkHttpClientModule is built by OkHttpClientModule_GetOkHttpClientBuilderFactory.
   */
  private final Provider<OkHttpClient> clientProvider;

  public PicassoModule_GetOkHttp3DownloaderFactory(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    return provideInstance(module, contextProvider, clientProvider);
  }

  public static OkHttp3Downloader provideInstance(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    // The Context is resolved before the client, and both are resolved before the module runs, so
    // a failure in either provider means no downloader is made.
    return proxyGetOkHttp3Downloader(module, contextProvider.get(), clientProvider.get());
  }

  public static PicassoModule_GetOkHttp3DownloaderFactory create(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new PicassoModule_GetOkHttp3DownloaderFactory(module, contextProvider, clientProvider);
  }

  public static OkHttp3Downloader proxyGetOkHttp3Downloader(
      PicassoModule instance,
      Context context,
      OkHttpClient client) {
    // A null downloader from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getOkHttp3Downloader(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
