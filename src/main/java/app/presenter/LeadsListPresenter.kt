/*
 * Loads a page of leads, either plainly or filtered by mobile number, and hands the parsed result
 * to the view. Two flags record how the last request was started: callers read fromPaging through
 * getFromPaging, and searchMode is passed to showLeads so the view can tell search results from
 * the normal list. Each fetch sets both flags before sending, so they describe the latest call
 * unless setSearchMode changes them afterwards.
 */
package app.presenter

import app.leads.view.LeadsListView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.LeadsListRequest
import `in`.dravivo.network.responses.LeadsListResponse
import `in`.dravivo.network.utils.APICompletionObject

class LeadsListPresenter constructor(apiService: APIService, private val view: LeadsListView) : BaseApiHandler(apiService) {

    /**
     * Shown when an error arrives with no completion object.
     */
    private val defaultErrorMessage = "Unknown response from server."
    private var fromPaging=false
    private var searchMode=false

    public fun getFromPaging():Boolean{
        return fromPaging
    }

    public fun fetchLeads(pageSize: String, offset: String,isFromPaging:Boolean) {
        view.showLoading()
        fromPaging=isFromPaging
        searchMode=false
        val request = LeadsListRequest(view.getContext())
        request.request.page_size = pageSize
        request.request.offset = offset
        apiService.sendRequestLeadsSearch(getNewObserver(), request)
    }

    fun searchLeadsByMobile(mobileNumber: String, pageSize: String, offset: String) {
        view.showLoading()
        fromPaging=false
        searchMode=true
        val request = LeadsListRequest(view.getContext())
        request.request.page_size = pageSize
        request.request.offset = offset
        // The search goes to the same endpoint as fetchLeads, and only the search_criteria holding
        // the mobile number sets it apart.
        val search_criteria = LeadsListRequest.Search_criteria()
        search_criteria.mobile_number = mobileNumber
        request.request.search_criteria = search_criteria
        apiService.sendRequestLeadsSearch(getNewObserver(), request)
    }

    /**
     * Changing this after a request changes the flag that the next successful response passes to
     * showLeads.
     */
    fun setSearchMode(value:Boolean){
        searchMode=value
    }


    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // Both branches call showErrorMessage. A null completion falls back to defaultErrorMessage.
        if(apiCompletionObject!=null && apiCompletionObject.url?.endsWith("getLeadsList") == true){
            view.showErrorMessage(apiCompletionObject.failureMsg)
        }else
            view.showErrorMessage(apiCompletionObject?.failureMsg ?: defaultErrorMessage)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // A success with no object, a null URL or another URL is handled as an error, which shows
        // the completion's failureMsg or else defaultErrorMessage.
        if(apiCompletionObject!=null && apiCompletionObject.url?.endsWith("getLeadsList") == true){
            val response=view.gson.fromJson(apiCompletionObject.responseString, LeadsListResponse::class.java)
            view.showLeads(response,searchMode)
        }else onErrorResponse(apiCompletionObject)
    }
}
