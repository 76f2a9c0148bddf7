/*
 * Drives a two-step e-sign flow for the user stored in preferences. reloadDocuments sends the
 * initiate request. When a reply with the initiateEsign URL arrives, the signing page URL, hash
 * and docId are passed to the view. showDocument then sends the completion request with a hash and
 * docId, and a completeEsign reply ends with showNoDocuments. Both requests carry the stored
 * mobile number as the MSISDN handle and the stored user type code. Both share one observer and
 * one success callback, which tells the steps apart by URL suffix.
 */
package app.presenters

import android.util.Log
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CompleteESignRequest
import `in`.dravivo.network.requests.ESignRequest
import `in`.dravivo.network.responses.ESignResponse
import `in`.dravivo.network.utils.APICompletionObject
import reports.DocumentView
import reports.DocumentViewerView
import util.PreferenceUtil

class ESignPresenter(
        apiService: APIService,
        private val view: DocumentViewerView
) : BaseApiHandler(apiService), DocumentView {
    override fun reloadDocuments() {
        view.showLoading()

        // A null view context throws here; showDocument passes the context without this check.
        val eSignRequest = ESignRequest(view.context!!)
        eSignRequest.headers.functionCode = "DEFAULT"
        eSignRequest.headers.functionSubCode = "INITIATE"
        eSignRequest.request.handleType = "MSISDN"
        eSignRequest.request.handleValue = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")
        eSignRequest.request.userTypeCode = PreferenceUtil.getStringSharedPreference(view.context, "USER_TYPE_CODE")
        apiService.initiateEsign(newObserver, eSignRequest)

    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        Log.i("onErrorResponse", "onErrorResponse: ")
        // A null object only hides the loader; otherwise the view gets both the transaction status
        // and the failure message.
        apiCompletionObject?.let {
            view.showMessage(it.txnStatus, it.failureMsg)

        }

    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // A null completion object throws here; a URL matching neither suffix only hides the
        // loader.
        val url = apiCompletionObject!!.url
        if (url.endsWith("initiateEsign")) {
            Log.i("initiateEsign", "onSuccessResponse: ")
            val response = view.gson.fromJson(apiCompletionObject.responseString, ESignResponse::class.java)
            val hash = response.hash
            val docId = response.docId
            val uri = response.url
            // The hash and docId are passed on here, and showDocument takes the same pair to build
            // the completion request.
            view.openDocumentUrl(hash, docId, uri)
        } else if (url.endsWith("completeEsign")) {
            Log.i("completeEsign", "onSuccessResponse: ")
            view.showNoDocuments()
        }

    }

    /**
     * Despite its name, this sends the completeEsign request; the document is not shown here.
     */
    override fun showDocument(hash: String, docId: String) {
        view.showLoading()

        val completeESignRequest = CompleteESignRequest(view.context)
        completeESignRequest.headers.functionCode = "DEFAULT"
        completeESignRequest.headers.functionSubCode = "DEFAULT"
        completeESignRequest.request.handleType = "MSISDN"
        completeESignRequest.request.handleValue = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")
        completeESignRequest.request.hash = hash
        completeESignRequest.request.docId = docId
        completeESignRequest.request.userTypeCode = PreferenceUtil.getStringSharedPreference(view.context, "USER_TYPE_CODE")
        apiService.completeEsign(newObserver, completeESignRequest)

    }
}
