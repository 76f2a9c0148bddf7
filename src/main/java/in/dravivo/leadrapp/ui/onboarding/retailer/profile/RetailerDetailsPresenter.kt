/*
 * Drives a retailer profile form: it fetches the language list from a code-master call, optionally
 * prefills the form from a remedial task, uploads a chosen photo, then checks and submits the
 * profile. ScreenLoad starts the flow, and the code-master response both fills the language picker
 * and, for a task request, triggers the task load. The task load matches the task's language
 * against that list, so setActionType must be called before the code-master response arrives. The
 * form fields are mutable presenter state that each event handler reads or updates before pushing
 * it to the view.
 */
package `in`.dravivo.leadrapp.ui.onboarding.retailer.profile

import android.annotation.SuppressLint
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import functions.ResultConsumer
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.RetailerProfile
import `in`.dravivo.leadrapp.ui.onboarding.remedial.RemedialActionService
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.requests.UploadDocumentRequest
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.GetParentHierarchyListResponse
import `in`.dravivo.network.responses.GetTaskDetailsResponse
import `in`.dravivo.network.responses.TaskUpdateResponse
import `in`.dravivo.network.responses.UploadDocumentResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers
import retailerdetails.EmailChanged
import retailerdetails.LanguageSelected
import retailerdetails.LoadRequest
import retailerdetails.PhotoFileSelected
import retailerdetails.RetailerDetailsView
import retailerdetails.ScreenLoad
import retailerdetails.SubmitEvent
import java.io.File

/**
 * Code-master and upload results are observed on the Android main thread, so those paths update
 * the form fields and call the view there.
 */
