/*
 * Request whose optional handle-and-status filter starts null and stays so until a caller assigns
 * request.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class GallaNixRequestsRequest(context: Context) : BaseRequest(context) {
    var request: Request? = null
    data class Request(val handle_type: String, val handle_value: String, val status: String)
}
