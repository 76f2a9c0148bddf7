/*
 * Wraps a status inquiry result and its overall status, each mapped by Gson from the key its
 * @SerializedName gives.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class StatusEnquiryResponse(
    @SerializedName("statusInquiry_response")
    val statusInquiry_response: StatusInquiryResponse,
    @SerializedName("response_status")
    val response_status: ResponseStatus
)
