/*
 * Provides the Picasso binding by resolving a Context provider and an OkHttp3Downloader provider
 * and handing both to the module's providesPicasso. This sits last in the chain. The downloader
 * provider draws on the downloader binding, which in turn draws on the OkHttpClient binding. Each
 * get call resolves both providers again and calls the module again, because no result is kept
 * here.
 */
package in.dravivo.network.di;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolving this provider can build the downloader and, through it, the OkHttpClient, so the
   * first get here may set up the whole client chain.
   */
  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  public PicassoModule_ProvidesPicassoFactory(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(module, contextProvider, okHttp3DownloaderProvider);
  }

  public static Picasso provideInstance(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    // The Context is resolved before the downloader, and an exception from either ends the call
    // before Picasso is built.
    return proxyProvidesPicasso(module, contextProvider.get(), okHttp3DownloaderProvider.get());
  }

  public static PicassoModule_ProvidesPicassoFactory create(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    return new PicassoModule_ProvidesPicassoFactory(module, contextProvider, okHttp3DownloaderProvider);
  }

  public static Picasso proxyProvidesPicasso(
      PicassoModule instance,
      Context context,
      OkHttp3Downloader iOkHttp3Downloader) {
    // checkNotNull makes a null Picasso from the module throw a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.providesPicasso(context, iOkHttp3Downloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
