/*
 * Lists pending tasks with a ListAdapter, which compares each submitted list against the previous
 * one using TaskItemDiffCallback instead of redrawing everything. Each row shows the task type
 * name, the reformatted creation time, the description and the estimated turnaround with its unit.
 * A tap on a row sends the task and its current adapter position to the onClickListener given at
 * construction.
 */
package task.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.GetTaskListResponse
import java.text.SimpleDateFormat
import java.util.Locale

class PendingTasksAdapter(val onClickListener: (pendingTasks: GetTaskListResponse.Default.TaskItem, Int) -> Unit) :
    ListAdapter<GetTaskListResponse.Default.TaskItem, PendingTasksAdapter.PendingTaskViewHolder>(
        TaskItemDiffCallback()
    ) {

    override fun onBindViewHolder(holder: PendingTaskViewHolder, position: Int) {
        val pendingTask = getItem(position)
        holder.bind(pendingTask)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingTaskViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pending_task, parent, false)
        return PendingTaskViewHolder(view)
    }

    // Tries both supported ISO-like formats and falls back to the raw string
    private fun parseDateString(dateString:String):String {
        // parse reads only a matching prefix, so trailing text such as fractional seconds is
        // dropped. A value that matches only the second pattern, with no seconds, comes out with
        // ":00" added. Input is read in the default locale.
        return runCatching {
            val inputSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val outputSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            outputSdf.format(inputSdf.parse(dateString))
        }.getOrElse {
            runCatching {
                val inputSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
                val outputSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                outputSdf.format(inputSdf.parse(dateString))
            }.getOrElse {
                dateString
            }

        }
    }


    inner class PendingTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val taskName: TextView = itemView.findViewById(R.id.task_name)
        private val tatTime: TextView = itemView.findViewById(R.id.task_tat_time)
        private val time: TextView = itemView.findViewById(R.id.task_time)
        private val description: TextView = itemView.findViewById(R.id.task_description)

        private fun onItemClick(pendingTask: GetTaskListResponse.Default.TaskItem, view: View) {
            // adapterPosition is read at click time, so it reflects later list changes. It can be
            // NO_POSITION (-1) for a row that has already been removed.
            onClickListener.invoke(pendingTask,adapterPosition)
        }

        @SuppressLint("SetTextI18n")
        fun bind(pendingTask: GetTaskListResponse.Default.TaskItem) {
            taskName.text = pendingTask.taskTypeName
            // Every task bound here must have a createdOn value, because a null value throws.
            tatTime.text = parseDateString(pendingTask.createdOn!!)
            description.text = pendingTask.description
            time.text = "${pendingTask.estimatedTat} ${pendingTask.estimatedTatUnit} "

            itemView.setOnClickListener {
                onItemClick(pendingTask, it )
            }
        }
    }
}
