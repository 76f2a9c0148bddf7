/*
 * Requests the next page of remitter account results each time the endless scroll listener calls
 * onLoadMore, moving the activity's offset forward first.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import task.list.EndlessRecyclerScrollListener

internal class RemitterAccountSearchScrollListener(
    layoutManager: LinearLayoutManager, private val activity: RemitterAccountSearchResultActivity
) : EndlessRecyclerScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // Move the offset forward by one page before requesting it
        activity.setOffset(activity,activity.getOffset(activity) +  activity.getPageSize(activity))
        // Pages are requested by offset, so after the first load at 0 the calls ask for 10, then
        // 20; the page and totalItemsCount arguments are not used.
        activity.presenter.loadAccountDetails(
            activity.getAccountNumber(activity),
            activity.getOffset(activity).toString(),
            activity.getPageSize(activity).toString()
        )

    }
}
