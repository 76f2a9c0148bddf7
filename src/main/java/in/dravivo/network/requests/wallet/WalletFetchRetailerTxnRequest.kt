/*
 * Paged fetch request that wraps page_size and offset, unchanged, into request at construction.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class WalletFetchRetailerTxnRequest(context: Context,
                                    page_size: String, offset: String
) : BaseRequest(context){
    /**
     * Both values stay strings, with no numeric check.
     */
    val request = Request(page_size, offset)
    data class Request(val page_size: String, val offset: String)
}
