/*
 * Fetches an assistor's onboarded retailers, either plainly or filtered by mobile number, and
 * shows the parsed list. Both entry points send the same kind of list request through newObserver.
 * The only shared state is searchMode: it is set before sending and read when the success reply
 * arrives, so the view is told which kind of list it received. Only getRetailersOnboardedList
 * replies are acted on.
 */
package app.retailer

import contracts.RetailerListView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.RetailerOnboardedListRequest
import `in`.dravivo.network.responses.RetailerOnnboardedListResponse
import `in`.dravivo.network.utils.APICompletionObject

class RetailerSearchPresenter constructor(
    apiService: APIService,
    private val view: RetailerListView
) : BaseApiHandler(apiService) {

    // True while the shown list comes from a search rather than a plain fetch
    private var searchMode = false

    /**
     * Failures from other URLs only hide loading.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val url = apiCompletionObject.url
        if (url.endsWith("getRetailersOnboardedList")) {
            view.showFailure(apiCompletionObject.failureMsg)
        }
    }


    /**
     * searchMode is read when the reply arrives, so if a search and a fetch overlap, the flag
     * reflects whichever call started last.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()

        val url = apiCompletionObject!!.url
        if (url.endsWith("getRetailersOnboardedList")) {
            val response = view.gson.fromJson(
                apiCompletionObject.responseString,
                RetailerOnnboardedListResponse::class.java
            )
            view.showRetailerList(response, searchMode)
        }
    }


    override fun onUnSubscribe() {
        super.onUnSubscribe()
    }

    /**
     * Unlike fetchRetailersByAssistor, this does not set headers.userId, and it always attaches
     * search criteria. A null query sends criteria whose mobile_number was never set.
     */
    fun searchRetailers(
        query: String?,
        assistorId: String?,
        pageSize: String?,
        offset: String?
    ) {
        view.showLoading()
        // Set before sending so that onSuccessResponse reports the result as a search.
        searchMode = true
        val request = RetailerOnboardedListRequest(view.context)
        val searchCriteria = RetailerOnboardedListRequest.Search_criteria()
        request.headers.functionSubCode = "FETCH-BY-USERID"
        request.request.assistor_id = assistorId
        request.request.page_size = pageSize
        request.request.offset = offset
        if (query != null) {
            searchCriteria.mobile_number = query
        }
        request.request.setSearch_criteria(searchCriteria)
        apiService.sendRequestRetailerSearch(
            newObserver,
            request
        )
    }


    /**
     * Sends no search criteria. assistorId goes into both the body and the userId header.
     */
    fun fetchRetailersByAssistor(assistorId: String?, pageSize: String?, offset: String?) {
        view.showLoading()
        // Cleared before sending so that the reply is shown as a plain fetch.
        searchMode = false
        val request = RetailerOnboardedListRequest(view.context)
        request.request.assistor_id = assistorId
        request.request.page_size = pageSize
        request.request.offset = offset
        request.headers.userId= assistorId
        request.headers.functionSubCode = "FETCH-BY-USERID"
        apiService.sendRequestRetailerSearch(
            newObserver,
            request
        )
    }
}
