/*
 * Defines the JSON body for adding a bank account. Gson writes each property under the key in its
 * SerializedName annotation, with account and actor details nested under a top-level "request"
 * key. The context is passed only to BaseRequest.
 */
package `in`.dravivo.network.requests

import android.content.Context
import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseRequest

class AddGallaNixAccountRequest(@SerializedName("request") val request: Request, context: Context) :
    BaseRequest(context) {
    data class Request(
        @SerializedName("account_details") var accountDetails: AccountDetails,
        @SerializedName("actor_details") var actorDetails: ActorDetails
    )

    /**
     * The account number appears twice, as account_number and confirm_account_number. mobileNumber
     * goes out under bank_mobile_number.
     */
    data class AccountDetails(
        @SerializedName("account_number") var accountNumber: String,
        @SerializedName("account_holder_name") var accountHolderName: String,
        @SerializedName("ifsc_code") var ifscCode: String,
        @SerializedName("confirm_account_number") var confirmAccountNumber: String,
        @SerializedName("agent_cash_in_account_details_id") var agentCashInAccountDetailsId: String,
        @SerializedName("bank_name") var bankName: String,
        @SerializedName("proof_urn") var proofUrn: String,
        @SerializedName("bank_mobile_number") var mobileNumber: String
    )

    /**
     * Holds the actor type, a handle type and value, and an auth type and value, all sent as plain
     * strings.
     */
    data class ActorDetails(
        @SerializedName("actor_type") var actorType: String,
        @SerializedName("actor_handle_type") var actorHandleType: String,
        @SerializedName("actor_handle_value") var actorHandleValue: String,
        @SerializedName("auth_type") var authType: String,
        @SerializedName("auth_value") var authValue: String
    )
}
