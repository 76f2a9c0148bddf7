/*
 * Sends a status enquiry for one reference number and shows the outcome on the view. The request
 * names the stored mobile number as both actor and assistor. The caller's subCode becomes the
 * header sub code under the fixed PAYMENT-GATEWAY function code. Both overrides hide loading first
 * and then act mainly on URLs ending in statusEnquiry.
 */
package app.retailer

import contracts.StatusEnquiryView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.StatusEnquiryRequest
import `in`.dravivo.network.responses.StatusEnquiryResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

class StatusEnquiryPresenter(
    apiService: APIService?,
    private val view: StatusEnquiryView
) : BaseApiHandler(apiService) {

    /**
     * Only reference_no and subCode vary between calls. Both parties are built from the MSISDN
     * type and the number saved under MOBILE_NUMBER.
     */
    fun requestStatusEnquiry(reference_no: String, subCode: String) {
        val actorDetails = StatusEnquiryRequest.ActorDetails("MSISDN", PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"))
        val assistorDetails = StatusEnquiryRequest.AssistorDetails("MSISDN", PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"))
        val requestByReference = StatusEnquiryRequest.RequestByReference(
            actor_details = actorDetails,
            assistor_details = assistorDetails,
            reference_no_value = reference_no
        )
        val wrapper = StatusEnquiryRequest(view.context, requestByReference)
        wrapper.headers.functionCode = "PAYMENT-GATEWAY"
        wrapper.headers.functionSubCode = subCode
        apiService.statusEnquiry(newObserver, wrapper)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val apiCalled = apiCompletionObject.url
        if (apiCalled.endsWith("statusEnquiry")) {
            val statusEnquiryResponse: StatusEnquiryResponse? = view.gson.fromJson(
                apiCompletionObject.responseString,
                StatusEnquiryResponse::class.java
            )
            // Prefers the response_status message from the error body. If parsing yields null, or
            // either field is missing, failureMsg is shown instead.
            view.showFailure(statusEnquiryResponse?.response_status?.message ?: apiCompletionObject.failureMsg)
        } else {
            // A failure from any other URL still reaches the view through failureMsg.
            view.showFailure(apiCompletionObject.failureMsg)
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val apiCalled = apiCompletionObject.url
        // A successful response whose URL has any other suffix is ignored once loading has been
        // hidden.
        if (apiCalled.endsWith("statusEnquiry")) {
            val statusEnquiryResponse: StatusEnquiryResponse = view.gson.fromJson(
                apiCompletionObject.responseString,
                StatusEnquiryResponse::class.java
            )
            view.showStatusEnquiry(statusEnquiryResponse)
        }
    }
}
