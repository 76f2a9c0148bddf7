/*
 * The plain fetch and the search both go through send. It fills one request with the user id as
 * header and as assistor id, plus paging, and posts it through newObserver. onSuccessResponse
 * parses the reply and passes it on with the search flag.
 */
package presenter

import contract.RetailerOnboardedPresenter
import contract.RetailerOnboardedView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.RetailerOnboardedListRequest
import `in`.dravivo.network.responses.RetailerOnnboardedListResponse
import `in`.dravivo.network.utils.APICompletionObject

/**
 * Retailers onboarded by the user (getRetailersOnboardedList, FETCH-BY-USERID), page by page or
 * searched by mobile number.
 */
class RetailerOnboardedPresenterImpl(apiService: APIService, private val view: RetailerOnboardedView) :
    BaseApiHandler(apiService), RetailerOnboardedPresenter {

    /**
     * Set by send and read by onSuccessResponse, so the view knows whether the rows answer a
     * search.
     */
    private var searchMode = false

    override fun fetchOnboardedAgents(userId: String, pageSize: String, offset: String) = send(null, userId, pageSize, offset)

    override fun searchAgents(query: String, userId: String, pageSize: String, offset: String) = send(query, userId, pageSize, offset)

    private fun send(query: String?, userId: String, pageSize: String, offset: String) {
        view.showLoading()
        searchMode = query != null
        val request = RetailerOnboardedListRequest(view.context)
        request.headers.userId = userId
        // This sub-code tells the backend to list retailers by user id.
        request.headers.functionSubCode = "FETCH-BY-USERID"
        request.request.assistor_id = userId
        request.request.page_size = pageSize
        request.request.offset = offset
        // Only a search adds the mobile-number criterion; a plain fetch sends none.
        if (query != null)
            request.request.setSearch_criteria(RetailerOnboardedListRequest.Search_criteria().apply { mobile_number = query })
        apiService.sendRequestRetailerSearch(newObserver, request)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        view.onAgentsLoaded(view.gson.fromJson(apiCompletionObject.responseString, RetailerOnnboardedListResponse::class.java), searchMode)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        // Loading is hidden before the error shows, so the indicator never stays up.
        view.hideLoading()
        view.showErrorMessage(apiCompletionObject.failureMsg)
    }
}
