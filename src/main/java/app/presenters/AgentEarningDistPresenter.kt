/*
 * Fetches distributor earnings for the signed-in agent and passes the reply to the view. The actor
 * is the mobile number stored in shared preferences. requestEarningDist shows the loader, builds a
 * request and sends it with the inherited observer; both the body and the headers carry the sub
 * code SDIST_DIST. Replies whose URL ends in getAgentEarningsReport are parsed as
 * EarningDistResponse. Anything else goes to onErrorResponse, which hides the loader and shows the
 * failure message, or a fallback text when that message is null.
 */
package app.presenters

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.EarningDistRequest
import `in`.dravivo.network.responses.EarningDistResponse
import `in`.dravivo.network.utils.APICompletionObject
import java.util.Date
import reports.EarningDistView
import util.PreferenceUtil

class AgentEarningDistPresenter(
        apiService: APIService,
        private val view: EarningDistView
) : BaseApiHandler(apiService) {

    private val unknownResponseMsg = "Unknown response from server."

    /**
     * Outside code can read the flag but can change it only through setDetailed; no request or
     * reply in this class reads it.
     */
    var isDetailed: Boolean = false
        private set

    fun requestEarningDist(transactionCode: String, queryingPeriod: String, mobileNumber: String?, pageSize: String, offset: String) {
        view.showLoading()
        val code = "DIST_HIERARCHY"
        // The same value is sent in the request body and as functionSubCode, so the two stay
        // equal.
        var subCode		= "SDIST_DIST"
        val actorType = "AGENT"
        val phone: String
        // The handle is read from preferences on every call, so a changed stored number is picked
        // up by the next request.
        phone = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")

        val actorDetails = EarningDistRequest.ActorDetails(actorType, "MSISDN", phone)
        // A null search number is sent as an empty string.
        val searchCriteria = EarningDistRequest.SearchCriteria(mobileNumber ?: "")

        // The request id is the millisecond clock as a string, so it is unique only across
        // requests built in different milliseconds.
        val unique_id = Date().time.toString()
        val request = EarningDistRequest.Request(actorDetails, transactionCode, unique_id, subCode, queryingPeriod, pageSize, offset, searchCriteria)

        val req = EarningDistRequest(request, view.context)
        req.headers.functionCode = code
        req.headers.functionSubCode = subCode
        req.headers.actorType = actorType

        apiService.getAgentEarningReportsDist(newObserver, req)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // In this branch a null failureMsg reaches the view unchanged; only the other branch puts
        // the fallback text in its place.
        if (apiCompletionObject != null && apiCompletionObject.url?.endsWith("getAgentEarningsReport") == true) {
            view.showFailure(apiCompletionObject.failureMsg)
        } else {
            view.showFailure(apiCompletionObject?.failureMsg ?: unknownResponseMsg)
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        if (apiCompletionObject != null && (apiCompletionObject.url?.endsWith("getAgentEarningsReport") == true)) {
            val response = view.gson.fromJson(apiCompletionObject.responseString, EarningDistResponse::class.java)
            // This presenter always passes false as the second argument.
            view.showEarningDist(response, false)

        } else {
            // hideLoading runs again inside onErrorResponse; the view sees it twice.
            onErrorResponse(apiCompletionObject)
        }
    }

    fun setDetailed(detailed: Boolean) {
        this.isDetailed = detailed
    }
}
