/*
 * Builds a request body for Gson: the outer object puts its payload under the JSON key "request"
 * and passes the context to BaseRequest, while nested data classes map the actor, paging and
 * search fields to snake_case keys.
 */
package `in`.dravivo.network.requests

import android.content.Context

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseRequest

/**
 * Context is not stored as a property here; it only goes to BaseRequest's constructor.
 */
class EarningDistDetailsRequest(
    @SerializedName(value = "request")
    val request: Request,
    context: Context
) : BaseRequest(context) {

    /**
     * page_size and offset are Strings, so they serialize as JSON strings, not numbers.
     */
    data class Request(
        @SerializedName("actor_details")
        var actorDetails: EarningDistDetailsRequest.ActorDetails,
        @SerializedName("transaction_code")
        var transactionCode: String,
        @SerializedName("transaction_date")
        var transactionDate: String,
        @SerializedName("hierarchy_type")
        var hierarchyType: String,
        @SerializedName("query_period")
        var queryingPeriod: String,
        @SerializedName("page_size")
        var pageSize: String,
        @SerializedName("offset")
        var offset: String,
        @SerializedName("search_criteria")
        var searchCriteria: EarningDistDetailsRequest.SearchCriteria


    )

    data class ActorDetails(
        @SerializedName("actor_type")
        var actorType: String,
        @SerializedName(value = "handle_type")
        var handleType: String,
        @SerializedName("handle_value")
        var handleValue: String
    )

    /**
     * Mobile number is the only search field.
     */
    data class SearchCriteria(
        @SerializedName("mobile_number")
        var mobileNumber: String
    )
}
