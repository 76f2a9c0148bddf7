/*
 * Collects what an agent onboarding step needs and submits it: products of interest, additional
 * details, and three document sets (agreement, bank CSP application, self-declaration), each kept
 * as an uploaded document code plus the set of local paths behind it. setSubmissionType should be
 * called before onFetchMasterData, because a successful master-data load is what triggers
 * loadTask. loadTask fills the mutable fields from a remedial task. The file-selection handlers
 * upload files and store the returned code together with the path set. onSubmit validates the
 * fields required for the current SubmissionType, then either creates an L4 agent directly
 * (Onboarding) or sends the details through RemedialActionService (task types). Network results
 * are observed on the Android main thread and pushed to OnboardingView.
 */
package `in`.dravivo.leadrapp.ui.onboarding.agent.partner_bank

import android.annotation.SuppressLint
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.AssignPartnerBankDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.RetailerDocuments
import `in`.dravivo.leadrapp.ui.onboarding.remedial.RemedialActionService
import `in`.dravivo.leadrapp.ui.onboarding.remedial.RemedialActionService.TASK
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.AepsInitiateKycRequest
import `in`.dravivo.network.requests.CreateOrUpgradeAgent
import `in`.dravivo.network.requests.CreateOrUpgradeAgentRequest
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.requests.UploadDocumentRequest
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.CreateOrUpgradeAgentResponse
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.GetParentHierarchyListResponse
import `in`.dravivo.network.responses.GetTaskDetailsResponse
import `in`.dravivo.network.responses.TaskUpdateResponse
import `in`.dravivo.network.responses.UploadDocumentResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import app.common.Constants
import contract.AdditionalDetailsEvent
import contract.AdditionalFilesEvent
import contract.AgreementFilesEvent
import contract.BankCspFilesEvent
import app.onboarding.view.EmptyObject
import contract.FetchMasterDataEvent
import app.onboarding.view.OnboardingView
import contract.ProductsEvent
import contract.SubmissionType
import io.reactivex.android.schedulers.AndroidSchedulers
import util.PreferenceUtil
import java.io.File

