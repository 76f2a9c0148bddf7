/*
 * Holds the body of a payment gateway cash-in call. A Request nests an assistor, who also supplies
 * auth_type and auth_value, an actor identified only by handle, and label-value metadata pairs.
 * The outer class pairs this body with the Context handed to BaseRequest.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseRequest

class PaymentGatewayCashInRequest(
    val request: Request,
    context: Context
) : BaseRequest(context) {

    data class Request(
        val assistor_details: AssistorDetails,
        val actor_details: ActorDetails,
        val payment_mode: String,
        val operation_mode: String,
        val client_ref_number: String,
        val transaction_date: String,
        val transaction_amount: String,
        val metadata: List<MetaData>
    )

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

    /**
     * Gson writes these keys as dataLabel and dataValue, which match the property names.
     */
    data class MetaData(
        @SerializedName("dataLabel")
        val dataLabel: String,
        @SerializedName("dataValue")
        val dataValue: String
    )
}
