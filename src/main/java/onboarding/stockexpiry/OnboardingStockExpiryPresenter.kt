/*
 * Fetches stock expiry details for the mobile number saved in preferences and passes them to a
 * StockExpiryView. loadExpiryDetails shows the loading state and sends the request with the
 * inherited observer. The success and error callbacks each hide the loading state before they show
 * either the details or an error.
 */
package onboarding.stockexpiry

import app.stock3.StockExpiryView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.wallet.OnboardingStockExpiryDetailsRequest
import `in`.dravivo.network.responses.OnboardingStockExpiryDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

class OnboardingStockExpiryPresenter(apiService: APIService, private val view: StockExpiryView)
    : BaseApiHandler(apiService) {

    fun loadExpiryDetails() {
        view.showLoading()
        val mobileNumber = PreferenceUtil.getStringSharedPreferences(view.context, "MOBILE_NUMBER")
        // The request names MSISDN as the identifier type and uses the saved mobile number as its
        // value.
        val request = OnboardingStockExpiryDetailsRequest.Request("", "MSISDN", mobileNumber)
        val onboardingStockExpiryDetailsRequest = OnboardingStockExpiryDetailsRequest(request, view.context)
        onboardingStockExpiryDetailsRequest.headers.functionCode = "DEFAULT"
        onboardingStockExpiryDetailsRequest.headers.functionSubCode = "DEFAULT"
        apiService.getOnboardingStockExpiryDetails(newObserver, onboardingStockExpiryDetailsRequest)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        // If the failure message is null, a fixed text is used, so the view always gets a string.
        view.showError(apiCompletionObject.getFailureMsg() ?: "Unknown error")
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        // Only the stock expiry details endpoint is handled here
        if (apiCompletionObject.url.endsWith("getAgentOnboardingStockExpiryDetails")) {
            // The body is parsed with the view's Gson instance. Responses from other URLs only
            // hide the loading state.
            val response = view.gson.fromJson(apiCompletionObject.responseString, OnboardingStockExpiryDetailsResponse::class.java)
            view.showStockExpiry(response.stockExpiryDetails)
        }
    }

    override fun onUnSubscribe() {
        super.onUnSubscribe()
    }
}
