/*
 * Holds an order's amount and partner id in a nested Request, built once in init over BaseRequest.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class CreateOrderRequest(context: Context, amount: String, partnerId: String) : BaseRequest(context) {

    val request: Request

    init {
        request = Request(amount, partnerId)
    }
    
    data class Request(
        var amount: String,
        val partnerId: String
    )
}
