/*
 * Holds the request body for a cash-in account details lookup. The SerializedName annotations fix
 * the snake_case keys Gson uses, so renaming a Kotlin property leaves the JSON keys unchanged.
 */
package `in`.dravivo.network.requests

import android.content.Context

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseRequest

class GetCashInAccountDetailsRequest (
    @SerializedName("request") val request: Request,
    context: Context
) : BaseRequest(context){
    /**
     * Offset, page size and status travel as strings; actorDetails identifies the actor as a
     * handle type and value pair.
     */
    data class Request (
        @SerializedName("account_number_search_string") var accountNumberSearchString: String,
        @SerializedName("offset") var offset: String,
        @SerializedName("page_size") var pageSize: String,
        @SerializedName("status") var status: String,
        @SerializedName("actor_details") var actorDetails: ActorDetails
    )

    data class ActorDetails(
        @SerializedName("actor_handle_type") var actorHandleType: String,
        @SerializedName("actor_handle_value") var actorHandleValue: String
    )
}
