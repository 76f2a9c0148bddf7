/*
 * Loads the current user's assigned tasks one page at a time and keeps the pages already loaded,
 * so the view gets the whole list held so far. loadPendingTasks builds the request and runs it as
 * an Rx stream whose results arrive on the main thread. The parsed response goes to onTasksLoaded
 * and any failure goes to onTasksError. The loading indicator appears only while no tasks are held
 * yet.
 */
package task.list

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetTaskList
import `in`.dravivo.network.requests.GetTaskListRequest
import `in`.dravivo.network.responses.GetTaskListResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import util.PreferenceUtil

class PendingTasksPresenterImpl(
    apiService: APIService,
    private val view: PendingTasksView
) : BaseApiHandler(apiService), PendingTasksPresenter {

    private var tasks: List<GetTaskListResponse.Default.TaskItem> = listOf()

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {

    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {

    }

    private fun onTasksLoaded(clear:Boolean, response: GetTaskListResponse.Default) {
        // With clear true this page replaces the held tasks, and with clear false it is appended.
        // For example, 20 held tasks plus a page of 20 gives 40 sent to the view.
        this.tasks = when(clear) {
            true -> response.taskList
            false -> this.tasks + response.taskList
        }
        if(tasks.isEmpty()) {
            view.showEmptyState()
        }
        else {
            view.showTasks(tasks)
        }
    }

    private fun onTasksError(e: Throwable) {
        // An APIError shows its failure message. Other throwables show their own message.
        if (e is APIError) {
            view.showError(e.apiCompletionObject.failureMsg)
        } else {
            view.showError(e.message ?: e.toString())
        }
    }

    private fun onLoadStarted(disposable: Disposable) {
        // Only a load that starts with nothing held shows loading, so later pages load without the
        // indicator.
        if(tasks.isEmpty()) {
            view.showLoading()
        }
    }

    @SuppressLint("CheckResult")
    override fun loadPendingTasks(page: Int, clear:Boolean) {
        val userId = PreferenceUtil.getStringSharedPreferences(view.context, "USER_ID")
        val context: Context = view.context.applicationContext
        // The request passes "20" and 20 times page, so page 3 sends "60". The search criteria
        // limit results to ASSIGNED and this user's id.
        val requestObject =
            GetTaskListRequest.Default(
                userId,
                "USER",
                "20",
                (20 * page).toString(),
                GetTaskListRequest.Default.SearchCriteria(
                    listOf("ASSIGNED"),
                    listOf(userId)
                )
            )
        val getTaskList = GetTaskList(context, requestObject)
        apiService.getTaskList((getTaskList))
            .toObservable()
            .compose(apiResponseTransformer(view.gson, GetTaskListResponse.Default::class.java))
            .observeOn(AndroidSchedulers.mainThread())

            .doOnSubscribe {
                onLoadStarted(it)
            }
            .subscribe({ it ->
                onTasksLoaded(clear, it as GetTaskListResponse.Default)
            },
                {
                    onTasksError(it)
                })
    }
}
