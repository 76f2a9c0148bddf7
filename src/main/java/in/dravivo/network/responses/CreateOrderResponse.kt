/*
 * Holds an order id together with the ResponseStatus reported for that order.
 */
package `in`.dravivo.network.responses

data class CreateOrderResponse(
        val order_id: String,
        val responseStatus: ResponseStatus
)
