/*
 * Declares how the network stack is assembled: a Gson with snake_case field names, a converter and
 * an RxJava 2 call adapter, the Retrofit instance, the APIInterface proxy it creates and the
 * APIService wrapping that proxy. Each product is a singleton within its component, and Context
 * and OkHttpClient come from the two included modules.
 */
package in.dravivo.network.di;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import in.dravivo.network.core.APIInterface;
import in.dravivo.network.core.APIService;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import util.SessionChecker;

import util.PreferenceUtil;

@dagger.Module(includes = {ContextModule.class, OkHttpClientModule.class})
public class NetworkModule {

    @Provides
    @Singleton
    Gson getGson() {
        // LOWER_CASE_WITH_UNDERSCORES maps a field such as txnDateTime to the JSON key
        // txn_date_time, both when writing and when reading.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Context context, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // Read only when the singleton Retrofit is first built, so a DOMAIN_URL saved afterwards
        // does not affect that instance. Retrofit's baseUrl throws IllegalArgumentException if the
        // URL path does not end in a slash.
        String baseUrl = PreferenceUtil.getString(context, "DOMAIN_URL");
        if (SessionChecker.isEmpty(baseUrl)) {
            baseUrl = "https://dev-platform.payments.example/";
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }

    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    public APIInterface providesNetworkService(Retrofit retrofit) {
        return retrofit.create(APIInterface.class);
    }

    @Provides
    @Singleton
    public APIService providesService(APIInterface apiInterface) {
        return new APIService(apiInterface);
    }

}
