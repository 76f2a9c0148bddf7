/*
 * Builds a payment-link body at construction, always tagging the given handle as an MSISDN.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class PaymentsLinkRequest(context: Context, amount: String, handle_value:String) : BaseRequest(context) {
    /**
     * The constructor takes the amount first, but Request orders it last.
     */
    val request = Request(
            "MSISDN",
            handle_value,
            amount
    )

    data class Request(val handle_type: String, val handle_value: String, val amount: String)
}
