/*
 * Runs a two-step wallet pullback that debits a retailer's wallet and credits the wallet of the
 * stored mobile number, with both steps going through doTransfer. initiateWalletPullback sends the
 * transfer with function code INITIATE and an empty OTP. submitWalletPullbackWithOtp later sends
 * it again with the OTP under DEFAULT. The callbacks get no step marker. They parse the original
 * request JSON back out of the completion object and treat an empty OTP as initiation and a
 * non-empty one as the final submission.
 */
package app.retailer

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.wallet.DoTransferRequest
import `in`.dravivo.network.responses.wallet.DoTransferResponse
import `in`.dravivo.network.utils.APICompletionObject
import contracts.TransferView
import utils.AmountFormatter2
import util.PreferenceUtil
import java.util.Locale

class WalletPullbackPresenter(apiService: APIService, private val view: TransferView) : BaseApiHandler(apiService) {
    fun submitWalletPullbackWithOtp(
        retailerMobileNumber: String,
        amount: String,
        otp: String,
        txnSubType: String,
        debitPartyWalletType: String
    ) {
        // Loading is shown only for this final step. The initiation path through
        // confirmWalletPullback resets the transfer view instead.
        view.showLoading()
        // The debit account type comes from the caller here, while initiation always sends
        // WALLET_ACCOUNT. In both steps the account value and the MPIN auth value are sent empty.
        val debitPartyDetails = DoTransferRequest.DebitPartyDetails(
            actorType = "AGENT",
            handleType = "MSISDN",
            handleValue = retailerMobileNumber,
            accountType = debitPartyWalletType,
            accountValue = "",
            authType = "MPIN",
            authValue = ""
        )
        val creditPartyDetails = DoTransferRequest.CreditPartyDetails(
            actorType = "AGENT",
            handleType = "MSISDN",
            handleValue = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
            accountType = "WALLET_ACCOUNT",
            accountValue = "",
            authType = "MPIN",
            authValue = ""
        )

        // Falls back to the amount as entered when it can't be parsed
        val formattedAmount = runCatching { "%1.2f".format(Locale.US, amount.toDouble()) }
            .getOrElse { amount }

        // The amount goes out as two-decimal text: "100" becomes "100.00" and "1234.5" becomes
        // "1234.50". Locale.US keeps the separator a dot whatever the device locale. The client
        // reference number is generated anew on this call and is not carried over from initiation.
        val request = DoTransferRequest.Request(
            debitPartyDetails = debitPartyDetails,
            creditPartyDetails = creditPartyDetails,
            transactionType = "WALLET_PULLBACK",
            transactionSubType = txnSubType,
            amount = formattedAmount,
            clientReferenceNumber = AmountFormatter2.generateRequestId().toString(),
            walletType = "WALLET_ACCOUNT_NUMBER",
            accountType = "RETAILER_WALLET",
            otp = otp
        )

        val requestObject = DoTransferRequest(view.context, request)
        // The callbacks tell the steps apart by the OTP alone, so calling this with a blank otp
        // would be handled as an initiation.
        requestObject.headers.functionCode = "DEFAULT"
        requestObject.headers.functionSubCode = "DEFAULT"
        requestObject.headers.runMode = "REAL"

        apiService.doTransfer(getNewObserver(), requestObject)
    }

    fun confirmWalletPullback(
        retailerMobileNumber: String,
        amount: String,
        txnSubType: String
    ) {
        // The view is told to reset before the initiation request is built and sent.
        view.showTransferReset()

        initiateWalletPullback(retailerMobileNumber, amount, txnSubType)
    }


    fun initiateWalletPullback(
        retailerMobileNumber: String,
        amount: String,
        txnSubType: String
    ) {
        val debitPartyDetails = DoTransferRequest.DebitPartyDetails(
            actorType = "AGENT",
            handleType = "MSISDN",
            handleValue = retailerMobileNumber,
            accountType = "WALLET_ACCOUNT",
            accountValue = "",
            authType = "MPIN",
            authValue = ""
        )


        val creditPartyDetails = DoTransferRequest.CreditPartyDetails(
            actorType = "AGENT",
            handleType = "MSISDN",
            handleValue = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
            accountType = "WALLET_ACCOUNT",
            accountValue = "",
            authType = "MPIN",
            authValue = ""
        )


        // Unlike the submit step, the amount goes out exactly as entered, without two-decimal
        // formatting. The empty otp is what the callbacks use to recognise this step.
        val request = DoTransferRequest.Request(
            debitPartyDetails = debitPartyDetails,
            creditPartyDetails = creditPartyDetails,
            transactionType = "WALLET_PULLBACK",
            transactionSubType = txnSubType,
            amount = amount,
            clientReferenceNumber = AmountFormatter2.generateRequestId().toString(),
            walletType = "WALLET_ACCOUNT_NUMBER",
            accountType = "RETAILER_WALLET",
            otp = ""
        )

        val requestObject = DoTransferRequest(view.context, request)
        requestObject.headers.functionCode = "INITIATE"
        requestObject.headers.functionSubCode = "DEFAULT"
        requestObject.headers.runMode = "REAL"

        apiService.doTransfer(getNewObserver(), requestObject)
    }


    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // A null completion object throws at the !! after the loading indicator has already been
        // hidden.
        val url: String = apiCompletionObject!!.url
        if (url.endsWith("doTransfer")) {
            val requestObject = view.gson.fromJson(
                apiCompletionObject.request,
                DoTransferRequest::class.java
            )
            // An empty OTP marks the initiation step
            if (requestObject.request.otp.isEmpty()) {
                // A failed initiation moves the view to its pending state before the failure
                // message is shown; a failed OTP submission shows only the message.
                view.showTransferPending()
            }
        }
        // Every error ends in showFailure, whatever the URL; a null failureMsg is replaced with
        // "Unknown error".
        view.showFailure(apiCompletionObject.failureMsg ?: "Unknown error")
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        val url: String = apiCompletionObject!!.url
        // Calls whose URL doesn't end in doTransfer only hide the loading indicator.
        if (url.endsWith("doTransfer")) {
            val requestObject = view.gson.fromJson(
                apiCompletionObject.request,
                DoTransferRequest::class.java
            )
            // A successful initiation just finishes that step in the view without reading the
            // response body. Only the OTP submission parses a DoTransferResponse and passes it on
            // as the result.
            if (requestObject.request.otp.isEmpty()) {
                view.showTransferFinished()
            } else {
                val responseObject: DoTransferResponse = view.gson.fromJson(
                    apiCompletionObject.responseString,
                    DoTransferResponse::class.java
                )
                view.showTransferResult(responseObject)
            }
        }
    }
}
