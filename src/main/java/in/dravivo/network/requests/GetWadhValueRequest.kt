/*
 * Pairs a kyc_token and partner_id with AgentDetails giving actor type, handle type and handle
 * value, and hands the context to BaseRequest.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetWadhValueRequest(val request: Request, context: Context) : BaseRequest(context) {
    data class Request(val kyc_token: String,
                       val agentDetails: AgentDetails,
                       val partner_id: String)

    data class AgentDetails(val actor_type: String,
                            val handle_type: String,
                            val handle_value: String)
}
