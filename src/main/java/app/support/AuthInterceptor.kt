/*
 * Adds authentication headers to every request of the OkHttp client it is installed on, and
 * refuses to send anything while the device reports no network connection.
 */
package app.support

import android.content.Context
import `in`.dravivo.leadrapp.R
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response
import utils.NetworkUtils
import java.io.IOException

class AuthInterceptor(private val appContext: Context) : Interceptor {

    private val apiKey = appContext.getString(R.string.support_api_key)
    /**
     * The Basic credentials use the key from the support_api_key string resource as the user name
     * with a fixed password, and are built once per interceptor.
     */
    private val credentials = Credentials.basic(apiKey, "X")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val newBuilder = original.newBuilder()
            .addHeader("Authorization", credentials)
            .addHeader("apikey", apiKey)

        //This is where we check out network connection
        if (NetworkUtils.isConnected(appContext)) {
            // if connected, we continue
            return chain.proceed(newBuilder.build())
        } else {
            // The IOException fails the call before it reaches the network, so callers see it as
            // an ordinary request failure.
            throw IOException("No internet connectivity")
        }
    }
}
