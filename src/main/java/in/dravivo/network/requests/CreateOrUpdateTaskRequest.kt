/*
 * Request payloads for creating or updating a task, as a sealed hierarchy with RemedialTask as its
 * one shown case. A RemedialTask bundles a use case string, the task's details, a list of field
 * entries and a location. Every property of the nested types is nullable.
 */
package `in`.dravivo.network.requests

sealed class CreateOrUpdateTaskRequest {

    data class RemedialTask(
        val useCase: String,
        val taskDetails: TaskDetails,
        val taskFieldsDetails: List<TaskField>,
        val taskLocationDetails: TaskLocation
    ): CreateOrUpdateTaskRequest() {

        data class TaskDetails(
            val id: String?,
            val name: String?,
            val current_status: String?,
            val estimated_tat: String?,
            val task_type_version_id: String?,
            val task_type_code: String?,
            val office_id: String?
        )

        /**
         * TaskField declares nothing itself. It lets taskFieldsDetails mix TaskFieldValue and
         * TaskFieldBlob entries, which each pair a field type code with either a value or a blob.
         */
        abstract class TaskField

        data class TaskFieldValue(
            val task_field_type_code: String?,
            val field_value: String?
        ): TaskField()

        data class TaskFieldBlob(
            val task_field_type_code: String?,
            val field_blob: String?
        ): TaskField()

        data class TaskLocation(
            val latitude: String?,
            val longitude: String?,
            val object_type: String?,
            val object_id: String?
        )
    }
}
