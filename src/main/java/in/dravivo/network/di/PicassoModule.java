/*
 * Declares the Dagger bindings for Picasso image loading. An OkHttp3Downloader is built over the
 * bound OkHttpClient, and a Picasso instance is built from the Context with that downloader. The
 * includes list pulls in ContextModule and OkHttpClientModule to supply those inputs. Both
 * bindings are @Singleton, so a component of that scope creates each one once.
 */
package in.dravivo.network.di;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module(includes = {
        ContextModule.class,
        OkHttpClientModule.class
})
public class PicassoModule {

    @Provides
    @Singleton
    public OkHttp3Downloader getOkHttp3Downloader(final Context context, final OkHttpClient okHttpClient) {
        return new OkHttp3Downloader(okHttpClient);
    }

    @Provides
    @Singleton
    public Picasso providesPicasso(final Context context,
                                   final OkHttp3Downloader iOkHttp3Downloader) {
        // Picasso.Builder needs the Context. Setting the downloader makes Picasso fetch images
        // through the injected downloader and therefore through its OkHttpClient.
        return new Picasso.Builder(context)
                .downloader(iOkHttp3Downloader)
                .build();
    }
}
