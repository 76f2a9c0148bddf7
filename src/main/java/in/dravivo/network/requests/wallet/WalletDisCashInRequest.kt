/*
 * Holds the same fields as WalletCashInRequest but declares its own nested types and adds an
 * optional request_id to the Request.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class WalletDisCashInRequest(
    val request: Request,
    context: Context
) : BaseRequest(context) {
    /**
     * request_id is the only var and defaults to null, so a Request can be built without it and
     * have it set later.
     */
    data class Request(
        var request_id :String? = null,
        val assistor_details: AssistorDetails,
        val actor_details: ActorDetails,
        val payment_mode: String,
        val operation_mode: String,
        val client_ref_number: String,
        val transaction_date: String,
        val transaction_amount: String
    )

    /**
     * These nested types are distinct from WalletCashInRequest's same-named ones, so instances
     * cannot be passed between the two.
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
