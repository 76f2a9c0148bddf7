/*
 * Keeps the state of a two-part document form (an agreement document and a business document) and
 * mirrors each change to DocumentsView. Each part is a code returned by the server plus the set of
 * local file paths behind it. loadDocuments restores saved state, and the select handlers upload
 * files through APIService. Code and paths change only when an upload succeeds, and the clear
 * handlers reset one part. onSubmitClicked and validateAndSave both require both codes to be
 * non-blank and the terms to be accepted before handing a DistributorDocuments to the view.
 */
package app.documents

import android.annotation.SuppressLint
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorDocuments
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.UploadDocumentRequest
import `in`.dravivo.network.responses.UploadDocumentResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

class DocumentsPresenter(apiService: APIService, private val view: DocumentsView) :
    BaseApiHandler(apiService) {

    /**
     * A null or blank value blocks submission. It is set by a successful upload or by
     * loadDocuments, and reset by onBusinessFilesRemoved.
     */
    private var businessDocumentCode: String? = null

    /**
     * Same rules as businessDocumentCode, for the agreement side, reset by
     * onAgreementFilesRemoved.
     */
    private var agreementDocCode: String? = null

    /**
     * Always replaced as a whole and never merged. Being a Set, duplicate paths collapse to one
     * entry.
     */
    var agreementFilePaths: Set<String> = setOf()
        private set

    var businessFilePaths : Set<String> = setOf()
        private set

    /**
     * Starts false, so submission needs an explicit TOCToggleEvent with enabled true.
     */
    private var tocAccepted: Boolean = false

    /**
     * Left empty; upload results are handled by the subscribe callbacks in the select handlers.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
    }

    /**
     * A null argument leaves state and view untouched. toSet drops repeated paths, so each saved
     * file is shown once.
     */
    fun loadDocuments(documents : DistributorDocuments?){
        if(documents != null){
            agreementDocCode = documents.agreementDocCode
            agreementFilePaths = documents.agreementDocFilePath.toSet()
            view.showAgreementFiles(agreementFilePaths.map { File(it) })

            businessDocumentCode = documents.businessDocumentCode
            businessFilePaths = documents.businessDocumentFilePath.toSet()
            view.showBusinessFiles( businessFilePaths.map { File(it) } )
        }
    }

    @SuppressLint("CheckResult")
    fun onAgreementFilesSelected(event : AgreementSelectEvent){
        val files = event.files

        // Duplicate paths collapse here, but files keeps them. The full list is what gets uploaded
        // and shown.
        val paths = files.map { it.absolutePath }.toSet()

        // An empty selection returns before any request or view call, keeping the previous
        // agreement state.
        if(paths.isEmpty()) return

        // Only the first file's name is sent, with the count of all files. For example, three
        // files send the first name and 3.
        val fileName = files.first().name

        val request = UploadDocumentRequest(
            view.getContext().applicationContext,
            UploadDocumentRequest.Request(
                fileName,
                "Agreement Document",
                "1",
                files.size
            )
        )

        // Every selected file goes in one request, each with the image/jpeg type.
        val ob = apiService.uploadFile(request, files, "image/jpeg")

        // The transformer turns the raw result into an UploadDocumentResponse, and observeOn
        // delivers both callbacks on the main thread.
        ob.toObservable()
            .compose(
                apiResponseTransformer(
                    view.getGson(),
                    UploadDocumentResponse::class.java
                )
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .doOnSubscribe {
                // doOnSubscribe runs on the thread calling this method, before the request is
                // made.
                view.uploading()
            }
            .subscribe(
                {
                    // State is replaced only here, so a failed upload keeps the earlier code and
                    // paths. Passing null to uploadingComplete marks success.
                    agreementDocCode = it.code
                    agreementFilePaths = paths
                    view.showAgreementFiles(files)
                    view.uploadingComplete(null)
                },
                {
                    // An APIError reaches the view with its failureMsg; any other error with its message.
                    if(it is APIError){
                        view.uploadingComplete(it.apiCompletionObject.failureMsg)
                    } else {
                        view.uploadingComplete(it.localizedMessage ?: it.toString())
                    }
                }
            )
    }

    @SuppressLint("CheckResult")
    fun onBusinessFilesSelected(event : BusinessSelectEvent){
        val files = event.files

        // Duplicate paths collapse here while files keeps them.
        val paths = files.map { it.absolutePath }.toSet()

        // An empty selection sends nothing and keeps the current business state.
        if(paths.isEmpty()) return

        val fileName = files.first().name

        val request = UploadDocumentRequest(
            view.getContext().applicationContext,
            UploadDocumentRequest.Request(
                fileName,
                "Business document",
                "1",
                files.size
            )
        )

        val ob = apiService.uploadFile(request, files, "image/jpeg")

        ob.toObservable()
            .compose(
                apiResponseTransformer(
                    view.getGson(),
                    UploadDocumentResponse::class.java
                )
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .doOnSubscribe {
                view.uploading()
            }
            .subscribe(
                {
                    // Only a successful response replaces the business code and paths.
                    businessDocumentCode = it.code
                    businessFilePaths = paths
                    view.showBusinessFiles(files)
                    view.uploadingComplete(null)
                },
                {
                    // Same error mapping as the agreement upload.
                    if(it is APIError){
                        view.uploadingComplete(it.apiCompletionObject.failureMsg)
                    } else {
                        view.uploadingComplete(it.localizedMessage ?: it.toString())
                    }
                }
            )
    }

    fun onSubmitClicked(event : SubmitEvent){
        // The checks run in order, and the first failure wins. With both codes missing, only the
        // agreement error is shown.
        val emptyCheck = when{
            agreementDocCode.isNullOrBlank() -> R.string.emptyAgreementDocumentsError
            businessDocumentCode.isNullOrBlank() -> R.string.emptyBusinessDocumentsError
            !tocAccepted -> R.string.tocWarning
            else -> null
        }

        if(emptyCheck != null){
            view.showMessage(-1, view.getContext().applicationContext.getString(emptyCheck))
        }else{
            // The when above ensures both codes are non-blank here, so the !! operators cannot
            // throw. Paths become lists in set iteration order.
            val verifyDocuments =
                DistributorDocuments(
                    agreementDocCode!!,
                    agreementFilePaths.toList(),
                    businessFilePaths.toList(),
                    businessDocumentCode!!
                )

            view.submitDocuments(verifyDocuments)
        }
    }

    fun onTocToggled(event : TOCToggleEvent){
        // Holds only the latest toggle value.
        tocAccepted = event.enabled
    }

    fun onBusinessFilesRemoved(event : ClearBusinessEvent) {
        // Only local state is cleared, with no server call, so submission fails with the business
        // error until a new upload succeeds.
        businessDocumentCode = null
        businessFilePaths = setOf()
        view.showBusinessFiles(listOf())
    }

    fun onAgreementFilesRemoved(event : ClearAgreementEvent){
        // Clearing the code makes the next submit stop at the agreement check.
        agreementDocCode = null
        agreementFilePaths = setOf()
        view.showAgreementFiles(listOf())
    }

    /**
     * Uses the same checks as onSubmitClicked. Returns false after showing the message, or true once the
     * documents have been passed to saveDocuments.
     */
    fun validateAndSave(event : SubmitEvent) : Boolean{
        val emptyCheck = when{
            agreementDocCode.isNullOrBlank() -> R.string.emptyAgreementDocumentsError
            businessDocumentCode.isNullOrBlank() -> R.string.emptyBusinessDocumentsError
            !tocAccepted -> R.string.tocWarning
            else -> null
        }
        if(emptyCheck != null){
            view.showMessage(-1, view.getContext().applicationContext.getString(emptyCheck))
            // A false return tells the caller that nothing was saved.
            return false
        }else{
            val verifyDocuments =
                DistributorDocuments(
                    agreementDocCode!!,
                    agreementFilePaths.toList(),
                    businessFilePaths.toList(),
                    businessDocumentCode!!
                )

            view.saveDocuments(verifyDocuments)
            return true
        }
    }

}
