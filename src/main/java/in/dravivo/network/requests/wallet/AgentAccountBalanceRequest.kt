/*
 * Packs a handle, date range, paging values and wallet type, all as strings, into a Request
 * payload built once at construction.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class AgentAccountBalanceRequest(
        context: Context,
        handleValue: String,
        handleType: String,
        from_date: String,
        offset: String,
        page_size: String,
        to_date: String,
        wallet_type: String
) : BaseRequest(context) {
    /**
     * handleType goes first here, unlike the constructor, to match the payload's handle_type-first
     * field order.
     */
    val request = Request(handleType,handleValue,from_date,offset,page_size,to_date,wallet_type)

    data class Request(
           val handle_type: String,
            val handle_value: String ,
            val from_date: String ,
            val offset: String ,
            val page_size: String ,
            val to_date: String ,
            val wallet_type: String
    )
}
