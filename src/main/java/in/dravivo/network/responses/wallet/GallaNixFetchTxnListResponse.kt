/*
 * Holds a wallet transaction list reply, which Gson builds from JSON by matching each key named in
 * @SerializedName to its field.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

/**
 * Every field is non-null in Kotlin, yet Gson sets fields by reflection, so a key absent from the
 * reply still leaves null behind.
 */
data class GallaNixFetchTxnListResponse(
    @SerializedName("ref_id")
    val ref_id: Long,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("date_time")
    val date_time: String,
    @SerializedName("deposit_account_number")
    val deposit_account_number: String,
    @SerializedName("total_count")
    val total_count: Int,
    @SerializedName("wallet_topup_message")
    val wallet_topup_message: String,
    @SerializedName("request_details")
    val request_details: List<Request_details>
) : BaseResponse()
