/*
 * Holds one task type's details as read-only text values. Flags such as is_deleted and timing
 * fields such as tat and tat_unit are all kept as strings rather than typed values, so any checks
 * or arithmetic happen wherever the object is used.
 */
package `in`.dravivo.network.responses

/**
 * All 21 properties are non-null Strings, so callers must parse flag and number fields themselves.
 * As a data class, its equality, hashCode and copy cover every one of them.
 */
data class TaskTypeDetails(val updated_on: String,
                           val is_system: String,
                           val category_name: String,
                           val tat: String,
                           val task_code: String,
                           val description: String,
                           val is_feedback_required: String,
                           val is_maker_checker_enabled: String,
                           val created_by: String,
                           val task_type_name: String,
                           val is_location_required: String,
                           val is_deleted: String,
                           val task_type_version_id: String,
                           val tat_unit: String,
                           val created_on: String,
                           val name: String,
                           val updated_by: String,
                           val id: String,
                           val task_type: String,
                           val task_category: String,
                           val task_sub_type: String)
