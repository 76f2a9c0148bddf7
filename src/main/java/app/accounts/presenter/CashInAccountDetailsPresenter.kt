/*
 * Fetches one page of the agent's cash-in accounts and shows it in a view. fetchCashInAccounts
 * identifies the agent by the stored mobile number and sends through newObserver. The inherited
 * callbacks then hide the loading indicator and show either the failure message or the parsed
 * list.
 */
package app.accounts.presenter

import app.gallanix.CashInAccountView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetCashInAccountDetailsRequest
import `in`.dravivo.network.responses.GetCashInAccountDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

class CashInAccountDetailsPresenter(apiService: APIService, private val mView: CashInAccountView): BaseApiHandler(apiService) {

    companion object

    /**
     * offset and pageSize are passed through as strings. The status filter is fixed at
     * "PENDING_VERIFIED" and the first field is empty.
     */
    fun fetchCashInAccounts(offset: String, pageSize: String) {
        mView.showLoading()
        val mobileNumber: String = PreferenceUtil.getStringSharedPreference(mView.context, "MOBILE_NUMBER")

        val actorDetails = GetCashInAccountDetailsRequest.ActorDetails("MSISDN", mobileNumber)
        val request = GetCashInAccountDetailsRequest.Request("", offset, pageSize,
            "PENDING_VERIFIED", actorDetails)
        val cashInAccountDetailsRequest = GetCashInAccountDetailsRequest(request, mView.context)
        cashInAccountDetailsRequest.headers.functionSubCode = "ACCOUNT"
        cashInAccountDetailsRequest.headers.functionCode = "USER"
        apiService.getCashInAccountDetails(newObserver, cashInAccountDetailsRequest)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        mView.hideLoading()
        // The !! throws if the handler passes null.
        mView.showFailure(apiCompletionObject!!.failureMsg)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        mView.hideLoading()
        when {
            // Only a URL ending in getRemitterAccountInfo reaches the view. Any other success only
            // hides loading.
            apiCompletionObject!!.url.endsWith("getRemitterAccountInfo") -> {
                val acc = mView.gson.fromJson(apiCompletionObject.responseString, GetCashInAccountDetailsResponse::class.java)
                mView.showCashInAccountDetails(acc)
            }
        }
    }

    override fun onUnSubscribe() {
        super.onUnSubscribe()

    }

}
