/*
 * Drives the retailer wallet screen through four operations: fetching or refreshing a wallet
 * balance, an assisted cash-in authorised with an auth value, and a wallet pullback from a
 * retailer to the stored mobile number. Each operation builds its typed request, sets fixed header
 * codes on the wrapper and hands it to apiService with newObserver. Both overrides hide loading
 * and then pick the display by URL suffix: getActorAccountBalance, doTransfer or cashIn. Balance
 * results, whether success or failure, end with showEmptyState.
 */
package app.retailer

import android.util.Base64
import contracts.WalletBalanceView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.base.BaseResponse
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest
import `in`.dravivo.network.requests.wallet.DoTransferRequest
import `in`.dravivo.network.requests.wallet.WalletCashInRequest
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.utils.APICompletionObject
import app.common.Constants
import utils.AmountFormatter2
import util.PreferenceUtil

/**
 * Wallet Presenter
 *
 */
class WalletPresenter(apiService: APIService, private val view: WalletBalanceView) :
    BaseApiHandler(apiService) {

    /**
     * Shows loading before sending. refreshRetailerBalance builds the identical request with the
     * same headers.
     */
    fun fetchRetailerBalance(phoneNumber: String) {
        view.showLoading()
        val walletBalanceRequest: ActorAccountTxnBalanceRequest =
            ActorAccountTxnBalanceRequest(
                view.context,
                phoneNumber,
                Constants.msisdnKey
            )
        walletBalanceRequest.headers.functionCode = "DEFAULT"
        walletBalanceRequest.headers.functionSubCode = "DEFAULT"
        walletBalanceRequest.headers.actorType = "CUSTOMER"
        walletBalanceRequest.headers.clientCode = "DRAVIVO"
        walletBalanceRequest.headers.channelCode = "DRAVIVO"
        walletBalanceRequest.headers.retryCount = "0"
        apiService.getRetailerBalance(newObserver, walletBalanceRequest)
    }

    /**
     * The assistor is the number stored under MOBILE_NUMBER, credentialed by authValue under the
     * mpinKey type. The actor is the retailer number. The amount is sent unformatted, unlike in
     * submitWalletPullback.
     */
    fun submitCashIn(
        retailerMobileNumber: String,
        amount: String,
        authValue: String
    ) {
        view.showLoading()
        val credDetails: WalletCashInRequest.AssistorDetails =
            WalletCashInRequest.AssistorDetails(
                Constants.agentKey,
                Constants.msisdnKey,
                PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
                Constants.mpinKey,
                authValue
            )
        val debitPartyDetail: WalletCashInRequest.ActorDetails =
            WalletCashInRequest.ActorDetails(
                Constants.agentKey,
                Constants.msisdnKey,
                retailerMobileNumber
            )
        // One identifier joins the stored mobile number and the current time in milliseconds with
        // an underscore. Two cash-ins from the same number therefore differ unless they are sent
        // in the same millisecond. A second identifier comes from generateRequestId().
        val cashInRequest: WalletCashInRequest.Request =
            WalletCashInRequest.Request(
                credDetails,
                debitPartyDetail,
                "CASH",
                Constants.assistedKey,
                PreferenceUtil.getStringSharedPreference(
                    view.context,
                    "MOBILE_NUMBER"
                ) + "_" + System.currentTimeMillis(),
                AmountFormatter2.generateRequestId().toString(),
                amount
            )
        val wrapper =
            WalletCashInRequest(
                cashInRequest,
                view.context
            )
        // These header codes match createOrder in PaymentGatewayPresenter, but no actorType or
        // channelCode is set here.
        wrapper.headers.functionCode = "DISTRIBUTOR"
        wrapper.headers.functionSubCode = "TOPUP"
        apiService.getCashinApi(newObserver, wrapper)
    }

    /**
     * Builds the same balance request as fetchRetailerBalance. The difference is that it calls
     * showRefreshComplete on the view before sending, instead of showLoading.
     */
    fun refreshRetailerBalance(phoneNumber: String) {
        view.showRefreshComplete()
        val walletBalanceRequest: ActorAccountTxnBalanceRequest =
            ActorAccountTxnBalanceRequest(
                view.context,
                phoneNumber,
                Constants.msisdnKey
            )
        walletBalanceRequest.headers.functionCode = "DEFAULT"
        walletBalanceRequest.headers.functionSubCode = "DEFAULT"
        walletBalanceRequest.headers.actorType = "CUSTOMER"
        walletBalanceRequest.headers.clientCode = "DRAVIVO"
        walletBalanceRequest.headers.channelCode = "DRAVIVO"
        walletBalanceRequest.headers.retryCount = "0"
        apiService.getRetailerBalance(newObserver, walletBalanceRequest)
    }

    /**
     * Moves funds from the retailer, the debit party, to the number stored under MOBILE_NUMBER,
     * the credit party. The single mPINEntered goes on both parties. txnSubType is repeated on
     * each party and on the request.
     */
    fun submitWalletPullback(
        mPINEntered: String,
        retailerMobileNumber: String,
        amount: String,
        txnSubType: String
    ) {
        val debitPartyDetails: DoTransferRequest.DebitPartyDetails =
            DoTransferRequest.DebitPartyDetails(
                "AGENT",
                "MSISDN",
                retailerMobileNumber,
                txnSubType,
                "",
                "MPIN",
                mPINEntered
            )
        val creditPartyDetails: DoTransferRequest.CreditPartyDetails =
            DoTransferRequest.CreditPartyDetails(
                "AGENT",
                "MSISDN",
                PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
                txnSubType,
                "",
                "MPIN",
                mPINEntered
            )
        val amountString: String
        // The amount is rounded to two decimals, e.g. "100" becomes "100.00" and "12.345" becomes
        // "12.35", always with a decimal point. Input that does not parse as a number is sent
        // unchanged.
        amountString = try {
            java.lang.String.format(java.util.Locale.US, "%1.2f", java.lang.Double.valueOf(amount))
        } catch (e: Throwable) {
            amount
        }
        // Sends the formatted amountString, not the raw amount, with the fixed WALLET_PULLBACK
        // type and the wallet-account identifiers.
        val request: DoTransferRequest.Request =
            DoTransferRequest.Request(
                debitPartyDetails,
                creditPartyDetails,
                "WALLET_PULLBACK",
                txnSubType,
                amountString,
                AmountFormatter2.generateRequestId().toString(),
                "WALLET_ACCOUNT_NUMBER",
                "RETAILER_WALLET",
                ""
            )
        val wrapper =
            DoTransferRequest(
                view.context,
                request
            )
        // The header codes differ from the cash-in flows. The transfer uses INITIATE/DEFAULT with
        // runMode TRIAL.
        wrapper.headers.functionCode = "INITIATE"
        wrapper.headers.functionSubCode = "DEFAULT"
        wrapper.headers.runMode = "TRIAL"
        apiService.doTransfer(newObserver, wrapper)
    }

    /**
     * A failed balance call passes the whole completion object to showCompletion and then shows
     * the empty state. Every other failure shows failureMsg, or the literal Unknown error when
     * failureMsg is null.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()

        var apiCalled = apiCompletionObject!!.url
        if (apiCalled.endsWith("getActorAccountBalance")) {
            view.showCompletion(apiCompletionObject)
            view.showEmptyState()
        } else {
            view.showFailure(apiCompletionObject.failureMsg ?: "Unknown error")
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        val apiCalled = apiCompletionObject!!.url
        // A balance result is parsed and shown, then followed by showEmptyState, the same call the
        // failure path makes.
        if (apiCalled.endsWith("getActorAccountBalance")) {
            val walletBalanceResponse: ActorGallaNixBalanceResponse = view.gson
                .fromJson<ActorGallaNixBalanceResponse>(
                    apiCompletionObject.responseString,
                    ActorGallaNixBalanceResponse::class.java
                )
            view.showBalance(walletBalanceResponse)
            view.showEmptyState()
        } else if (apiCompletionObject.url.endsWith("doTransfer")) {
            // The transfer reply is read only as the generic BaseResponse and is routed to
            // showMpinResult.
            val walletDoTransferResponse: BaseResponse = view.gson
                .fromJson(
                    apiCompletionObject.responseString,
                    BaseResponse::class.java
                )
            view.showMpinResult(walletDoTransferResponse)
        } else if (apiCompletionObject.url.endsWith("cashIn")) {
            val cashinResponse: CashInResponse = view.gson
                .fromJson(
                    apiCompletionObject.responseString,
                    CashInResponse::class.java
                )
            view.showCashInResult(cashinResponse)
        }
    }

    /**
     * Uses Android's Base64.DEFAULT flags, which wrap long output and end the string with a
     * newline. A caller comparing or sending the result must allow for that trailing line break.
     */
    fun encodeAuthValue(authValue: ByteArray?): String {
        return Base64.encodeToString(authValue, Base64.DEFAULT)
    }


}
