/*
 * Reads the same JSON keys as the transaction list reply, but as a history reply whose fields, all
 * but one, may come back null.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

/**
 * ref_id is a String here, not a Long, and every field except wallet_topup_message needs a null
 * check before use.
 */
data class GallaNixHistoryResponse(
        @SerializedName("ref_id")
        val ref_id: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("date_time")
        val date_time: String?,
        @SerializedName("deposit_account_number")
        val deposit_account_number: String?,
        @SerializedName("total_count")
        val total_count: Int?,
        @SerializedName("wallet_topup_message")
        val wallet_topup_message: String,
        @SerializedName("request_details")
        val request_details: List<Request_details>?
) : BaseResponse()
