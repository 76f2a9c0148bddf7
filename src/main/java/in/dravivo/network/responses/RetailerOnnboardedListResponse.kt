/*
 * Holds a count of agents, the onboarded agents list and the response status.
 */
package `in`.dravivo.network.responses

data class RetailerOnnboardedListResponse(
val agents_count: Int,
val agents_details: Any,
val onboarded_agents_list: List<OnboardedAgents>,
val response_status: ResponseStatus
)
