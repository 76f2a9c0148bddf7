/*
 * Asks the server for the retailer earnings under one distributor and hands the reply to the view.
 * The distributor is named by the handle passed in. requestEarningDistDetails shows the loader,
 * builds a request with fixed header codes and sends it with the inherited observer. Replies come
 * back through the two overridden callbacks. A reply is parsed only when its URL ends in
 * getAgentEarningsReport; any other reply goes to the error path, which hides the loader and shows
 * a failure text.
 */
package app.presenters

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.EarningDistDetailsRequest
import `in`.dravivo.network.responses.EarningDistDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject
import java.util.Date
import reports.EarningDistDetailsView

class AgentEarningDistDetailsPresenter(
        apiService: APIService,
        private val view: EarningDistDetailsView
) : BaseApiHandler(apiService) {

    private val unknownResponseMsg = "Unknown response from server."

    /**
     * The custom setter only stores the value, so this acts as a plain property; nothing in this
     * class reads it.
     */
    var isDetailed: Boolean = false
        set(detailed) {
            field = detailed
        }

    fun requestEarningDistDetails(distributorHandleValue: String, transactionCode: String, queryingPeriod: String, mobileNumber: String?, pageSize: String, offset: String) {
        view.showLoading()

        // The actor is the distributor handle passed in, not the stored mobile number that the
        // other earnings presenters use.
        val actorDetails = EarningDistDetailsRequest.ActorDetails("AGENT", "MSISDN", distributorHandleValue)
        // A null mobile number becomes an empty search string, so the search criteria never carry
        // null.
        val searchCriteria = EarningDistDetailsRequest.SearchCriteria(mobileNumber ?: "")
        val subCode: String = "DIST_RET"

        // The request id is the current millisecond clock as text, so two requests built in the
        // same millisecond share an id.
        val uniqueId = Date().time.toString()
        val request = EarningDistDetailsRequest.Request(actorDetails, transactionCode, uniqueId, subCode, queryingPeriod, pageSize, offset, searchCriteria)

        val req = EarningDistDetailsRequest(request, view.context)
        // These header values repeat the actor type and sub code put in the request body, so
        // header and body agree.
        req.headers.functionCode = "DIST_HIERARCHY"
        req.headers.functionSubCode = "DIST_RET"
        req.headers.actorType = "AGENT"

        apiService.getAgentEarningDistDetails(newObserver, req)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // Only this branch passes failureMsg on as it is; the other branch puts the fallback text
        // in place of a null message.
        if (apiCompletionObject != null && apiCompletionObject.url?.endsWith("getAgentEarningsReport") == true) {
            view.showFailure(apiCompletionObject.failureMsg)
        } else {
            view.showFailure(apiCompletionObject?.failureMsg ?: unknownResponseMsg)
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        if (apiCompletionObject != null && (apiCompletionObject.url?.endsWith("getAgentEarningsReport") == true)) {
            val response = view.gson.fromJson(apiCompletionObject.responseString, EarningDistDetailsResponse::class.java)
            // The second argument is always false from this presenter.
            view.showEarningDistDetails(response, false)

        } else {
            // A null object or another URL is handled as a failure, so hideLoading runs a second
            // time there.
            onErrorResponse(apiCompletionObject)
        }
    }
}
