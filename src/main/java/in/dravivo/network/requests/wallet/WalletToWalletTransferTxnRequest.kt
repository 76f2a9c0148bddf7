/*
 * Request naming a target by handle type and value, packed into request when the object is built.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class WalletToWalletTransferTxnRequest(context: Context, handle_type: String,
                                       handle_value: String
) : BaseRequest(context){
    /**
     * Fixed at construction, since request is a val of an immutable data class.
     */
    val request = Request(handle_type, handle_value)
    data class Request(val handle_type: String, val handle_value: String)
}
