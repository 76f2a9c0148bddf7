/*
 * Requests one page of stock history for the stored mobile number and passes the parsed
 * transactions to the view. Loading is shown before the call and hidden on either outcome;
 * failures go to showFailure.
 */
package historypresenter

import app.common.Constants
import historyview.StockHistoryView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.StockHistoryRequest
import `in`.dravivo.network.responses.StockHistoryResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

/**
 * The user's onboarding-stock transactions (getAgentOnboardingStockHistory), a page at a time.
 */
class StockHistoryPresenter(apiService: APIService, private val view: StockHistoryView) : BaseApiHandler(apiService) {

    /**
     * Page size and offset are passed through as strings, unchanged.
     */
    fun loadTransactions(pageSize: String, offset: String) {
        view.showLoading()
        // The agent is identified by the MOBILE_NUMBER preference, labelled with
        // Constants.msisdnKey.
        val agent = StockHistoryRequest.AgentDetails(Constants.msisdnKey, PreferenceUtil.getString(view.context, "MOBILE_NUMBER"))
        apiService.getOnboardingStockHistory(newObserver, StockHistoryRequest(view.context, pageSize, offset, agent))
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val response = view.gson.fromJson(apiCompletionObject.responseString, StockHistoryResponse::class.java)
        // A null response or a null list reaches the view as null; otherwise the list is copied
        // into a new ArrayList.
        view.showTransactions(response?.transaction_list?.let { ArrayList(it) })
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        view.showFailure(apiCompletionObject.failureMsg)
    }
}
