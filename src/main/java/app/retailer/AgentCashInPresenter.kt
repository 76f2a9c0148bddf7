/*
 * Presenter for an agent cash-in flow. It implements HandleTransferView, so the screen calls it to
 * look up an agent and then to send a cash-in. Each call builds a wallet request, sets its
 * function headers and hands it to apiService with newObserver. Replies come back through
 * onSuccessResponse and onErrorResponse. Those two methods pick the result type by the end of the
 * URL, parse the body with the view's Gson and pass it to the matching AgentDetailsView method.
 * Both callbacks hide the loading state before anything else.
 */
package app.retailer

import contracts.AgentDetailsView
import contracts.HandleTransferView

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.base.BaseResponse
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.wallet.WalletCashInRequest
import `in`.dravivo.network.requests.wallet.WalletToWalletTransferTxnRequest
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.GetAgentDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject

import app.common.Constants
import util.PreferenceUtil
import utils.AmountFormatter2

class AgentCashInPresenter(apiService: APIService, private val view: AgentDetailsView)
    : BaseApiHandler(apiService), HandleTransferView {

    /**
     * Sends handleValue as an MSISDN lookup with DEFAULT/MINIMAL headers. The reply is handled by
     * the getAgentDetailsForGallaNix branches of both callbacks.
     */
    override fun submitHandle(handleValue: String) {
        val gallaNixRequest = WalletToWalletTransferTxnRequest(view.context, "MSISDN", handleValue)
        gallaNixRequest.headers.functionCode = "DEFAULT"
        gallaNixRequest.headers.functionSubCode = "MINIMAL"
        apiService.getAgentDetailsGallaNix(newObserver, gallaNixRequest)
    }

    override fun submitPayment(handleValue: String, authValue: String, amount: String) {
        // The logged-in user is the assistor, identified by the stored MOBILE_NUMBER and paired
        // with authValue under Constants.mpinKey. The agent typed as handleValue is the actor.
        var assistor = WalletCashInRequest.AssistorDetails(Constants.agentKey, Constants.msisdnKey,
                PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"), Constants.mpinKey, authValue)
        var actor = WalletCashInRequest.ActorDetails(Constants.agentKey, Constants.msisdnKey,
                handleValue)
        // Joins the stored mobile number and the current epoch milliseconds with an underscore.
        // For example, 12345 at millis 1000 gives "12345_1000". Two taps within the same
        // millisecond would produce the same reference.
        val refNo = "${PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")}_${System.currentTimeMillis()}"

        var txn = WalletCashInRequest.Request(assistor, actor, "CASH",
                Constants.assistedKey, refNo,
                "${AmountFormatter2.generateRequestId()}", amount
        )

        var cashInRequest = WalletCashInRequest(txn, view.context)
        cashInRequest.headers.functionCode = "DISTRIBUTOR"
        cashInRequest.headers.functionSubCode = "TOPUP"
        // DISTRIBUTOR/TOPUP selects the cash-in operation. Replies reach the "cashIn" branches of
        // the callbacks.
        apiService.getCashinApi(newObserver, cashInRequest)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        apiCompletionObject.url.apply {
            when {
                this.endsWith("getAgentDetailsForGallaNix") -> {
                    // If the body is missing or carries no status message, the safe calls fall
                    // back to the transport failure message.
                    val response: BaseResponse? = view.gson.fromJson(apiCompletionObject.responseString,
                            GetAgentDetailsResponse::class.java)
                    view.showAgentMessage(response?.responseStatus?.message ?: apiCompletionObject.failureMsg)
                }

                // A failed cash-in still has its body parsed, and it is shown as a receipt rather
                // than as a generic failure.
                this.endsWith("cashIn") -> {
                    val response = view.gson.fromJson(apiCompletionObject.responseString,
                            CashInResponse::class.java)
                    view.showCashInReceipt(response)
                }

                else -> view.showFailure(apiCompletionObject.failureMsg)
            }
        }

    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        apiCompletionObject.url.apply {
            // Unlike the error path, this has no else branch. A success from any other URL only
            // hides the loading state.
            when {
                this.endsWith("getAgentDetailsForGallaNix") -> {
                    val response = view.gson.fromJson(apiCompletionObject.responseString,
                            GetAgentDetailsResponse::class.java)
                    view.showAgentDetails(response)
                }

                this.endsWith("cashIn") -> {
                    val response = view.gson.fromJson(apiCompletionObject.responseString,
                            CashInResponse::class.java)
                    view.showCashInResult(response)
                }

            }
        }

    }


}
