/*
 * Screen contract that receives the task list, an empty-state signal or an error message.
 */
package task.list

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetTaskListResponse

interface PendingTasksView : BaseContract.BaseView {

    fun showTasks(taskItem: List<GetTaskListResponse.Default.TaskItem>)

    fun showEmptyState()

    fun showError(message: String)
}
