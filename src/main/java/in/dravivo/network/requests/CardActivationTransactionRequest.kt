/*
 * Wraps a card activation payload for sending through BaseRequest: an outer request holds nested
 * Request and ActorDetails values, with every field, the amount included, kept as a string.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class CardActivationTransactionRequest(
    val request: Request,
    context: Context
) : BaseRequest(
    context
) {
    data class Request(
        val actorDetails: ActorDetails,
        val cardNumber: String,
        val operationMode: String,
        val partner: String,
        val transactionAmount: String,
        val transactionSubType: String,
        val transactionType: String
    )

    /**
     * Identifies who acts on the card and how they authenticate, all as plain strings.
     */
    data class ActorDetails(
        val actorHandleType: String,
        val actorHandleValue: String,
        val actorType: String,
        val authType: String,
        val authValue: String
    )
}