class RetailerDetailsPresenter constructor(apiService: APIService, val view: RetailerDetailsView)
    : BaseApiHandler(apiService) {

    companion object {
        /**
         * Together with DATA_SUBTYPE, it picks which code-master list is requested and which entry
         * of the response becomes the language list.
         */
        private const val DATA_TYPE = "RETAILER_INFO"
        private const val DATA_SUBTYPE = "LANGUAGE"
    }

    /**
     * Handles the task flow, both loading task details and submitting the profile as a task
     * update, using response transformers built from the view's Gson.
     */
    private val remedialActionService =
            RemedialActionService(
                    apiService,
                    view.gson,
                    view.context.applicationContext,
                    apiResponseTransformer(view.gson, GetTaskDetailsResponse::class.java),
                    apiResponseTransformer(view.gson, GetParentHierarchyListResponse::class.java),
                    apiResponseTransformer(view.gson, TaskUpdateResponse::class.java))

    /**
     * Set only by a successful upload or by task prefill; SubmitEvent refuses to build a profile
     * while this is null or blank.
     */
    private var imageCode: String? = null
    private var imageFilePath: String? = null
    private var email: String? = null
    private var selectedLanguage: MasterDataItem? = null
    /**
     * Stays null until setActionType; with null, no task is loaded and a valid submit does
     * nothing.
     */
    private var actionType: LoadRequest? = null

    /**
     * Replaced as a whole list; if the response has no matching entry, the previous list, empty at
     * first, is kept.
     */
    private var languageList: List<MasterDataItem> = emptyList()

    private fun handleCodeMasterResponse(response: GetBulkCodeMasterResponse) {
        // Example: entries (RETAILER_INFO, LANGUAGE) and (RETAILER_INFO, OTHER) yield a language
        // list built only from the first; if several entries match, the last one wins.
        response.codeMasterList.forEach { banksResponse ->
            if (banksResponse.dataType == DATA_TYPE && banksResponse.datasubtype == DATA_SUBTYPE) {
                languageList = banksResponse.codevalues.map {
                    MasterDataItem(it.code, it.value)
                }
            }
        }
        view.showLanguages(languageList)
        // Copied to a local val so the smart cast to TaskLoadRequest works on the mutable
        // property.
        val actionType = actionType
        if (actionType is LoadRequest.TaskLoadRequest) {
            loadRetailerTask(actionType.taskId)
        }
    }

    private fun handleCodeMasterError(error: Throwable) {
        view.showMessage(Snackbar.LENGTH_LONG,
                view.context.applicationContext.getString(R.string.something_went_wrong))
    }

    private fun loadRetailerTask(taskId: String) {
        remedialActionService.loadTaskDetails(taskId,
                RemedialActionService.TASK.AGENT_PROFILE, { taskReason ->
            view.updateTaskReason(taskReason)
        }, { currentActivity ->
            when (currentActivity) {
                is RetailerProfile -> {

                    imageFilePath = currentActivity.imageFilePath
                    imageCode = currentActivity.imageCode
                    email = currentActivity.email
                    // Lookup by code against the list loaded just before; null if the task's
                    // language code is not in it, which then blocks submit.
                    selectedLanguage = languageList.firstOrNull {
                        it.code == currentActivity.preferredLanguage
                    }

                    view.showEmail(email)
                    view.showPhoto(File(imageFilePath))
                    view.showSelectedLanguage(selectedLanguage)
                }
            }
        }, { currentActivityId ->
            view.loadingTaskComplete(currentActivityId)
        }, {
            view.loadingTask()
        })
    }

    private fun saveProfileDirectly(profile: RetailerProfile) {
        print("Pre data sub")
        view.submitProfile(profile)
        print("sfdffff555")
    }

    private fun submitRetailerTask(profile: RetailerProfile) {
        remedialActionService.submitRetailerProfile(profile, {
            view.submittingTaskComplete("success")
        }, {
            // Prefers the server's failure message carried by an APIError, otherwise the
            // throwable's own message.
            view.submittingTaskComplete(((it as? APIError)?.apiCompletionObject?.failureMsg) ?: it.message)
        }, {
            view.submittingTask()
        })
    }

    private fun uploadStarted(disposable: Disposable) = view.uploading()

    private fun uploadError(error: Throwable) {
        // For non-API errors, toString is the fallback when the message is null, so the view
        // always gets text.
        if (error is APIError) {
            view.uploadingComplete(error.apiCompletionObject.failureMsg)
        } else {
            view.uploadingComplete(error.message ?: error.toString())
        }
    }

    private fun uploadSuccess(selectedFile: File, uploadDocumentResponse: UploadDocumentResponse) {
        // Code and path are stored together, so the duplicate-file check in the photo handler and
        // the submit check see the same upload.
        imageCode = uploadDocumentResponse.code
        imageFilePath = selectedFile.absolutePath

        view.showPhoto(selectedFile)
        view.uploadingComplete(null)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
    }

    fun onEvent(event: EmailChanged) {
        // Ignores a value equal to the current one, so the view is only refreshed on a real
        // change.
        if (event.email == email) {
            return
        }
        email = event.email

        view.showEmail(email)
    }

    @SuppressLint("CheckResult")
    fun onEvent(event: ScreenLoad) {

        val request = GetBulkCodeMasterRequest(view.context.applicationContext)
        // The request wraps a single query for the language list.
        val queryRequest = request.Request()
        queryRequest.codeMasterList = arrayListOf(GetBulkCodeMasterRequest.QueryList(DATA_TYPE, DATA_SUBTYPE))
        request.request = queryRequest

        apiService.getBulkCodeMaster2(request)
                .compose(apiResponseTransformer(view.gson, GetBulkCodeMasterResponse::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer {
                    handleCodeMasterResponse(it)
                }, ResultConsumer {
                    handleCodeMasterError(it)
                })
    }

    fun setActionType(type: LoadRequest) {
        actionType = type
    }

    fun onEvent(event: SubmitEvent) {
        // Yields the first failing message id, with the photo checked before the language; with
        // both missing, only the photo message is shown.
        when {
            imageCode.isNullOrBlank() -> R.string.please_add_photo_proof
            selectedLanguage == null -> R.string.please_select_language
            else -> null
        }?.let {
            view.showMessage(Snackbar.LENGTH_SHORT,
                    view.context.applicationContext.getString(it))
            return
        }

        // The value!! requires the selected language item to carry a non-null value as well as a
        // code.
        val profile = RetailerProfile(imageCode!!, imageFilePath!!,
                email,
                selectedLanguage!!.code,
                selectedLanguage!!.value!!)

        // Agent flow hands the profile to the view; task flow submits it as a remedial task
        when (actionType) {
            is LoadRequest.AgentLoadRequest -> {
                saveProfileDirectly(profile)
            }

            is LoadRequest.TaskLoadRequest -> {
                submitRetailerTask(profile)
            }
            null -> {}
        }
    }

    fun onEvent(event: LanguageSelected) {
        // Compared with MasterDataItem equality; reselecting the same item leaves state and view
        // untouched.
        if (event.language == selectedLanguage) {
            return
        }
        selectedLanguage = event.language

        view.showSelectedLanguage(event.language)
    }

    @SuppressLint("CheckResult")
    fun onEvent(event: PhotoFileSelected) {
        val file = event.file
        // Picking the file already uploaded (same absolute path) skips a second upload.
        if (file.absolutePath == imageFilePath) {
            return
        }
        // Upload metadata is fixed: one file, version "1", with a constant remark.
        val uploadDocument = UploadDocumentRequest.Request(
                name = file.name,
                remarks = "Retailer Profile",
                version = "1", fileNumbers = 1)

        // The file is sent as a single image/jpeg part, and the view's uploading indicator starts
        // on subscription.
        apiService.uploadFile(UploadDocumentRequest(view.context.applicationContext,
                uploadDocument), listOf(file), "image/jpeg").toObservable()
                .compose(apiResponseTransformer(view.gson, UploadDocumentResponse::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> uploadStarted(disposable) }
                .subscribe(ResultConsumer {
                    uploadSuccess(file, it)
                }, ResultConsumer {
                    uploadError(it)
                })
    }

}
