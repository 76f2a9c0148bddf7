/*
 * Sends an agent's bank-account submission and routes the server's answer to a view, and
 * separately uploads document images. Both submit methods build an AddGallaNixAccountRequest from
 * the account fields and the agent's stored mobile number. They set the same header codes and send
 * it through newObserver. The answer comes back through onSuccessResponse or onErrorResponse, and
 * there the isAddMode flag picks one of four view callbacks. uploadDocuments runs its own Rx chain
 * with local handlers that report progress and outcome straight to the view.
 */
package app.accounts.presenter

import android.annotation.SuppressLint
import app.gallanix.GallaNixAccountView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.AddGallaNixAccountRequest
import `in`.dravivo.network.requests.UploadDocumentRequest
import `in`.dravivo.network.responses.AddGallaNixAccountResponse
import `in`.dravivo.network.responses.UploadDocumentResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import util.PreferenceUtil
import io.reactivex.disposables.Disposable

/**
 * isAddMode is read only when an answer arrives, so if two submits overlap, both answers are
 * routed by the flag of the later one.
 */
class AddGallaNixAccountPresenter(apiService: APIService,
                                    private val mView: GallaNixAccountView): BaseApiHandler(apiService) {

    // Selects which view callback receives the addGallaNixAccount result
    private var isAddMode : Boolean = true

    /**
     * This is the add-mode submit. agentCashInAccountDetailsId fills the fifth AccountDetails slot
     * and the last three slots are empty strings. The MPIN is sent exactly as typed, spaces
     * included.
     */
    fun submitAccountDetails(agentCashInAccountDetailsId: String, accountHolderName: String,
                             accountNumber: String, confirmAccountNumber: String,
                             ifscCode: String, mPINEntered: String) {

        mView.showLoading()
        // This is set before sending so that the response callbacks see add mode.
        isAddMode = true

        val accountDetails = AddGallaNixAccountRequest.AccountDetails(accountNumber, accountHolderName, ifscCode, confirmAccountNumber,
                agentCashInAccountDetailsId, "", "", "")

        // The agent is identified by the MSISDN stored under "MOBILE_NUMBER".
        val mobileNumber: String = PreferenceUtil.getStringSharedPreference(mView.context, "MOBILE_NUMBER")

        val actorDetails = AddGallaNixAccountRequest.ActorDetails("AGENT", "MSISDN",
            mobileNumber, "MPIN", mPINEntered)
        val request = AddGallaNixAccountRequest.Request(accountDetails, actorDetails)
        val addGallaNixAccountRequest = AddGallaNixAccountRequest(request, mView.context)
        addGallaNixAccountRequest.headers.functionSubCode = "ACCOUNT"
        addGallaNixAccountRequest.headers.functionCode = "SUBMIT"
        addGallaNixAccountRequest.headers.actorType = "AGENT"

        // newObserver comes from BaseApiHandler and brings the completion back into
        // onSuccessResponse or onErrorResponse below.
        apiService.addGallaNixAccount(newObserver, addGallaNixAccountRequest)
    }

    /**
     * The first submit (with the MPIN and the optional proof): its answer goes to the update-mode
     * views, which confirm the account or ask for additional documents (validation status).
     */
    fun submitAccountWithProof(accountHolderName: String, accountNumber: String, confirmAccountNumber: String,
                               ifscCode: String, mPINEntered: String, proofUrn: String, mobileNumber: String) {


        mView.showLoading()
        isAddMode = false
        // The id slot is empty here, and proofUrn and the customer's mobileNumber fill the last
        // two slots. The agent's own number is read separately below.
        val accountDetails = AddGallaNixAccountRequest.AccountDetails(accountNumber, accountHolderName, ifscCode,
            confirmAccountNumber, "", "", proofUrn, mobileNumber)

        val agentMobileNumber: String = PreferenceUtil.getStringSharedPreference(mView.context, "MOBILE_NUMBER")

        // Spaces are stripped from the MPIN, so "12 34" is sent as "1234".
        val mPIN = mPINEntered.replace(" ", "")

        val actorDetails = AddGallaNixAccountRequest.ActorDetails("AGENT", "MSISDN",
            agentMobileNumber, "MPIN", mPIN)
        val request = AddGallaNixAccountRequest.Request(accountDetails, actorDetails)
        val addGallaNixAccountRequest = AddGallaNixAccountRequest(request, mView.context)
        addGallaNixAccountRequest.headers.functionSubCode = "ACCOUNT"
        addGallaNixAccountRequest.headers.functionCode = "SUBMIT"
        addGallaNixAccountRequest.headers.actorType = "AGENT"

        apiService.addGallaNixAccount(newObserver, addGallaNixAccountRequest)

    }

    @SuppressLint("CheckResult")
    fun uploadDocuments(files: List<File>) {
        // Paths are deduplicated only for the empty check. The full list is uploaded and counted,
        // so the same file passed twice gives a count of 2.
        val filePaths = files.map { it.absolutePath }.toSet()

        if (filePaths.isEmpty()) {
            return
        }

        val name = files.first().name
        // The first file's name labels the whole batch, and files.size is sent as the count.
        val request = UploadDocumentRequest.Request(name, "Remitter Document", "1", files.size)
        val uploadDocumentRequest = UploadDocumentRequest(mView.context.applicationContext, request)

        // A null message passed to uploadingComplete marks success, and the response code is still
        // shown.
        fun onSuccess(response: UploadDocumentResponse) {
            println("jamie $response")
            mView.showErrorCode(response.code)
            mView.uploadingComplete(null)
        }

        fun onStart(@Suppress("UNUSED_PARAMETER") d: Disposable) {
            mView.uploading()
        }

        // An APIError reports its failureMsg. Other throwables report their own message.
        fun onError(throwable: Throwable) {
            (throwable as? APIError)?.let {
                mView.showErrorMessage(it.apiCompletionObject.failureMsg)
                mView.uploadingComplete(it.apiCompletionObject.failureMsg)
            } ?: run {
                val msg = throwable.message ?: throwable.toString()
                mView.showErrorMessage(msg)
                mView.uploadingComplete(msg)
            }
        }

        // The files are sent as image/jpeg and parsed into UploadDocumentResponse. The results are
        // moved to the main thread before any view call.
        apiService
            .uploadFile(uploadDocumentRequest, files, "image/jpeg")
            .toObservable()
            .compose(apiResponseTransformer(mView.gson, UploadDocumentResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d -> onStart(d) }
            .subscribe(::onSuccess, ::onError)
}

    /**
     * A failed addGallaNixAccount call still parses the response body, reporting it as added in
     * add mode and created otherwise.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        mView.hideLoading()
        when {
            // The !! throws on a null object. For URLs without this suffix, the only effect is the
            // hideLoading above.
            apiCompletionObject!!.url.endsWith("addGallaNixAccount") -> {
                if (!isAddMode) {
                    val acc = mView.gson.fromJson(apiCompletionObject.responseString, AddGallaNixAccountResponse::class.java)
                    mView.showGallaNixAccountCreated(acc)

                } else {
                    val acc = mView.gson.fromJson(apiCompletionObject.responseString, AddGallaNixAccountResponse::class.java)
                    mView.showGallaNixAccountAdded(acc)
                }
            }
        }

    }

    /**
     * There are four outcomes in all: add mode gives Verified on success and Added on error, and
     * update mode gives Updated on success and Created on error.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        mView.hideLoading()
        when {
            apiCompletionObject!!.url.endsWith("addGallaNixAccount") -> {
                if (!isAddMode) {
                    val acc = mView.gson.fromJson(apiCompletionObject.responseString, AddGallaNixAccountResponse::class.java)
                    mView.showGallaNixAccountUpdated(acc)

                } else {
                    val acc = mView.gson.fromJson(apiCompletionObject.responseString, AddGallaNixAccountResponse::class.java)
                    mView.showGallaNixAccountVerified(acc)
                }
            }

        }

    }

}
