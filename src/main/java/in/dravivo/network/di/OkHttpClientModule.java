package in.dravivo.network.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.net.SocketTimeoutException;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import util.PreferenceUtil;

/** The one OkHttpClient of a component: auth header, retry on connection failure, logging. */
@dagger.Module
public class OkHttpClientModule {

    @Provides
    @Named("headerLogging")
    public HttpLoggingInterceptor headerHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS);
    }

    @Provides
    @Named("bodyLogging")
    public HttpLoggingInterceptor bodyHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    /**
     * Tries a call up to three times while the connection fails. A timeout is not retried: the
     * server may already have acted on the request (a wallet transfer, say).
     */
    @Provides
    @Named("apiRetrial")
    public Interceptor provideApiRetrialInterceptor() {
        return chain -> {
            for (int attempt = 1; ; attempt++) {
                try {
                    return chain.proceed(chain.request());
                } catch (SocketTimeoutException e) {
                    throw e;
                } catch (IOException e) {
                    if (attempt == 3) throw e;
                }
            }
        };
    }

    /** Adds the session token as the Authorization header (the document GETs carry it no other way). */
    @Provides
    @Named("default")
    public Interceptor provideDefaultnterceptor(Context context) {
        return chain -> {
            String token = PreferenceUtil.getString(context, "AUTHORIZATION_TOKEN");
            Request request = chain.request();
            return chain.proceed(token == null ? request : request.newBuilder().header("Authorization", token).build());
        };
    }

    @Provides
    public OkHttpClient getOkHttpClientBuilder(Context context, @Named("headerLogging") HttpLoggingInterceptor headerHttpLoggingInterceptor,
                                               @Named("bodyLogging") HttpLoggingInterceptor bodyHttpLoggingInterceptor,
                                               @Named("apiRetrial") Interceptor apiRetrialInterceptor, @Named("default") Interceptor defaultInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(defaultInterceptor)
                .addInterceptor(apiRetrialInterceptor);
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            builder.addInterceptor(headerHttpLoggingInterceptor)
                    .addInterceptor(bodyHttpLoggingInterceptor);
        }
        return builder.build();
    }
}
