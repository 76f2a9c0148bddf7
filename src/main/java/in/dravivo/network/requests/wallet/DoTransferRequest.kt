/*
 * Holds the data for a transfer between two parties as a BaseRequest built from a Context. The
 * nested Request carries a debit party and a credit party, each described by actor, handle,
 * account and auth values, plus transaction type, subtype, amount, reference number, wallet and
 * account type and an OTP. SerializedName maps each property to a snake_case JSON key for Gson.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseRequest

class DoTransferRequest(context: Context, val request: Request) : BaseRequest(context) {

    /**
     * Every property is a non-null val, so a Request is fully filled at construction and cannot
     * change afterwards; amount stays a String and keeps whatever text the caller passes.
     */
    data class Request(
            @SerializedName("debit_party_details") val debitPartyDetails: DebitPartyDetails,
            @SerializedName("credit_party_details") val creditPartyDetails: CreditPartyDetails,
            @SerializedName("transaction_type") val transactionType: String,
            @SerializedName("transaction_sub_type") val transactionSubType: String,
            @SerializedName("amount") val amount: String,
            @SerializedName("client_reference_number") val clientReferenceNumber: String,
            @SerializedName("wallet_type") val walletType: String,
            @SerializedName("account_type") val accountType: String,
            @SerializedName("otp") val otp: String
    )

    /**
     * This account_type key sits inside the party object, separate from the top-level account_type
     * in Request.
     */
    data class DebitPartyDetails(
            @SerializedName("actor_type") val actorType: String,
            @SerializedName("handle_type") val handleType: String,
            @SerializedName("handle_value") val handleValue: String,
            @SerializedName("account_type") val accountType: String,
            @SerializedName("account_value") val accountValue: String,
            @SerializedName("auth_type") val authType: String,
            @SerializedName("auth_value") val authValue: String
    )


    /**
     * Same fields and keys as DebitPartyDetails but a distinct type, so the two sides cannot be
     * swapped by mistake.
     */
    data class CreditPartyDetails(
            @SerializedName("actor_type") val actorType: String,
            @SerializedName("handle_type") val handleType: String,
            @SerializedName("handle_value") val handleValue: String,
            @SerializedName("account_type") val accountType: String,
            @SerializedName("account_value") val accountValue: String,
            @SerializedName("auth_type") val authType: String,
            @SerializedName("auth_value") val authValue: String
    )
}
