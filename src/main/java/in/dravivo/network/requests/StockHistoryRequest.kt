/*
 * Builds a paged stock-history request by bundling the constructor arguments into one Request body
 * kept next to the BaseRequest context.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class StockHistoryRequest(context: Context, page_size: String, offset: String, agent_details: AgentDetails): BaseRequest(context) {

    /**
     * Built once in the constructor; page_size and offset are var, so a caller can move to another
     * page on this object.
     */
    val request: Request = Request(page_size, offset, agent_details)
    data class Request(
            var page_size: String,
            var offset: String,
            val agent_details: AgentDetails
    )
    data class AgentDetails(
            val handle_type: String,
            val handle_value: String
    )
}
