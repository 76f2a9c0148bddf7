/*
 * Loads the cash-in details for one account number and passes them to a details view.
 * loadAccountDetails shows loading and builds a request with the status filter "ALL" for the
 * stored mobile number and the given offset and pageSize. It sets the USER/ACCOUNT headers and
 * sends the request. BaseApiHandler calls back onSuccessResponse or onErrorResponse, and both hide
 * loading. The reply is parsed with the view's Gson and shown only when the URL ends in
 * getRemitterAccountInfo.
 */
package app.accounts.presenter

import app.gallanix.CashInAccountDetailsView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetCashInAccountDetailsRequest
import `in`.dravivo.network.responses.GetCashInAccountDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

class RemitterAccountPresenter(apiService: APIService,
                               private val view: CashInAccountDetailsView) : BaseApiHandler(
        apiService) {

    fun loadAccountDetails(accountNumber: String, offset: String, pageSize: String) {
        view.showLoading()

        val actorList = GetCashInAccountDetailsRequest.ActorDetails("MSISDN",
                PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER"))

        val requestItem = GetCashInAccountDetailsRequest.Request(accountNumber,
                offset, pageSize, "ALL", actorList)

        // The headers are set inside apply before the call so the request goes out with them.
        GetCashInAccountDetailsRequest(requestItem, view.getContext()).apply {
            headers.apply {
                functionSubCode = "ACCOUNT"
                functionCode = "USER"
            }
            apiService.getCashInAccountDetails(getNewObserver(), this)
        }
    }


    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // The !! throws if the completion object is null.
        val errorMessage = apiCompletionObject!!.getFailureMsg()
        view.showFailure(errorMessage)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        val serverUrl = apiCompletionObject!!.getUrl()

        if (serverUrl.endsWith("getRemitterAccountInfo")) {
            val data: GetCashInAccountDetailsResponse = view.getGson()
                    .fromJson(apiCompletionObject.getResponseString(),
                            GetCashInAccountDetailsResponse::class.java)
            view.showCashInAccountDetails(data)
        }
    }

    companion object

}
