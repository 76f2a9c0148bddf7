/*
 * Builds and caches one Retrofit instance for the support endpoints and hands out repositories
 * built on it. provideRepository goes through createSupportApi to createRetrofit, which returns
 * the cached instance when one exists. Otherwise it sets up OkHttp with AuthInterceptor and
 * two-minute timeouts, Gson with snake_case field names, and the RxJava2 call adapter.
 */
package app.support

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import util.PreferenceUtil
import java.util.concurrent.TimeUnit

object SupportApiClient {

    /**
     * Set on the first createRetrofit call; after that, the context, preference value and
     * interceptor from that first call stay in use for every later call.
     */
    private var retrofit: Retrofit? = null

    private fun createRetrofit(context: Context): Retrofit {
        if (retrofit != null) {
            return retrofit as Retrofit
        }

        // Failed connections are not retried, so each connection failure goes straight to the
        // caller.
        val okHttpBuilder = OkHttpClient().newBuilder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .retryOnConnectionFailure(false)
                .addInterceptor(AuthInterceptor(context))

        //creation of client, adding interceptors, AuthInterceptor is used for adding auth to header
        val client = okHttpBuilder.build()
        // Fields such as firstName are written and read as first_name.
        val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

        // The base URL comes from the HELPDESK_URL preference, with a fixed fallback when the
        // preference is absent.
        retrofit = Retrofit.Builder()
                .baseUrl(PreferenceUtil.getString(context, "HELPDESK_URL") ?: "https://helpdesk.example")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        return retrofit as Retrofit
    }

    private fun createSupportApi(context: Context): SupportApi {
        val retrofit = createRetrofit(context)
        return retrofit.create(SupportApi::class.java)
    }


    fun provideRepository(context: Context): SupportTicketRepository {
        val supportApi = createSupportApi(context)
        return SupportTicketRepository(supportApi)
    }
}
