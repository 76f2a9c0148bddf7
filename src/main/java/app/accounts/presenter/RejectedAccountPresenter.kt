/*
 * Loads the user's rejected cash-in accounts and passes them to a status view.
 * loadRejectedAccounts shows loading and builds a request keyed to the stored mobile number with
 * the status "REJECTED". It sets the USER/ACCOUNT function headers and then sends the request.
 * BaseApiHandler gets the result back through onSuccessResponse or onErrorResponse, and both hide
 * loading. A success is parsed and shown only when its URL ends in getRemitterAccountInfo.
 */
package app.accounts.presenter

import app.gallanix.CashInAccountStatusView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetCashInAccountDetailsRequest
import `in`.dravivo.network.responses.GetCashInAccountDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

class RejectedAccountPresenter(apiService: APIService,
                               private val view: CashInAccountStatusView) : BaseApiHandler(
        apiService) {


    fun loadRejectedAccounts(offset: String, pageSize: String) {
        view.showLoading()


        // The actor is identified by MSISDN, read from the "MOBILE_NUMBER" preference.
        val actorList = GetCashInAccountDetailsRequest.ActorDetails("MSISDN",
                PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER"))
        val requestItem =
                GetCashInAccountDetailsRequest.Request("", offset, pageSize, "REJECTED", actorList)


        GetCashInAccountDetailsRequest(requestItem, view.getContext()).apply {
            headers.apply {
                functionSubCode = "ACCOUNT"
                functionCode = "USER"
            }
            apiService.getCashInAccountDetails(getNewObserver(), this)
        }
    }


    /**
     * A null completion object throws at the !! after loading has already been hidden.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        val errorMessage = apiCompletionObject!!.getFailureMsg()
        view.showFailure(errorMessage)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        val serverUrl = apiCompletionObject!!.getUrl()

        // A success from any other endpoint still hides loading but shows nothing.
        if (serverUrl.endsWith("getRemitterAccountInfo")) {
            val data: GetCashInAccountDetailsResponse = view.getGson()
                    .fromJson(apiCompletionObject.getResponseString(),
                            GetCashInAccountDetailsResponse::class.java)
            view.showCashInAccountDetails(data)
        }
    }

    companion object
}
