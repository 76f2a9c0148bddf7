/*
 * Groups a task's details, type, fields and activity entries with a status; location is a plain
 * string.
 */
package `in`.dravivo.network.responses

data class POAGetTaskDetails(
    val task_field_details: TaskFieldDetails,
    val response_status: ResponseStatus,
    val task_type_details: TaskTypeDetails,
    val task_location_details: String,
    val task_activity_details: List<TaskActivityDetails>,
    val task_details: TaskDetails
)
