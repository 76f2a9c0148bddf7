/*
 * Holds the input for a wallet cash-in call. The Request combines payment and transaction fields
 * with two nested detail objects, and the wrapper passes the Android Context on to BaseRequest.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class WalletCashInRequest(
    val request: Request,
    context: Context
) : BaseRequest(context) {
    /**
     * transaction_amount and transaction_date are plain Strings, so this class checks no numeric
     * or date format.
     */
    data class Request(
        val assistor_details: AssistorDetails,
        val actor_details: ActorDetails,
        val payment_mode: String,
        val operation_mode: String,
        val client_ref_number: String,
        val transaction_date: String,
        val transaction_amount: String
    )

    /**
     * Differs from ActorDetails only by the auth_type and auth_value pair.
     */
    data class AssistorDetails(
        val actor_type: String,
        val handle_type: String,
        val handle_value: String,
        val auth_type: String,
        val auth_value: String
    )

    data class ActorDetails(
        val actor_type: String,
        val handle_type: String,
        val handle_value: String
    )


}
