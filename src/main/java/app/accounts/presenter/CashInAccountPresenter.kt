/*
 * Submits a cash-in account with a code and uploads supporting images, reporting to an upload
 * view. submitAccountDetails sends an AddGallaNixAccountRequest through newObserver, and the
 * answer returns through onSuccessResponse or onErrorResponse. There is no mode flag, so each
 * addGallaNixAccount success goes to the single showGallaNixAccountResponse callback.
 * uploadDocuments runs its own Rx chain whose local handlers report start, result and failure to
 * the view.
 */
package app.accounts.presenter

import android.annotation.SuppressLint
import android.util.Log
import app.gallanix.GallaNixAccountUploadView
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

class CashInAccountPresenter(apiService: APIService, private val mView: GallaNixAccountUploadView): BaseApiHandler(apiService) {

    /**
     * The MPIN is sent as entered, without removing spaces. agentCashInAccountDetailsId fills the
     * fifth AccountDetails slot.
     */
    fun submitAccountDetails(accountHolderName: String, accountNumber: String,
                             confirmAccountNumber: String, ifscCode: String, mPINEntered: String, code: String, agentCashInAccountDetailsId:String) {
	    mView.showLoading()
        // code occupies the same position that carries proofUrn in AddGallaNixAccountPresenter.
        val accountDetails = AddGallaNixAccountRequest.AccountDetails(accountNumber, accountHolderName, ifscCode, confirmAccountNumber,
			agentCashInAccountDetailsId, "", code, "")

        // The agent's MSISDN comes from the "MOBILE_NUMBER" preference.
        val mobileNumber: String = PreferenceUtil.getStringSharedPreference(mView.context, "MOBILE_NUMBER")

        val actorDetails = AddGallaNixAccountRequest.ActorDetails("AGENT", "MSISDN",
                mobileNumber, "MPIN", mPINEntered)

        val request = AddGallaNixAccountRequest.Request(accountDetails, actorDetails)
        val addGallaNixAccountRequest = AddGallaNixAccountRequest(request, mView.context)
        // No actorType header is set, unlike in AddGallaNixAccountPresenter.
        addGallaNixAccountRequest.headers.functionSubCode = "ACCOUNT"
        addGallaNixAccountRequest.headers.functionCode = "SUBMIT"

        apiService.addGallaNixAccount(newObserver, addGallaNixAccountRequest)
    }

    @SuppressLint("CheckResult")
    fun uploadDocuments(files: List<File>) {
        // The set only serves the empty check. Duplicates are still uploaded and counted in
        // files.size.
        val filePaths = files.map { it.absolutePath }.toSet()

        if (filePaths.isEmpty()) {
            return
        }

        val name = files.first().name
        // The first file's name labels the batch, and the count is the list size.
        val request = UploadDocumentRequest.Request(name, "Remitter Document", "1", files.size)
        val uploadDocumentRequest = UploadDocumentRequest(mView.context.applicationContext, request)

        // uploadingComplete(null) signals success, and any error text goes with a failure instead.
        fun onSuccess(response: UploadDocumentResponse) {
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

        // The files are uploaded as image/jpeg and parsed into UploadDocumentResponse. Both
        // handlers run on the main thread.
        apiService
            .uploadFile(uploadDocumentRequest, files, "image/jpeg")
            .toObservable()
            .compose(apiResponseTransformer(mView.gson, UploadDocumentResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d -> onStart(d) }
            .subscribe(::onSuccess, ::onError)
    }

    /**
     * If the object or its failureMsg is null, the loading indicator is hidden and nothing else is
     * shown.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        Log.d("TAG", "failure: ")
        mView.hideLoading()
	    apiCompletionObject?.let{
		    it.failureMsg?.let{ it1 ->
			    mView.showFailure(it1)
		    }
	    }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        mView.hideLoading()
        when {
            // A null apiCompletionObject throws here. Only addGallaNixAccount responses are
            // passed to the view.
            apiCompletionObject!!.url.endsWith("addGallaNixAccount") -> {
                val acc = mView.gson.fromJson(apiCompletionObject.responseString, AddGallaNixAccountResponse::class.java)
                Log.d("TAG", "onSuccessResponse: ")
                mView.showGallaNixAccountResponse(acc)
            }
        }
    }
}
