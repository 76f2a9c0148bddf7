/*
 * Drives a retailer-details screen by loading an agent's onboarding details or sending a
 * deactivation update, showing the view's loader before each call. Completions come back through
 * the two overrides, which hide the loader and tell the requests apart only by the end of the
 * request URL.
 */
package app.presenter

import app.leads.view.RetailerDetailsView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.AgentDetailsUpdateRequest
import `in`.dravivo.network.requests.RetailerDetailsHomeRequest
import `in`.dravivo.network.responses.RetailerDetailsHomeResponse
import `in`.dravivo.network.utils.APICompletionObject

class AgentDetailsPresenter constructor(apiService: APIService?, private val view: RetailerDetailsView) : BaseApiHandler(apiService) {

    fun fetchRetailerDetails(agentID: String?){
        view.showLoading()
        var request=RetailerDetailsHomeRequest(view.getContext())
        request.request.id=agentID
        apiService.sendRequestRetailerDetailsHome(getNewObserver(), request)
    }

    fun deactivateAgent(id: String, mobileNumber: String, remarks: String){
        view.showLoading()
        // The remarks travel beside the agent's id and mobile number, which are wrapped in the
        // nested AgentDetails object.
        var request= AgentDetailsUpdateRequest(view.getContext(),remarks,AgentDetailsUpdateRequest.AgentDetails(id, mobileNumber))
        request.headers.actorType="CUSTOMER"
        request.headers.functionSubCode="DEACTIVATE-AGENT"
        apiService.sendRequestUpdateAgent(getNewObserver(), request)
    }


    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        // Because of the suffix match, a failed load shows an error, a failed update shows only a
        // warning, and any other URL also shows an error.
        if(apiCompletionObject.url.endsWith("getAgentOnboardingDetails")){
            view.showErrorMessage(apiCompletionObject.failureMsg)
        }else if(apiCompletionObject.url.endsWith("updateAgentDetails")){
            view.showWarning(apiCompletionObject.failureMsg)
        }else
            view.showErrorMessage(apiCompletionObject.failureMsg)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        if(apiCompletionObject.url.endsWith("getAgentOnboardingDetails")){
            val retDetails=view.gson.fromJson(apiCompletionObject.responseString,RetailerDetailsHomeResponse::class.java)
            view.showRetailerDetails(retDetails)
        }else if(apiCompletionObject.url.endsWith("updateAgentDetails")){
            view.onLeadDeleted()
        }
    }
}
