/*
 * Runs the card-activation flow: fetchWalletBalance asks for the agent's balance, and
 * submitCardActivation sends either a trial or a real activation, both for the number stored under
 * MOBILE_NUMBER in shared preferences. Replies come back through the observer from getNewObserver,
 * and each callback hides the loader and then routes by URL suffix. The trial-or-real choice is
 * not held in the presenter; it travels in the request headers and is read back from the echoed
 * request JSON when the reply arrives.
 */
package cardactivation.presenters

import app.common.Constants
import cardactivation.views.CardActivationTransactionView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CardActivationTransactionRequest
import `in`.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest
import `in`.dravivo.network.responses.CardActivationTransactionResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil

class CardActivationTransactionPresenter(
    apiService: APIService,
    private val view: CardActivationTransactionView
) : BaseApiHandler(apiService) {

    /**
     * runMode picks the view callback that reports the outcome: TRIAL selects the trial callbacks,
     * and any other value selects showActivationResult. authValue is sent as the credential paired
     * with Constants.mpinKey.
     */
    fun submitCardActivation(
        runMode: String,
        cardNumber: String,
        amount: String,
        partner: String,
        authValue: String
    ) {
        view.showLoading()
        val request = CardActivationTransactionRequest(
            CardActivationTransactionRequest.Request(
                CardActivationTransactionRequest.ActorDetails(
                    Constants.msisdnKey, PreferenceUtil.getStringSharedPreference(
                        view.context,
                        "MOBILE_NUMBER"
                    ),
                    Constants.agentKey,
                    Constants.mpinKey,
                    authValue
                ), cardNumber,
                Constants.selfMode, partner, amount,
                Constants.cardActivationKey, Constants.feeKey
            ), view.context
        )
        // Without this header the reply handlers could not tell a trial from a real submission,
        // because they read runMode back from the echoed request.
        request.headers.runMode = runMode
        request.headers.actorType = "AGENT"

        apiService.cashDepositCardActivationApi(getNewObserver(), request)
    }

    fun fetchWalletBalance() {
        view.showLoading()
        val request = ActorAccountTxnBalanceRequest(
            view.context,
            PreferenceUtil.getStringSharedPreference(
                view.context,
                "MOBILE_NUMBER"
            ), Constants.msisdnKey
        )

        request.headers.functionCode = "DEFAULT"
        request.headers.functionSubCode = "DEFAULT"
        apiService.getWalletBalance(getNewObserver(), request)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        apiCompletionObject?.let { completionObject ->
            if (completionObject.url.endsWith("cardActivationTransaction")) {
                val transactionResponse = view.gson.fromJson(
                    completionObject.responseString,
                    CardActivationTransactionResponse::class.java
                )
                // Re-parses the request that was sent, kept in completionObject.request, to
                // recover its runMode; for example, TRIAL leads to showTrialActivationError.
                val request = view.gson.fromJson(
                    completionObject.request,
                    CardActivationTransactionRequest::class.java
                )
                if (request.headers.runMode == "TRIAL") { // Trial
                    view.showTrialActivationError(transactionResponse)
                } else {
                    view.showActivationResult(transactionResponse)
                }
            } else {
                view.showFailure(completionObject.failureMsg)
            }
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        apiCompletionObject?.let { completionObject ->
            if (completionObject.url.endsWith("getActorAccountBalance")) {
                val response = view.gson.fromJson(
                    completionObject.responseString,
                    ActorGallaNixBalanceResponse::class.java
                )
                view.showWalletBalance(response)
            } else if (completionObject.url.endsWith("cardActivationTransaction")) {
                val transactionResponse = view.gson.fromJson(
                    completionObject.responseString,
                    CardActivationTransactionResponse::class.java
                )
                val request = view.gson.fromJson(
                    completionObject.request,
                    CardActivationTransactionRequest::class.java
                )
                if (request.headers.runMode == "TRIAL") { // Trial
                    view.showTrialActivationSuccess(transactionResponse)
                } else {
                    view.showActivationResult(transactionResponse)
                }
            } else {
                view.showFailure(completionObject.failureMsg)
            }
        }
    }
}
