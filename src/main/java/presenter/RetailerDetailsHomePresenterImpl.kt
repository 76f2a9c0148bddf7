/*
 * Four requests go through apiService, all on newObserver. loadRetailerDetails asks by handle id,
 * loadWalletBalance by actor id and downloadDocument by document code. startOnboarding starts an
 * e-KYC with the logged-in user as assistor and the retailer as agent. onSuccessResponse parses
 * each reply into the type matching its URL ending and calls the matching view method. Only
 * loadRetailerDetails and startOnboarding show the loading indicator, yet every reply and every
 * error hides it.
 */
package presenter

import app.common.Constants
import contract.RetailerDetailsHomePresenter
import contract.RetailerDetailsHomeView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.AepsInitiateKycRequest
import `in`.dravivo.network.requests.DownloadDocumentRequest
import `in`.dravivo.network.requests.RetailerDetailsHomeRequest
import `in`.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.DownloadDocumentResponse
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.network.responses.RetailerDetailsHomeResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

/**
 * Retailer 360: the retailer's details, wallet balance and photos, and the start of its YBL e-KYC.
 * Replies are told apart by URL.
 */
class RetailerDetailsHomePresenterImpl(apiService: APIService, private val view: RetailerDetailsHomeView) :
    BaseApiHandler(apiService), RetailerDetailsHomePresenter {

    override fun loadRetailerDetails(handleValue: String) {
        view.showLoading()
        val request = RetailerDetailsHomeRequest(view.context)
        request.request.id = handleValue
        apiService.sendRequestRetailerDetailsHome(newObserver, request)
    }

    override fun loadWalletBalance(assistorId: String) {
        // The balance is looked up by actor id rather than by mobile number, with default function
        // codes.
        val request = ActorAccountTxnBalanceRequest(view.context, assistorId, "ACTOR_ID")
        request.headers.functionCode = "DEFAULT"
        request.headers.functionSubCode = "DEFAULT"
        request.headers.actorType = "CUSTOMER"
        apiService.getRetailerBalance(newObserver, request)
    }

    override fun downloadDocument(urn: String) {
        val request = DownloadDocumentRequest(view.context)
        request.request.document_code = urn
        // The file number is always sent as "1".
        request.request.file_number = "1"
        apiService.getDownloadDocument(newObserver, request)
    }

    override fun startOnboarding(mobileNumber: String, details: GetAgentOnboardingDetailsResponse.Default) {
        view.showLoading()
        // The assistor is the logged-in user, whose number is read from shared preferences.
        val assistor = AepsInitiateKycRequest.AssistorDetails(Constants.agentKey, Constants.msisdnKey,
            PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"))
        val agent = AepsInitiateKycRequest.AgentDetails("CUSTOMER", Constants.msisdnKey, mobileNumber,
            details.gender ?: "", details.dob ?: "", details.shop_name ?: "", null, details.pan ?: "", "")
        val request = AepsInitiateKycRequest(AepsInitiateKycRequest.Request(assistor, "YBL", agent), view.context)
        request.headers.functionCode = "INITIATE"
        // Marks the e-KYC as assisted, since the user starts it for the retailer.
        request.headers.operationMode = Constants.assistedKey
        apiService.aepsInitiateEkyc(newObserver, request)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val url = apiCompletionObject.url
        val body = apiCompletionObject.responseString
        // A reply matching none of these endings is ignored once loading is hidden.
        when {
            // Retailer details come back from the getAgentOnboardingDetails URL.
            url.endsWith("getAgentOnboardingDetails") ->
                view.onRetailerDetailsLoaded(view.gson.fromJson(body, RetailerDetailsHomeResponse::class.java))
            url.endsWith("getActorAccountBalance") ->
                view.onWalletBalanceLoaded(view.gson.fromJson(body, ActorGallaNixBalanceResponse::class.java))
            url.endsWith("downloadDocument") ->
                view.onDocumentDownloaded(view.gson.fromJson(body, DownloadDocumentResponse::class.java))
            url.endsWith("aepsInitiateEkyc") ->
                view.onEkycInitiated(view.gson.fromJson(body, AepsInitiateEkycResponse::class.java))
        }
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        // Every failure is shown under the fixed title "Failure" with the failure message.
        view.showError("Failure", apiCompletionObject.failureMsg)
    }
}
