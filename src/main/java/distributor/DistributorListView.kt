package distributor

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetAgentListResponse

interface DistributorListView : BaseContract.BaseView {
    /** isSearch: the list replaces the shown one; otherwise it is the next page. */
    fun onAgentsLoaded(getAgentListResponse: GetAgentListResponse, isSearch: Boolean)
    fun showErrorMessage(failureMessage: String?)
}
