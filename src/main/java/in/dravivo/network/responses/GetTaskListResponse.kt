/*
 * Models a paged task-list reply. The sealed response type's Default case carries a record count,
 * an offset and page size kept as strings, and the list of task items.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse
import java.io.Serializable

/**
 * Sealed, so a `when` over it can be exhaustive; Default is the only subclass declared here.
 */
sealed class GetTaskListResponse : BaseResponse() {

    data class Default(
        val numberOfRecords: Int,
        val offset: String,
        val pageSize: String,
        val taskList: List<TaskItem>
    ) : GetTaskListResponse() {

        /**
         * Implements Serializable, while Default does not; six of its fields are nullable.
         */
        data class TaskItem(
            val estimatedTatUnit: String,
            val assigneeContributorName: String,
            val assigneeContributor: String,
            val latitude: String,
            val description: String?,
            val estimatedTat: String,
            val createdBy: String,
            val taskTypeName: String,
            val assigneeContributorMobileNumber: String,
            val officeId: String,
            val taskCode: String?,
            val officeName: String,
            val taskTypeId: String?,
            val tatUnit: String,
            val createdOn: String?,
            val taskAge: String?,
            val name: String?,
            val currentStatus: String,
            val id: String,
            val longitude: String
        ): Serializable
    }
}