class AssignPartnerBankPresenter(
    apiService: APIService,
    val view: OnboardingView
) : BaseApiHandler(apiService) {

    /**
     * Null until a task is loaded or onProductsChanged runs. submitOnboarding and the
     * PartnerDetail branch of onSubmit reject null or empty, and buildAgentRequest dereferences it
     * with !! on the strength of that check.
     */
    private var productsInterested: List<String>? = null

    /**
     * May stay null on the Onboarding path. buildAgentRequest then produces an empty attribute
     * list for every product.
     */
    private var additionalDetails: AgentAdditionalDetails? = null

    /**
     * Document codes come from an UploadDocumentResponse or from a loaded task. Each is paired
     * with the path set of the same document at 65-67.
     */
    private var dravivoAgreementDocCode: String? = null
    private var bankCspApplicationCode: String? = null
    private var yblSelfDeclarationApplicationCode: String? = null

    /**
     * Null until setSubmissionType runs. While null, onSubmit does nothing and onMasterDataLoaded
     * skips loadTask.
     */
    private var submissionType: SubmissionType? = null

    /**
     * Replaced by the items of the matching response entry. It stays empty if no entry matches,
     * and the view still receives that empty list.
     */
    private var masterDataItems: List<MasterDataItem> = listOf()

    companion object {
        // Used both to build the master-data query and to pick the matching entry out of the
        // response, so the two must stay identical.
        private val dataType = "RETAILER_INFO"
        private val dataSubtype = "BC_PRODUCTS"
    }

    /**
     * Absolute paths of the files behind the stored code. As sets, they let the selection handlers
     * compare a new selection regardless of order or repeated entries.
     */
    private var dravivoAgreementDocPaths: Set<String> = emptySet()
    private var bankCspApplicationPaths: Set<String> = emptySet()
    private var yblSelfDeclarationApplicationPaths: Set<String> = emptySet()

    /**
     * Built once per presenter. It shares apiService and view.gson and receives the response
     * transformers for task details, parent hierarchy and task updates that it uses internally.
     */
    private val remedialActionService: RemedialActionService =
        RemedialActionService(
            apiService,
            view.gson,
            view.context.applicationContext,
            apiResponseTransformer(view.gson, GetTaskDetailsResponse::class.java),
            apiResponseTransformer(view.gson, GetParentHierarchyListResponse::class.java),
            apiResponseTransformer(view.gson, TaskUpdateResponse::class.java)
        )

    /**
     * Called only from onMasterDataLoaded, so task data arrives after master data has been shown.
     * Each task branch copies every field from an AssignPartnerBankDetails result, turning path
     * lists into sets. The branches differ in the TASK kind requested and in which view lists they
     * refresh. Onboarding and any other type load nothing.
     */
    private fun loadTask(submissionType: SubmissionType) {
        when (submissionType) {
            is SubmissionType.Onboarding -> {
                // Nothing to load
            }
            is SubmissionType.Declaration -> {
                // Declaration tasks show the self-declaration files as pending, matching what
                // onAdditionalUploaded does after an upload.
                remedialActionService.loadTaskDetails(
                    submissionType.taskId,
                    TASK.AGENT_DECLARATION,
                    view::updateTaskReason,
                    {
                        // Results of any other type are ignored, leaving all fields unchanged.
                        if (it is AssignPartnerBankDetails) {
                            dravivoAgreementDocCode = it.dravivoAgreementDocCode
                            bankCspApplicationCode = it.bankCSPApplicationCode
                            yblSelfDeclarationApplicationCode =
                                it.yblSelfDeclarationApplicationCode
                            productsInterested = it.productsInterested

                            // Stored as sets so a later re-selection of the same files compares
                            // equal and is not uploaded again.
                            dravivoAgreementDocPaths = it.dravivoAgreementDocPath.toSet()
                            bankCspApplicationPaths = it.bankCSPApplicationPath.toSet()
                            yblSelfDeclarationApplicationPaths =
                                it.yblSelfDeclarationApplicationPath.toSet()

                            additionalDetails = it.additionalDetails

                            view.showPendingFiles(it.yblSelfDeclarationApplicationPath.map { String ->
                                File(String)
                            })
                        }
                    },
                    view::loadingTaskComplete,
                    view::loadingTask
                )
            }
            is SubmissionType.PartnerDetail -> {
                // PartnerDetail tasks refresh the bank CSP files, the additional details and the
                // product list, which are the fields this type validates on submit.
                remedialActionService.loadTaskDetails(
                    submissionType.taskId,
                    TASK.AGENT_PARTNER_DETAIL,
                    view::updateTaskReason,
                    {
                        if (it is AssignPartnerBankDetails) {
                            dravivoAgreementDocCode = it.dravivoAgreementDocCode
                            bankCspApplicationCode = it.bankCSPApplicationCode
                            yblSelfDeclarationApplicationCode =
                                it.yblSelfDeclarationApplicationCode

                            dravivoAgreementDocPaths = it.dravivoAgreementDocPath.toSet()
                            bankCspApplicationPaths = it.bankCSPApplicationPath.toSet()
                            yblSelfDeclarationApplicationPaths =
                                it.yblSelfDeclarationApplicationPath.toSet()

                            additionalDetails = it.additionalDetails
                            productsInterested = it.productsInterested

                            view.showUploadedFiles(
                                it.bankCSPApplicationPath.map { String -> File(String) })

                            // showAdditionalDetails is skipped when the task carries no details,
                            // so the view keeps whatever it showed before.
                            it.additionalDetails?.let { additionalDetails ->
                                view.showAdditionalDetails(
                                    additionalDetails
                                )
                            }
                            // A null product list is shown as empty, but the field itself keeps
                            // the null.
                            view.showProducts(it.productsInterested ?: emptyList())
                        }

                    },
                    view::loadingTaskComplete,
                    view::loadingTask
                )
            }
            is SubmissionType.Agreement -> {
                // Agreement tasks show the agreement files through showSelectedFiles, the same
                // call onAgreementUploaded makes.
                remedialActionService.loadTaskDetails(
                    submissionType.taskId,
                    TASK.AGENT_AGREEMENT,
                    view::updateTaskReason,
                    {
                        if (it is AssignPartnerBankDetails) {
                            dravivoAgreementDocCode = it.dravivoAgreementDocCode
                            bankCspApplicationCode = it.bankCSPApplicationCode
                            // Every branch copies productsInterested from the task.
                            // onProductsChanged can replace it later.
                            productsInterested = it.productsInterested
                            yblSelfDeclarationApplicationCode =
                                it.yblSelfDeclarationApplicationCode

                            dravivoAgreementDocPaths = it.dravivoAgreementDocPath.toSet()
                            bankCspApplicationPaths = it.bankCSPApplicationPath.toSet()
                            yblSelfDeclarationApplicationPaths =
                                it.yblSelfDeclarationApplicationPath.toSet()

                            additionalDetails = it.additionalDetails

                            view.showSelectedFiles(it.dravivoAgreementDocPath.map { String ->
                                File(
                                    String
                                )
                            })
                        }
                    },
                    view::loadingTaskComplete,
                    view::loadingTask
                )
            }
            else -> {}
        }
    }

    /**
     * Packs the current state into AssignPartnerBankDetails, with path sets turned into lists, and
     * hands it to RemedialActionService. Callers in onSubmit run their own validation first.
     */
    private fun submitPartnerBankDetails() {
        val details = AssignPartnerBankDetails(
            productsInterested,
            additionalDetails,
            dravivoAgreementDocCode,
            dravivoAgreementDocPaths.toList(),
            bankCspApplicationCode,
            bankCspApplicationPaths.toList(),
            yblSelfDeclarationApplicationCode,
            yblSelfDeclarationApplicationPaths.toList()
        )

        // The first callback passes the literal text "success" to view.showFailure. The third
        // callback forwards to view.submittingTask.
        remedialActionService.submitPartnerBankDetails(
            details,
            { view.showFailure("success") },
            { error ->
                val message = (error as? APIError)?.apiCompletionObject?.failureMsg ?: error.message
                view.showFailure(message)
            },
            { view.submittingTask() }
        )
    }

    @SuppressLint("CheckResult")
    private fun submitOnboarding(agentId: String) {
        // Only the first failing check is reported: products first, then the agreement code. The
        // bank CSP and self-declaration documents are optional here.
        val error = when {
            productsInterested.isNullOrEmpty() -> R.string.error_products_interested
            dravivoAgreementDocCode.isNullOrEmpty() -> R.string.message_error_nonkyc_file
            else -> null
        }

        // Returns before any request is built, so nothing is sent while a required field is
        // missing.
        if (error != null) {
            view.showMessage(
                -1,
                view.context.applicationContext.getString(error)
            )
            return
        }

        val details = AssignPartnerBankDetails(
            productsInterested,
            additionalDetails,
            dravivoAgreementDocCode,
            dravivoAgreementDocPaths.toList(),
            bankCspApplicationCode,
            bankCspApplicationPaths.toList(),
            yblSelfDeclarationApplicationCode,
            yblSelfDeclarationApplicationPaths.toList()
        )
        // The !! relies on the isNullOrEmpty check above, which returned early for a null or empty
        // code.
        val documents = RetailerDocuments(
            dravivoAgreementDocCode!!,
            bankCspApplicationCode,
            yblSelfDeclarationApplicationCode
        )

        // The upload call is converted to an Observable so the shared response transformer can be
        // composed. onAgentSubmitting fires at subscription, before any response arrives.
        apiService.createRetailerL4(buildAgentRequest(agentId, additionalDetails, documents))
            .toObservable()
            .compose(
                apiResponseTransformer(
                    view.gson,
                    CreateOrUpgradeAgentResponse.L4::class.java
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onAgentSubmitting() }
            .subscribe(::onAgentCreated, ::onCreateAgentError)

        // Runs right after subscribing, without waiting for the create-agent response.
        view.showPartnerBankDetails(details)
    }

    /**
     * Shows the APIError failure message when available. Otherwise it shows the throwable's
     * message, or failed_retry_msg when that is null.
     */
    private fun onCreateAgentError(e: Throwable) {
        (e as? APIError)?.let {
            view.showError(it.apiCompletionObject.failureMsg)
        } ?: view.showError(
            e.message ?: view.context.applicationContext.getString(R.string.failed_retry_msg)
        )
    }

    /**
     * The response body is not read; only completion is reported to the view.
     */
    private fun onAgentCreated(response: CreateOrUpgradeAgentResponse.L4) {
        view.onUploadComplete()
    }

    private fun onAgentSubmitting() {
        view.showSubmitted()
    }


    /**
     * Must run before onFetchMasterData completes for the matching task to be loaded, and before
     * onSubmit for it to do anything.
     */
    fun setSubmissionType(submissionType: SubmissionType) {
        this.submissionType = submissionType
    }

    @SuppressLint("CheckResult")
    fun onSubmit(event: EmptyObject) {
        // Binding submissionType to a local val lets the smart casts read agentId and the other
        // type-specific fields.
        when (val submissionType = this.submissionType) {
            is SubmissionType.Onboarding -> {
                submitOnboarding(submissionType.agentId)
            }
            is SubmissionType.Declaration -> {
                // In the `?: run` idiom, a null error means validation passed: the details are
                // submitted and the function returns. A non-null error falls through to
                // showMessage. For example, with the code set but the path set emptied, the check
                // at 286 yields error_selfdeclaration_file.
                val error = when {
                    yblSelfDeclarationApplicationCode == null -> R.string.error_selfdeclaration
                    // Clearing the self-declaration selection empties the paths but keeps the
                    // code, so this check is the one that blocks submission after a clear.
                    yblSelfDeclarationApplicationPaths.isEmpty() -> R.string.error_selfdeclaration_file
                    else -> null
                } ?: run {
                    submitPartnerBankDetails()
                    return
                }

                view.showMessage(
                    -1,
                    view.context.applicationContext.getString(error)
                )
            }
            is SubmissionType.PartnerDetail -> {
                // Checks run in this order and stop at the first failure. A missing code and an
                // empty path set produce the same message.
                val error = when {
                    productsInterested.isNullOrEmpty() -> R.string.error_products_interested
                    additionalDetails == null -> R.string.error_all_fields
                    bankCspApplicationCode == null -> R.string.empty_bank_application
                    bankCspApplicationPaths.isEmpty() -> R.string.empty_bank_application
                    else -> null
                } ?: run {
                    submitPartnerBankDetails()
                    return
                }

                view.showMessage(
                    -1,
                    view.context.applicationContext.getString(error)
                )
            }
            is SubmissionType.Agreement -> {
                // The two agreement checks share one message. Unlike submitOnboarding, this branch
                // also requires a non-empty path set.
                val error = when {
                    dravivoAgreementDocCode == null -> R.string.message_error_nonkyc_file
                    dravivoAgreementDocPaths.isEmpty() -> R.string.message_error_nonkyc_file
                    else -> null
                } ?: run {
                    submitPartnerBankDetails()
                    return
                }

                view.showMessage(
                    -1,
                    view.context.applicationContext.getString(error)
                )
            }
            else -> {}
        }
    }

    /**
     * Stores the value for buildAgentRequest and submitPartnerBankDetails, and echoes it back to
     * the view.
     */
    fun onAdditionalDetailsChanged(event: AdditionalDetailsEvent) {
        additionalDetails = event.value

        view.showAdditionalDetails(event.value)
    }


    /**
     * Replaces any product list copied from a task.
     */
    fun onProductsChanged(event: ProductsEvent) {
        productsInterested = event.value

        view.showProducts(event.value)
    }


    /**
     * view.submittingTask runs before the request is built. Assistor details use the mobile number
     * stored under "MOBILE_NUMBER" in shared preferences. Null profile fields are sent as empty
     * strings, but the email is passed unchanged.
     */
    fun initiateEkyc(phone_no: String, response: GetAgentOnboardingDetailsResponse.Default) {
        view.submittingTask()
        val requestHeaders = AepsInitiateKycRequest.AssistorDetails(
            Constants.agentKey,
            Constants.msisdnKey,
            PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")
        )

        val requestBody = AepsInitiateKycRequest.AgentDetails(
            "CUSTOMER",
            Constants.msisdnKey,
            phone_no,
            response.gender ?: "",
            response.dob ?: "",
            response.shop_name ?: "",
            response.additional_details.email,
            response.pan ?: "",
            response.aadhaar ?: ""
        )


        val request =
            AepsInitiateKycRequest(
                AepsInitiateKycRequest.Request(
                    requestHeaders,
                    "YBL",
                    requestBody
                ),
                view.context
            )
        // The function code and operation mode are set on the headers after construction, before
        // the call is made.
        request.headers.setFunctionCode("INITIATE")
        request.headers.setOperationMode(Constants.assistedKey)
        apiService.aepsInitiateEkyc(request)
            .compose(
                apiResponseTransformer(
                    view.gson,
                    AepsInitiateEkycResponse::class.java
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onEkycInitiated, ::onEkycError)
    }

    private fun onEkycInitiated(response: AepsInitiateEkycResponse) {
        view.showEkycInitiated(response)
    }

    /**
     * The failure text falls back in order: APIError failure message, then throwable message, then
     * failed_retry_msg.
     */
    private fun onEkycError(e: Throwable) {
        view.onFailure(
            (e as? APIError)?.apiCompletionObject?.failureMsg ?: e.message
                ?: view.context.applicationContext.getString(R.string.failed_retry_msg)
        )
    }

    @SuppressLint("CheckResult")
    fun onBankCspFilesSelected(event: BankCspFilesEvent) {
        val files = event.value
        // For example, with {"/a.jpg","/b.jpg"} stored, selecting [b, a] compares equal and
        // nothing happens, while selecting [a, c] starts an upload.
        val paths = files.map { it.absolutePath }.toSet()

        // Only a non-empty selection that differs from the stored set is uploaded. An empty
        // selection clears the stored paths but keeps the stored code; one equal to the stored set
        // keeps both. Set equality ignores order, so picking the same files again in another order
        // uploads nothing.
        if (paths != bankCspApplicationPaths && paths.isNotEmpty()) {

            // One request describes the whole batch: the first file's name, the "Bank Application
            // Form" label and the file count. For example, three files give a count of 3 and the
            // first file's name.
            val uploadDocumentRequest = UploadDocumentRequest(
                view.context.applicationContext,
                UploadDocumentRequest.Request(
                    files.first().name,
                    "Bank Application Form",
                    "1",
                    files.size
                )
            )

            // Every file is sent with the "image/jpg" type. view.uploading is shown from
            // doOnSubscribe when the upload starts.
            apiService.uploadFile(uploadDocumentRequest, files, "image/jpg")
                .toObservable()
                .compose(
                    apiResponseTransformer(
                        view.gson,
                        UploadDocumentResponse::class.java
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onBankCspUploading() }
                .subscribe({ onBankCspUploaded(paths, files, it)}, ::onBankCspUploadError)
        } else if (paths.isEmpty()) {
            // After this, buildAgentRequest omits the CSP document and PartnerDetail validation
            // fails at 303, even though the old code remains stored.
            bankCspApplicationPaths = emptySet()
        }
    }

    /**
     * On failure the stored code and paths are left as they were, so a later submit uses the
     * previous upload.
     */
    private fun onBankCspUploadError(e: Throwable) {
        (e as? APIError)?.let {
            view.uploadingComplete(it.apiCompletionObject.failureMsg)
        } ?: view.uploadingComplete(
            e.message ?: view.context.applicationContext.getString(R.string.failed_retry_msg)
        )
    }

    /**
     * The code and path set are replaced together from values captured at selection time, keeping
     * them describing the same upload.
     */
    private fun onBankCspUploaded(paths: Set<String>, files: List<File>, response: UploadDocumentResponse) {
        bankCspApplicationCode = response.code
        bankCspApplicationPaths = paths
        view.showUploadedFiles(files)
        view.uploadingComplete(null)
    }

    private fun onBankCspUploading() {
        view.uploading()
    }

    @SuppressLint("CheckResult")
    fun onAgreementFilesSelected(event: AgreementFilesEvent) {
        val files = event.value
        val paths = files.map { it.absolutePath }.toSet()

        // Same rule as the bank CSP handler: only a non-empty selection that differs from the
        // stored set is uploaded, and an empty one clears the paths but keeps the code.
        if (paths != dravivoAgreementDocPaths && paths.isNotEmpty()) {
            // The batch is described by the first file's name, the "Agreement Document" label and
            // the file count.
            val uploadDocumentRequest = UploadDocumentRequest(
                view.context.applicationContext,
                UploadDocumentRequest.Request(
                    files.first().name,
                    "Agreement Document",
                    "1",
                    files.size
                )
            )

            apiService.uploadFile(uploadDocumentRequest, files, "image/jpg")
                .toObservable()
                .compose(
                    apiResponseTransformer(
                        view.gson,
                        UploadDocumentResponse::class.java
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onAgreementUploading() }
                .subscribe({ onAgreementUploaded(paths, files, it)}, ::onAgreementUploadError)
        } else if (paths.isEmpty()) {
            // buildAgentRequest always includes the agreement document. If the paths are cleared
            // and the stored code is kept, submitOnboarding's code-only check still passes and the
            // document goes out with an empty file list.
            dravivoAgreementDocPaths = emptySet()
        }
    }

    /**
     * On failure the stored agreement code and paths are left unchanged.
     */
    private fun onAgreementUploadError(e: Throwable) {
        (e as? APIError)?.let {
            view.uploadingComplete(it.apiCompletionObject.failureMsg)
        } ?: view.uploadingComplete(
            e.message ?: view.context.applicationContext.getString(R.string.failed_retry_msg)
        )
    }

    /**
     * Code and paths are stored together. showSelectedFiles is the same view call the Agreement
     * task branch uses.
     */
    private fun onAgreementUploaded(paths: Set<String>, files: List<File>, response: UploadDocumentResponse) {
        dravivoAgreementDocCode = response.code
        dravivoAgreementDocPaths = paths
        view.showSelectedFiles(files)
        view.uploadingComplete(null)
    }

    private fun onAgreementUploading() {
        view.uploading()
    }

    /**
     * These selections feed the self-declaration fields, following the same upload-or-clear rule
     * as the other two handlers.
     */
    fun onAdditionalFilesSelected(event: AdditionalFilesEvent) {
        val files = event.value
        val paths = files.map { it.absolutePath }.toSet()

        if (paths != yblSelfDeclarationApplicationPaths && paths.isNotEmpty()) {

            // The batch is described by the first file's name, the "Additional Documents" label
            // and the file count.
            val uploadDocumentRequest = UploadDocumentRequest(
                view.context.applicationContext,
                UploadDocumentRequest.Request(
                    files.first().name,
                    "Additional Documents",
                    "1",
                    files.size
                )
            )

            apiService.uploadFile(uploadDocumentRequest, files, "image/jpg")
                .toObservable()
                .compose(
                    apiResponseTransformer(
                        view.gson,
                        UploadDocumentResponse::class.java
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onAdditionalUploading() }
                .subscribe({ onAdditionalUploaded(paths, files, it)}, ::onAdditionalUploadError)
        } else if (paths.isEmpty()) {
            // Clearing the paths makes Declaration validation fail at 286, and buildAgentRequest
            // drops the self-declaration document.
            yblSelfDeclarationApplicationPaths = emptySet()
        }
    }

    /**
     * On failure the stored self-declaration code and paths are left unchanged.
     */
    private fun onAdditionalUploadError(e: Throwable) {
        (e as? APIError)?.let {
            view.uploadingComplete(it.apiCompletionObject.failureMsg)
        } ?: view.uploadingComplete(
            e.message ?: view.context.applicationContext.getString(R.string.failed_retry_msg)
        )
    }

    /**
     * Stores the new code and paths and shows the files as pending, as the Declaration task branch
     * does.
     */
    private fun onAdditionalUploaded(
        paths: Set<String>,
        files: List<File>,
        response: UploadDocumentResponse
    ) {
        yblSelfDeclarationApplicationCode = response.code
        yblSelfDeclarationApplicationPaths = paths
        view.showPendingFiles(files)
        view.uploadingComplete(null)
    }

    private fun onAdditionalUploading() {
        view.uploading()
    }

    /**
     * Requests a single code-master list for the dataType/dataSubtype pair. A successful response
     * then loads the task.
     */
    @SuppressLint("CheckResult")
    fun onFetchMasterData(event: FetchMasterDataEvent) {
        val request = GetBulkCodeMasterRequest(view.context.applicationContext)
        // Request() creates the inner request object, fills its query list and attaches itself as
        // request.request before the call is made.
        request.Request().apply {
            codeMasterList = arrayListOf(
                GetBulkCodeMasterRequest.QueryList(
                    dataType, dataSubtype
                )
            )
            request.request = this
        }

        apiService.getBulkCodeMaster2(request)
            .compose(
                apiResponseTransformer(
                    view.gson,
                    GetBulkCodeMasterResponse::class.java
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onMasterDataLoaded, ::onMasterDataError)
    }

    /**
     * If several response entries match, the last one wins. Task loading happens only on this
     * success path, so a master-data error means no task fields are filled.
     */
    private fun onMasterDataLoaded(response: GetBulkCodeMasterResponse) {
        response.codeMasterList.forEach {
            if (it.dataType == dataType && it.datasubtype == dataSubtype) {
                masterDataItems = it.codevalues.map { value -> MasterDataItem(value.code, value.value) }
            }
        }
        view.showMasterData(masterDataItems)

        submissionType?.let { submissionType ->  loadTask(submissionType) }
    }

    /**
     * Every failure shows the generic retry message. APIError failures additionally show their
     * failure message through showError.
     */
    private fun onMasterDataError(e: Throwable) {
        view.showMessage(
            0,
            view.context.applicationContext.getString(R.string.failed_retry_msg)
        )
        (e as? APIError)?.let {
            view.showError(it.apiCompletionObject.failureMsg)
        }
    }

    private fun buildAgentRequest(
        agentId: String,
        additionalDetails: AgentAdditionalDetails?,
        documents: RetailerDocuments
    ): CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L4> {
        // Each non-null field becomes one key/value attribute, and listOfNotNull drops the rest.
        // For example, if only courseType and maritalStatus are set, two attributes result.
        // Institution name and occupation description are also dropped when empty.
        val attributes = listOfNotNull(
            additionalDetails?.courseType?.let { CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                "course_type",
                it
            ) },
            additionalDetails?.institutionName?.takeIf { it != "" }?.let { CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                "institute_name",
                it
            ) },
            additionalDetails?.dataOfPassing?.let {
                // Date-like fields are sent as the string form of their time value, not as
                // formatted text.
                CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                    "date_of_passing",
                    it.time.toString()
                )
            },
            additionalDetails?.occupationType?.let { CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                "occupation_type",
                it
            ) },
            additionalDetails?.occupationDesc?.takeIf { it != "" }?.let { CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                "occupation_description",
                it
            ) },
            additionalDetails?.highestQualification?.let { CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                "highest_qualification",
                it
            ) },
            additionalDetails?.connectivityType?.let { CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                "connectivity_type",
                it
            ) },
            additionalDetails?.provider?.let { CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                "provider",
                it
            ) },
            additionalDetails?.maritalStatus?.let { CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                "marital_status",
                it
            ) },
            additionalDetails?.dateOfMarriage?.let {
                CreateOrUpgradeAgentRequest.L4.PartnerAttributes(
                    "date_of_marriage",
                    it.time.toString()
                )
            }
        )

        // Every product code receives the same attribute list. For example, products ["A","B"]
        // give two PartnerDetails, each carrying all the attributes.
        val partnerProductList = productsInterested!!.map { productCode ->
            CreateOrUpgradeAgentRequest.L4.PartnerDetails(
                productCode,
                attributes
            )
        }

        // Files are numbered from "1" in set iteration order, and only the file name is sent, not
        // the full path. For example, {"/x/a.jpg","/y/b.jpg"} gives ("1","a.jpg") and
        // ("2","b.jpg").
        val dravivoAgreementDocPathReqs =
            dravivoAgreementDocPaths.mapIndexed { index: Int, path: String ->
                CreateOrUpgradeAgentRequest.L4.DocumentFile(
                    (index + 1).toString(),
                    File(path).name
                )
            }

        // The agreement document is always included, with its code supplied for both code
        // parameters.
        val dravivoAgreementDocDetails =
            CreateOrUpgradeAgentRequest.L4.DocumentDetail(
                "DRAVIVO_AGREEMENT",
                "ONBOARDING_FORM",
                "DRAVIVO_AGREEMENT",
                documents.agreementDocCode,
                documents.agreementDocCode,
                documentFiles = dravivoAgreementDocPathReqs
            )
        // `with` makes the code `this`. The CSP document is included only when the code is not
        // blank and the paths are not empty. Otherwise null is returned and listOfNotNull drops
        // it.
        val bankApplicationDocDetails =
            with (documents.cspApplicationCode) {
                if (!isNullOrBlank() && bankCspApplicationPaths.isNotEmpty()) {
                    val bankCspDocPathReqs = bankCspApplicationPaths.mapIndexed { index: Int, path: String ->
                        CreateOrUpgradeAgentRequest.L4.DocumentFile(
                            (index + 1).toString(),
                            File(path).name
                        )
                    }
                    CreateOrUpgradeAgentRequest.L4.DocumentDetail(
                        "CSP_FORM",
                        "ONBOARDING_FORM",
                        "DRAVIVO_AGREEMENT",
                        this,
                        this,
                        documentFiles = bankCspDocPathReqs
                    )
                } else {
                    null
                }
            }
        // Same inclusion rule as the CSP document, applied to the self-declaration code and paths.
        val additionalDocumentDetails =
            with (documents.yblSelfDeclarationApplicationCode) {
                if (!isNullOrBlank() && yblSelfDeclarationApplicationPaths.isNotEmpty()) {
                    val yblSelfDocPathReqs =
                        yblSelfDeclarationApplicationPaths.mapIndexed { index: Int, path: String ->
                            CreateOrUpgradeAgentRequest.L4.DocumentFile(
                                (index + 1).toString(),
                                File(path).name
                            )
                        }
                    CreateOrUpgradeAgentRequest.L4.DocumentDetail(
                        "SELF_DECLARATION_FORM",
                        "ONBOARDING_FORM",
                        "DRAVIVO_AGREEMENT",
                        this,
                        this,
                        documentFiles = yblSelfDocPathReqs
                    )
                } else { null }
            }
        // Documents are listed in the order agreement, CSP, self-declaration, with absent ones
        // removed.
        val request = CreateOrUpgradeAgent(
            view.context.applicationContext,
            CreateOrUpgradeAgentRequest.L4(
                CreateOrUpgradeAgentRequest.L4.AgentDetails(agentId),
                listOfNotNull(
                    dravivoAgreementDocDetails,
                    bankApplicationDocDetails,
                    additionalDocumentDetails
                ),
                partnerProductList
            )
        )

        return request
    }

    /**
     * These base-class callbacks are left empty. Each call in this presenter handles its results
     * through its own subscriber lambdas instead.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {

    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {

    }
}
