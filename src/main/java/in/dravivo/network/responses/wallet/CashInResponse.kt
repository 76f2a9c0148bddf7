/*
 * Models the reply to a cash-in request: Gson fills the transaction and balance lists, actor,
 * reference numbers and timestamp, while status fields come from BaseResponse.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseResponse

/**
 * Both lists are ArrayList, so one reply can report several transactions and balances.
 */
data class CashInResponse(
        @SerializedName("transaction_details")
        val transactionDetails: ArrayList<TransactionDetails>,
        @SerializedName("dravivo_reference_number")
        val dravivoRefNumber: String,
        @SerializedName("balance_details")
        val balanceDetails: ArrayList<BalanceDetails>,
        @SerializedName("actor_details")
        val actorDetails: ActorDetails,
        @SerializedName("client_ref_number")
        val clientRefNumber: String,
        @SerializedName("date_time")
        val date_time: String


) : BaseResponse()
