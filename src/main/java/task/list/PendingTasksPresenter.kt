/*
 * Contract for loading one page of pending tasks, optionally replacing earlier pages.
 */
package task.list

import `in`.dravivo.leadrapp.base.BaseContract

interface PendingTasksPresenter :
    BaseContract.BasePresenter {
    fun loadPendingTasks(page: Int, clear:Boolean=false)
}
