/*
 * Wraps a list of AgentDesc under the JSON key agent_list, which Gson takes from the property
 * name.
 */
package `in`.dravivo.network.responses

data class GetAgentListResponse(
    val agent_list: List<AgentDesc>
)
