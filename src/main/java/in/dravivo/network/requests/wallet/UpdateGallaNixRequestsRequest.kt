/*
 * Wraps a request_id with optional remarks; request starts null, so callers assign it after
 * construction.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

 class UpdateGallaNixRequestsRequest(context: Context) : BaseRequest(context) {
    var request: Request? = null
    data class Request(
        val request_id: String,
        val remarks: String?
    )
}
