/*
 * Pairs a payment link's reference id with the response status; neither field may be null.
 */
package `in`.dravivo.network.responses

data class SendPaymentsLinkResponse(
    val payment_link_reference_id: String,
    val response_status: ResponseStatus
)
