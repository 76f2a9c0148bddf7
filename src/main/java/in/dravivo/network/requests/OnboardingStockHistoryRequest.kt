/*
 * Nested types describe a paged request body identified by an agent handle.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class OnboardingStockHistoryRequest(context: Context) : BaseRequest(context) {
    /**
     * Paging values are strings, not numbers.
     */
    data class Request(val agent_details: AgentDetails, val page_size: String, val offset: String)
    data class AgentDetails(val handle_type:String,val handle_value:String)
}
