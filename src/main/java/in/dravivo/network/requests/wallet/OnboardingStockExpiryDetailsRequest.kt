/*
 * Wraps a reassignable id and a fixed handle type and value in a BaseRequest; with no
 * SerializedName, Gson uses the property names as keys.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class OnboardingStockExpiryDetailsRequest(val request: Request, context: Context) : BaseRequest(context) {

    data class Request(

            var id : String,
            val handle_type : String,
            val handle_value : String
    )

}
