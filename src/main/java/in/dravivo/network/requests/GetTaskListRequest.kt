/*
 * Sealed set of task list payloads; Default pages by string size and offset and filters by status
 * and assignee lists.
 */
package `in`.dravivo.network.requests

sealed class GetTaskListRequest {
    data class Default(
        val requestUserId : String,
        val searchDomain: String,
        val pageSize:String,
        val offset: String,
        val searchCriteria: SearchCriteria
    ) : GetTaskListRequest(){
        data class SearchCriteria(
            val currentStatus : List<String>,
            val assigneeContributor : List<String>
        )
    }
}
