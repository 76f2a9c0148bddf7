/*
 * Holds an inquiry result: actor details, an inner response status and a list of transaction
 * details, each read by Gson from camelCase keys.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class StatusInquiryResponse(
    @SerializedName("actorDetails")
    val actorDetails: ActorDetails,
    @SerializedName("responseStatus")
    val responseStatus: ResponseStatus,
    @SerializedName("txnDetails")
    val txnDetails: List<TxnDetail>
)
