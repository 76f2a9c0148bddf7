/*
 * One task activity record in which every field, time and data included, is a non-null String.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskActivityDetails(
        val activity_time: String,
        val activity_type: String,
        val task_id: String,
        val task_initiated_by: String,
        val id: String,
        val activity_data: String

        )
