package task.list

import androidx.recyclerview.widget.DiffUtil
import `in`.dravivo.network.responses.GetTaskListResponse

/**
 * Rows are the same task when their ids match; a data-class comparison tells whether they changed.
 */
class TaskItemDiffCallback : DiffUtil.ItemCallback<GetTaskListResponse.Default.TaskItem>() {
    override fun areItemsTheSame(oldItem: GetTaskListResponse.Default.TaskItem, newItem: GetTaskListResponse.Default.TaskItem) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GetTaskListResponse.Default.TaskItem, newItem: GetTaskListResponse.Default.TaskItem) =
        oldItem == newItem
}
