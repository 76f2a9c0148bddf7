/*
 * Carries the body of an agent earning-report query: one Request under the "request" key, with the
 * actor's identity plus a transaction date and code.
 */
package `in`.dravivo.network.requests

import android.content.Context
import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseRequest

class GetAgentEarningReportsRequest(@SerializedName("request") val request: Request, context: Context) : BaseRequest(context) {

    data class Request(@SerializedName("actor_details") var actorDetails: ActorDetails,
                       @SerializedName("transaction_date") var transactionDate: String,
                       @SerializedName("transaction_code") var transactionCode: String)

    /**
     * Uses the same keys as EarningRetailerRequest.ActorDetails but is a separate type, so
     * changing one leaves the other as it is.
     */
    data class ActorDetails(@SerializedName("actor_type") var actorType: String,
                            @SerializedName("handle_type") var handleType: String,
                            @SerializedName("handle_value") var handleValue: String)

}
