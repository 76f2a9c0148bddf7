/*
 * Response holding a list of Agent entries and a ResponseStatus.
 */
package `in`.dravivo.network.requests

import `in`.dravivo.network.responses.ResponseStatus

data class NearByAgentResponse(val agent_list: List<Agent>,
                               val response_status: ResponseStatus)
