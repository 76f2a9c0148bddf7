/*
 * Describes the body of a paged retailer-earnings query for Gson to turn into JSON. The outer
 * class puts one Request under the "request" key, and Request nests the actor's identity and a
 * mobile-number search filter. The context is passed on to BaseRequest.
 */
package `in`.dravivo.network.requests

import android.content.Context
import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseRequest

class EarningRetailerRequest(@SerializedName("request") val request: Request, context: Context) : BaseRequest(context) {

    /**
     * pageSize and offset are Strings, so Gson writes them as JSON strings, not numbers. The
     * queryingPeriod property is sent under the "query_period" key.
     */
    data class Request(@SerializedName("actor_details") var actorDetails: ActorDetails,
                       @SerializedName("transaction_code") var transactionCode: String,
                       @SerializedName("transaction_date") var transactionDate: String,
                       @SerializedName("hierarchy_type") var hierarchyType: String,
                       @SerializedName("query_period") var queryingPeriod: String,
                       @SerializedName("page_size") var pageSize: String,
                       @SerializedName("offset") var offset: String,
                       @SerializedName("search_criteria") var searchCriteria: SearchCriteria)

    data class ActorDetails(@SerializedName("actor_type") var actorType: String,
                            @SerializedName("handle_type") var handleType: String,
                            @SerializedName("handle_value") var handleValue: String)

    data class SearchCriteria(@SerializedName("mobile_number") var mobileNumber: String)

}
