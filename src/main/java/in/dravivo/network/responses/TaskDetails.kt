/*
 * Immutable task record; every field, even is_deleted and the date fields, is a non-null String
 * that callers parse themselves.
 */
package `in`.dravivo.network.responses

data class TaskDetails(
    val office_id: String,
    val updated_on: String,
    val is_deleted: String,
    val task_type_id: String,
    val task_type_version_id: String,
    val created_on: String,
    val name: String,
    val updated_by: String,
    val current_status: String,
    val estimated_tat: String,
    val id: String,
    val created_by: String
)
