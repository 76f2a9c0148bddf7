/*
 * Carries a task's details reply: free-form field data kept as a raw JsonObject, plus typed type
 * and activity records.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.JsonObject
import `in`.dravivo.network.base.BaseResponse

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing keys keep these
 * empty values.
 */
data class TaskDetailsResponse(val task_fields_details: JsonObject? = null,
                               val task_type_details: TaskTypeDetails = TaskTypeDetails(),
                               val task_activity_details: List<TaskActivityDetails> = arrayListOf()): BaseResponse() {

    data class TaskTypeDetails(val name: String = "", val description: String = "", val created_on: String = "")

    /**
     * activity_time has no default; activity_data may be null.
     */
    data class TaskActivityDetails(val activity_time: String, val activity_data: String?)

    data class Notes(val notes: String?)
}
