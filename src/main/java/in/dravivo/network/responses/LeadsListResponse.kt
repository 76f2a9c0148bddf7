/*
 * Paged agent list; page size, offset and record count arrive as strings rather than numbers.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class LeadsListResponse(
        val page_size: String,
        val offset: String,
        val number_of_records: String,
        val agent_list: List<AgentList>,
        val response_status: ResponseStatus) : Serializable
