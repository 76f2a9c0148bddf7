/*
 * Holds one wallet deposit request parsed from JSON by Gson, with each property bound to the
 * identically named key through its SerializedName annotation. As a data class, it takes equals,
 * hashCode, copy and toString from these constructor properties.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

/**
 * created_on is read as a Long number, while processed_on and deposit_date stay raw strings, so no
 * date parsing happens in this class.
 */
data class Request_details(

    @SerializedName("transaction_id")
    val transaction_id: String,
    @SerializedName("van")
    val van: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("deposit_account_number")
    val deposit_account_number: String,
    @SerializedName("machine_id")
    val machine_id: String,
    @SerializedName("processed_on")
    val processed_on: String,
    @SerializedName("deposit_date")
    val deposit_date: String,
    @SerializedName("utr_number")
    val utr_number: String,
    @SerializedName("created_on")
    val created_on: Long,
    @SerializedName("processed_by")
    val processed_by: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("wallet_account_number")
    val wallet_account_number: String,
    @SerializedName("request_id")
    val request_id: String,
    @SerializedName("deposit_type")
    val deposit_type: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("document_url")
    val document_url: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("failure_reason")
    val failure_reason:String
)
