/*
 * Both public calls go through send. It shows loading, records whether the call is a search,
 * chooses the request body by DistributorType and posts it to getAgentList through newObserver.
 * onSuccessResponse parses the reply and gives the view the recorded search flag with it.
 */
package presenter

import distributor.DistributorListView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetAgentListRequest
import `in`.dravivo.network.responses.GetAgentListResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

/**
 * Pages of super-distributors (by role code) or of the user's own sub-distributors (by parent id),
 * from getAgentList; a search adds the mobile number.
 */
class DistributorListPresenter(apiService: APIService, private val view: DistributorListView) : BaseApiHandler(apiService) {

    /**
     * Written by send and read in onSuccessResponse, so the view can tell search results from a
     * plain page.
     */
    private var searchMode = false

    fun fetchDistributors(roleCode: String, pageSize: String, offset: String, type: DistributorType) =
        send(null, roleCode, pageSize, offset, type)

    fun searchDistributors(query: String, roleCode: String, pageSize: String, offset: String, type: DistributorType) =
        send(GetAgentListRequest.SearchCriteria(query), roleCode, pageSize, offset, type)

    private fun send(criteria: GetAgentListRequest.SearchCriteria?, roleCode: String, pageSize: String, offset: String, type: DistributorType) {
        view.showLoading()
        searchMode = criteria != null
        // Only SUPER_DISTRIBUTOR uses roleCode. Every other type asks by parent, using the stored
        // USER_ID, and ignores roleCode.
        val body = if (type == DistributorType.SUPER_DISTRIBUTOR)
            GetAgentListRequest.RequestByRoleCode(roleCode, pageSize, offset, criteria)
        else
            GetAgentListRequest.RequestByParent(pageSize, offset, PreferenceUtil.getString(view.context, "USER_ID"), criteria)
        apiService.getAgentList(newObserver, GetAgentListRequest(view.context, body))
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        view.onAgentsLoaded(view.gson.fromJson(apiCompletionObject.responseString, GetAgentListResponse::class.java), searchMode)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        // Loading is hidden on failure too, so the indicator never stays up.
        view.hideLoading()
        view.showErrorMessage(apiCompletionObject.failureMsg)
    }
}
