/*
 * Sealed payload types for task detail requests; TaskDetail carries one id.
 */
package `in`.dravivo.network.requests

sealed class GetTaskDetailsRequest {
    data class TaskDetail(val id: String) : GetTaskDetailsRequest()
}
