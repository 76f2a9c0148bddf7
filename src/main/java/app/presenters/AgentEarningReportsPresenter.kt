/*
 * Loads the signed-in agent's own earnings from one endpoint, either as a monthly overview or as
 * the details of one transaction. loadEarningReport picks the header function code from the
 * transaction code and records the choice in isDetailed. onSuccessResponse later reads that flag
 * to decide which response class to parse and which view method to call. Because the flag is
 * shared between the call and the callback, each reply is parsed according to the most recent
 * loadEarningReport call. That holds even if an earlier request's reply arrives later.
 */
package app.presenters

import android.util.Log
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetAgentEarningReportsRequest
import `in`.dravivo.network.responses.GetEarningReportDetailsResponse
import `in`.dravivo.network.responses.GetEarningsReportResponse
import `in`.dravivo.network.utils.APICompletionObject
import java.util.Date
import reports.EarningsReportView
import util.PreferenceUtil

class AgentEarningReportsPresenter(apiService: APIService,
                                   private val view: EarningsReportView) : BaseApiHandler(apiService) {
    /**
     * Set on every loadEarningReport call before the request goes out, so its starting value
     * matters only if a reply arrives with no load.
     */
    private var isDetailed = true

    fun loadEarningReport(transactioncode: String) {
        view.showLoading()

        val subCode = "SELF"
        val code = "MONTHLY_OVERALL"
        // The actor handle is the mobile number stored in preferences.
        val phone: String = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")
        val actor_type = "AGENT"

        val actorDetails = GetAgentEarningReportsRequest.ActorDetails(actor_type, "MSISDN", phone)

        val unique_id = Date().time.toString()

        val request = GetAgentEarningReportsRequest.Request(actorDetails, unique_id, transactioncode)

        val req = GetAgentEarningReportsRequest(request, view.context)
        // The sub code SELF and the actor type are the same for both report kinds; only
        // functionCode differs below.
        req.headers.functionSubCode = subCode
        req.headers.actorType = actor_type

        // An empty transaction code asks for the monthly overview; a transaction code makes responses parse as details
        if (transactioncode == "") {
            isDetailed = true
            req.headers.functionCode = code
        } else {
            isDetailed = false
            req.headers.functionCode = "TRANSACTION"
        }
        // The flag is already set at this point, so the reply, whenever it comes, is read in the
        // matching shape.
        apiService.getAgentEarningReports(newObserver, req)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        Log.d("TAG", "failure: ")
        view.hideLoading()
        // A missing failureMsg, or a null object, shows an empty message.
        view.showFailure(apiCompletionObject?.failureMsg.orEmpty())
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        Log.d("TAG", "success: ")
        view.hideLoading()
        // A null completion object throws here. A reply whose URL does not end in
        // getAgentEarningsReport only hides the loader and shows nothing.
        if (apiCompletionObject!!.url.endsWith("getAgentEarningsReport")) {
            // For example, loadEarningReport("") leaves the flag true and the overview is shown;
            // any other code leaves it false and the details are shown.
            if (isDetailed) {
                val response = view.gson.fromJson(apiCompletionObject.responseString, GetEarningsReportResponse::class.java)
                Log.d("TAG", "onSuccessResponse: ")
                view.showEarningsReport(response)
            } else {
                val response = view.gson.fromJson(apiCompletionObject.responseString, GetEarningReportDetailsResponse::class.java)
                Log.d("TAG", "onSuccessResponse: ")
                view.showEarningReportDetails(response)
            }
        }
    }
}
