/*
 * Models the reply to a transfer, with reference numbers, date and transaction list on top of the
 * BaseResponse fields.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseResponse

/**
 * A plain class with no generated equals or copy; shopName and retailerName are nullable vars, so
 * they may be absent and can be set after parsing.
 */
class DoTransferResponse(
        @SerializedName("transaction_date")
        val transactionDate: String,
        @SerializedName("transaction_reference_number")
        val transactionRefNumber: String,
        @SerializedName("client_reference_number")
        val clientReferenceNumber: String,
        @SerializedName("shop_name")
        var shopName:String?,
        @SerializedName("retailer_name")
        var retailerName:String?,
        @SerializedName("transaction_details")
        val transactionDetails: ArrayList<TransactionDetails>
): BaseResponse()
