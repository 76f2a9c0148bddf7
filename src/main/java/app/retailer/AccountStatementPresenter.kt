/*
 * Builds wallet statement, transaction-history and status-enquiry requests for the stored mobile
 * number and passes the parsed results to a LoadHistoryView. Each request method sets its header
 * codes, then hands the request and a fresh observer from getNewObserver to the API service. Both
 * callbacks hide the loading indicator first. They then pick a handler by the suffix of the
 * completed call's URL, so a URL that matches no suffix only hides the indicator. The mobile
 * number is read from shared preferences under MOBILE_NUMBER for each request.
 */
package app.retailer

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.StatusEnquiryRequest
import `in`.dravivo.network.requests.wallet.AgentAccountBalanceRequest
import `in`.dravivo.network.requests.wallet.WalletFetchRetailerTxnRequest
import `in`.dravivo.network.responses.StatusEnquiryResponse
import `in`.dravivo.network.responses.wallet.AccountStatementResponse
import `in`.dravivo.network.responses.wallet.GallaNixHistoryResponse
import `in`.dravivo.network.utils.APICompletionObject
import contracts.LoadHistoryView
import contracts.StatementListView
import util.PreferenceUtil

class AccountStatementPresenter(apiService: APIService?, private val view: LoadHistoryView) :
    BaseApiHandler(apiService), StatementListView {
    override fun loadStatement(
        pageSize: String,
        offset: String,
        from: String,
        to: String
    ) {
        // The paging and date arguments are passed straight through as strings. The handle is the
        // stored mobile number typed as MSISDN, and the account is identified by the
        // WALLET_ACCOUNT_NUMBER type.
        val request = AgentAccountBalanceRequest(
            view.context,
            PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
            "MSISDN",
            from,
            offset,
            pageSize,
            to,
            "WALLET_ACCOUNT_NUMBER"
        )
        request.headers.functionCode = "DEFAULT"
        request.headers.functionSubCode = "DEFAULT"
        apiService.getAgentAccountBalance(getNewObserver(), request)
    }

    override fun showEmptyStatement() {
        // The same stored number is sent as both the actor handle and the assistor handle.
        val actorDetails = StatusEnquiryRequest.ActorDetails(
            "MSISDN",
            PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
        )
        val assistorDetails = StatusEnquiryRequest.AssistorDetails(
            handle_type = "MSISDN",
            handle_value = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")
        )
        // Without a reference id or transaction ids, the lookup is by actor alone.
        val requestByActorDetails = StatusEnquiryRequest.RequestByActorDetails(
            actor_details = actorDetails,
            assistor_details = assistorDetails
        )
        val statusRequest = StatusEnquiryRequest(view.context, requestByActorDetails)
        // These header codes are assigned after construction, so they replace whatever values the
        // request constructor set.
        statusRequest.headers.functionCode = "PAYMENT-GATEWAY"
        statusRequest.headers.functionSubCode = "BY-ACTOR"
        statusRequest.headers.channelCode = "CUSTOMER_APP"

        apiService.statusEnquiry(getNewObserver(), statusRequest)
    }

    /**
     * For selfGallaNix, the message comes from the parsed response body when it has the
     * GallaNixHistoryResponse shape, otherwise from the failure message.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val url: String = apiCompletionObject.url
        // Only selfGallaNix errors try to read the body. fromJson gives null for an empty body,
        // and the safe-call chain then falls back to failureMsg. It does the same when
        // responseStatus or its message is null.
        if (url.endsWith("selfGallaNix")) {
            val responseObject: GallaNixHistoryResponse? = view.gson.fromJson(
                apiCompletionObject.responseString,
                GallaNixHistoryResponse::class.java
            )
            view.showFailure(responseObject?.responseStatus?.message ?: apiCompletionObject.failureMsg)
        } else {
            view.showFailure(apiCompletionObject.failureMsg)
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val url: String = apiCompletionObject.url
        // These are separate ifs rather than else-if, but the three suffixes differ, so at most
        // one branch runs for a given URL.
        if (url.endsWith("selfGallaNix")) {
            val responseObject: GallaNixHistoryResponse = view.gson.fromJson(
                apiCompletionObject.responseString,
                GallaNixHistoryResponse::class.java
            )
            view.showLoadHistory(responseObject)
        }
        if (url.endsWith("statusEnquiry")) {
            val responseObject: StatusEnquiryResponse = view.gson.fromJson(
                apiCompletionObject.responseString,
                StatusEnquiryResponse::class.java
            )
            view.showStatusEnquiry(responseObject)
        }
        if (url.endsWith("getAgentAccountStatement")) {
            val responseObject: AccountStatementResponse = view.gson.fromJson(
                apiCompletionObject.responseString,
                AccountStatementResponse::class.java
            )
            // The parsed statement goes to the view as it is, with no paging or empty-list
            // handling here.
            view.showStatement(responseObject)
        }
    }

    override fun loadHistory(pageSize: String, offset: String) {
        // Unlike loadStatement, no mobile number or date range is passed; the request carries only
        // the context and the two paging strings.
        val request = WalletFetchRetailerTxnRequest(
            view.context,
            pageSize,
            offset
        )
        request.headers.functionCode = "DEFAULT"
        request.headers.functionSubCode = "FETCH-REATILER-TXN-LIST"
        apiService.fetchRetailerTxnList(getNewObserver(), request)
    }
}
