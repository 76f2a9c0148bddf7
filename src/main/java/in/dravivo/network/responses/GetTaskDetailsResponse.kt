/*
 * Groups a task's fields, type, location, activity list and core details with a response status.
 */
package `in`.dravivo.network.responses

/**
 * Unlike the other responses, this holds its own ResponseStatus rather than extending
 * BaseResponse.
 */
data class GetTaskDetailsResponse(
	val task_fields_details: TaskFieldDetails,
	val response_status: ResponseStatus,
	val task_type_details: TaskTypeDetails,
	val task_location_details: TaskLocationDetails,
	val task_activity_details: List<TaskActivityDetails>,
	val task_details: TaskDetails
)
