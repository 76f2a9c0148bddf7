package contract

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.RetailerOnnboardedListResponse

interface RetailerOnboardedView : BaseContract.BaseView {
    /** fromLoadMore is true for search results, which replace the list; pages are appended. */
    fun onAgentsLoaded(response: RetailerOnnboardedListResponse, fromLoadMore: Boolean)
    fun showErrorMessage(msg: String)
}
