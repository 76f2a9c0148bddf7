/*
 * Loads a rejected onboarding task from the server, turns its JSON field data into a screen model,
 * and later sends the user's corrections back as a completed task update. loadTaskDetails picks
 * one fetch pipeline by TASK. Each pipeline caches the raw response and the parsed field data in
 * fields, downloads the task's document images into local storage, resolves addresses where
 * needed, and emits one model. Each submit method merges user input into the cached field data and
 * hands a field list to submitTask, which reads the cached response for task identity and
 * location. A submit therefore does nothing unless a load for the same task kind has already
 * emitted.
 */
package `in`.dravivo.leadrapp.ui.onboarding.remedial

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import `in`.dravivo.leadrapp.ui.onboarding.common.AadhaarDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.AddressDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.AssignPartnerBankDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.Coordinates
import `in`.dravivo.leadrapp.ui.onboarding.common.DisExperience
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorDocuments
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.DocAttribute
import `in`.dravivo.leadrapp.ui.onboarding.common.DocFile
import `in`.dravivo.leadrapp.ui.onboarding.common.DocumentDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.PanDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.RetailerProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.SecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskAgentAdditionalDetailFieldData
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskAgentProfileFieldData
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskAgentShopDetailFieldData
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskBusinessFieldData
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskFinancialFieldData
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskPOAFieldData
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskPOIFieldData
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskPartnerAttribute
import `in`.dravivo.leadrapp.ui.onboarding.common.TaskPartnerDetails
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrUpdateTask
import `in`.dravivo.network.requests.CreateOrUpdateTaskRequest
import `in`.dravivo.network.requests.GetDocumentRequest
import `in`.dravivo.network.requests.GetParentHierarchyListRequest
import `in`.dravivo.network.requests.GetTaskDetail
import `in`.dravivo.network.requests.GetTaskDetailsRequest
import `in`.dravivo.network.responses.GetParentHierarchyListResponse
import `in`.dravivo.network.responses.GetTaskDetailsResponse
import `in`.dravivo.network.responses.TaskFieldDetails
import `in`.dravivo.network.responses.TaskUpdateResponse
import `in`.dravivo.network.utils.APIError
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Response
import util.PreferenceUtil
import util.StorageUtils

/**
 * The three transformers turn raw Retrofit responses into typed responses for task details,
 * address hierarchy and task updates. Instances hold mutable caches, so one instance serves one
 * task at a time.
 */
class RemedialActionService(
    private val apiService: APIService,
    private val gson: Gson,
    private val context: Context,
    private val taskDetailResponseTransform: ObservableTransformer<Response<ResponseBody>, GetTaskDetailsResponse>,
    private val parentHierarchyTransform: ObservableTransformer<Response<ResponseBody>, GetParentHierarchyListResponse>,
    private val submissionTransform: ObservableTransformer<Response<ResponseBody>, TaskUpdateResponse>
) {

    /**
     * Written by every fetch pipeline, whatever the task kind, so it always reflects the last task
     * loaded. submitTask reads id, office and location from it, and handleRejectReason reads the
     * reject reason.
     */
    private var taskDetailsResponse: GetTaskDetailsResponse? = null

    /**
     * Set by the PAN pipeline before its documents download; read by buildPanDetail and
     * submitPanPoi.
     */
    private var poiFieldData: TaskPOIFieldData? = null
    /**
     * Set by the retailer profile pipeline; buildRetailerProfile and submitRetailerProfile both
     * read it.
     */
    private var profileFieldData: TaskAgentProfileFieldData? = null
    /**
     * Shared by the AGENT_PARTNER_DETAIL, AGENT_AGREEMENT and AGENT_DECLARATION loads;
     * submitPartnerBankDetails needs it.
     */
    private var additionalDetailFieldData: TaskAgentAdditionalDetailFieldData? = null
    /**
     * Set by the shop pipeline; buildBusiness reads it after the download and submitShopDetails
     * merges edits into it.
     */
    private var shopFieldData: TaskAgentShopDetailFieldData? = null
    /**
     * Set by the Aadhaar pipeline; submitAadhaarPoa copies from it.
     */
    private var poaFieldData: TaskPOAFieldData? = null
    /**
     * The only cache readable from outside, and only after a DIST_FINANCIAL load has run its cache
     * step; it stays null before that.
     */
    var financialFieldData: TaskFinancialFieldData? = null
        private set
    /**
     * Set by the distributor business pipeline; submitDistributorBusiness needs it.
     */
    private var businessFieldData: TaskBusinessFieldData? = null

    /**
     * Callbacks run on the main thread in this order: onStart at subscription, then onReasonFound
     * and onSuccess for the emitted model, then onEnd(null) on completion. On failure only onEnd
     * runs, with the API failure message or null. The Disposable from subscribe is not kept, hence
     * the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun loadTaskDetails(
        id: String,
        type: TASK,
        onReasonFound: (reason: String) -> Unit,
        onSuccess: (data: Any) -> Unit,
        onEnd: (errorMsg: String?) -> Unit,
        onStart: () -> Unit
    ) {

        // On error neither onReasonFound nor onSuccess runs, and onEnd receives the message that
        // handleError extracts.
        val invokeOnError = Consumer<Throwable> { handleError(onEnd, it) }

        // Typed as Any because each branch of the when emits a different model, so callers must
        // cast by the TASK they passed.
        val invokeOnSuccess = Consumer<Any> { handleSuccess(onSuccess, it) }

        // The when covers every TASK value, so adding a value to the enum requires a branch here.
        // Its result is an Observable of the common supertype, which is why the consumers above
        // take Any.
        when (type) {
            TASK.DIST_POA -> fetchAadhaarDetail(id)
            TASK.DIST_POI -> fetchPanDetail(id)
            TASK.DIST_FINANCIAL -> fetchSecurityDeposit(id)
            TASK.DIS_BUSINESS -> fetchDistributorDocuments(id)
            TASK.AGENT_PROFILE -> fetchRetailerProfile(id)
            TASK.AGENT_SHOP -> fetchBusinessDetails(id)
            // These three values share one fetch and one model, AssignPartnerBankDetails, so the
            // caller's screen decides which part it shows.
            TASK.AGENT_PARTNER_DETAIL,
            TASK.AGENT_AGREEMENT,
            TASK.AGENT_DECLARATION -> fetchAgentAdditionalDetails(id)
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { handleRejectReason(onReasonFound, it) }
            .doOnSubscribe { invokeOnStart(onStart, it) }
            .doOnComplete { onEnd(null) }
            .subscribe(invokeOnSuccess, invokeOnError)

    }

    /**
     * Requires a finished AGENT_SHOP load. If shopFieldData is still null, no request is made and
     * none of the callbacks run.
     */
    fun submitShopDetails(
        business: Business,
        onSuccess: (response: TaskUpdateResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
        onStart: () -> Unit
    ) {
        shopFieldData?.let {

            // The address list is rebuilt from the OFFICE entry alone, so any other address types
            // are dropped, and the list ends up empty when no OFFICE entry exists. Locality and
            // landmark are blanked. buildAddress later splits geocodedLatLong on a comma, so the
            // Coordinates text must keep that shape. The times go out as the decimal text of their
            // Long values, which buildBusiness parses back with toLong. For example, 36000000
            // becomes "36000000".
            val updatedShopData = it.copy(

                address_details = listOfNotNull(
                    it.address_details?.find { it?.type == "OFFICE" }?.copy(
                        address_line_1 = business.address.address1,
                        address_line_2 = business.address.address2,
                        locality = "",
                        landmark = "",
                        pincode = business.address.pinCode,
                        geocodedLatLong = business.address.coordinates.toString(),
                        geoHierarchyElementId = business.address.vtcId)
                ),
                shop_details = it.shop_details.copy(business_type = business.businessType,
                    business_type_value = business.businessTypeValue,
                    urn = business.shopImageCode,
                    size = business.shopSize,
                    size_value = business.shopSizeValue,
                    name = business.businessName,
                    closed_on = business.closedOn,
                    opening_time = business.openTime.toString(),
                    closing_time = business.closeTime.toString(),
                    monthly_turnover = business.turnOver,
                    monthly_turnover_value = business.turnOverValue
                )
            )

            // The lambda receives task_fields_details from the cached response, so office_id,
            // identifier and usecase are copied from the loaded task and not from user input.
            submitTask(onSuccess, onError, onStart) { task ->
                val data = ArrayList<CreateOrUpdateTaskRequest.RemedialTask.TaskField>()

                // notes are sent only when the task already has some
                if (task.notes.isNullOrEmpty()) {
                    // Without notes the request carries five fields in the order id, data,
                    // office_id, identifier, usecase. The data blob is the whole edited field data
                    // as JSON.
                    data.add(CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id))
                    data.add(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob(
                            "data",
                            gson.toJson(updatedShopData)
                        )
                    )
                    data.add(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                            "office_id",
                            task.office_id
                        )
                    )
                    data.add(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                            "identifier",
                            task.identifier
                        )
                    )
                    data.add(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                            "usecase",
                            task.usecase
                        )
                    )
                } else {
                    // Same five fields in the same order, followed by the existing notes passed
                    // through unchanged. The elvis cannot apply here because this branch only runs
                    // for non-empty notes.
                    data.apply {
                        add(CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id))
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob(
                                "data",
                                gson.toJson(updatedShopData)
                            )
                        )
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                                "office_id",
                                task.office_id
                            )
                        )
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                                "identifier",
                                task.identifier
                            )
                        )
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                                "usecase",
                                task.usecase
                            )
                        )
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob(
                                "notes",
                                task.notes ?: ""
                            )
                        )
                    }
                }

                // This list becomes taskFieldsDetails of the request that submitTask builds.
                data

            }
        }
    }

    /**
     * Requires a prior load of one of the three agent task kinds. Without it nothing is sent and
     * no callback runs.
     */
    fun submitPartnerBankDetails(
        details: AssignPartnerBankDetails,
        onSuccess: (response: TaskUpdateResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
        onStart: () -> Unit
    ) {

        additionalDetailFieldData?.let {

            // Each non-null value becomes one key/value attribute, and null values are dropped by
            // filterNotNull. The keys are the same ones buildPartnerBankDetails looks up when the
            // task is loaded again, so the two lists must stay in step.
            val companyIntegrationDetails = listOf(
                details.additionalDetails?.courseType?.let {
                    TaskPartnerAttribute(
                        "course_type",
                        it
                    )
                },
                details.additionalDetails?.highestQualification?.let {
                    TaskPartnerAttribute(
                        "highest_qualification",
                        it
                    )
                },
                details.additionalDetails?.connectivityType?.let {
                    TaskPartnerAttribute(
                        "connectivity_type",
                        it
                    )
                },
                details.additionalDetails?.dataOfPassing?.let {
                    // Dates are stored as epoch milliseconds in text, for example a time of
                    // 946684800000 becomes "946684800000". buildPartnerBankDetails rebuilds the
                    // Date with toLong.
                    TaskPartnerAttribute(
                        "date_of_passing",
                        it.time.toString()
                    )
                },
                details.additionalDetails?.dateOfMarriage?.let {
                    TaskPartnerAttribute(
                        "date_of_marriage",
                        it.time.toString()
                    )
                },
                details.additionalDetails?.institutionName?.let {
                    TaskPartnerAttribute(
                        "institute_name",
                        it
                    )
                },
                details.additionalDetails?.maritalStatus?.let {
                    TaskPartnerAttribute(
                        "marital_status",
                        it
                    )
                },
                details.additionalDetails?.occupationDesc?.let {
                    TaskPartnerAttribute(
                        "occupation_description",
                        it
                    )
                },
                details.additionalDetails?.occupationType?.let {
                    TaskPartnerAttribute(
                        "occupation_type",
                        it
                    )
                },
                details.additionalDetails?.provider?.let { TaskPartnerAttribute("provider", it) }
            ).filterNotNull()

            // One partner entry per selected product, each carrying its own mutable copy of the
            // same attributes. For example, products ["A","B"] give two entries with identical
            // attribute lists. If productsInterested is null, partner_details is set to null.
            val partnerDetails =
                details.productsInterested?.map { TaskPartnerDetails(it, companyIntegrationDetails.toMutableList()) }
                    ?.toCollection(
                        java.util.ArrayList()
                    )

            // Only these three document types survive; any other entry in documentDetails is
            // dropped. Files are renumbered 1..n in path order, and each keeps only the last path
            // segment. For example, ["/d/a.jpg","/d/b.jpg"] becomes files "1":"a.jpg" and
            // "2":"b.jpg". A type missing from the loaded task stays missing, because only found
            // entries are copied.
            val documentDetails = listOf(
                it.documentDetails?.find { it.type == "DRAVIVO_AGREEMENT" }?.copy(
                    code = details.dravivoAgreementDocCode,
                    urn = details.dravivoAgreementDocCode,
                    document_files = details.dravivoAgreementDocPath.mapIndexed { index, doc ->
                        DocFile(
                            "${index + 1}",
                            File(doc).name
                        )
                    }),
                it.documentDetails?.find { it.type == "CSP_FORM" }?.copy(
                    code = details.bankCSPApplicationCode,
                    urn = details.bankCSPApplicationCode,
                    document_files = details.bankCSPApplicationPath.mapIndexed { index, doc ->
                        DocFile(
                            "${index + 1}",
                            File(doc).name
                        )
                    }),
                it.documentDetails?.find { it.type == "SELF_DECLARATION_FORM" }?.copy(
                    code = details.yblSelfDeclarationApplicationCode,
                    urn = details.yblSelfDeclarationApplicationCode,
                    document_files = details.yblSelfDeclarationApplicationPath.mapIndexed { index, doc ->
                        DocFile(
                            "${index + 1}",
                            File(doc).name
                        )
                    })
            ).filterNotNull()

            // copy keeps every other field of the loaded data as it was fetched.
            val updatedTaskData = it.copy(
                documentDetails = documentDetails,
                partner_details = partnerDetails
            )

            // Same field layout and notes rule as submitShopDetails.
            submitTask(onSuccess, onError, onStart) { task ->
                val data = ArrayList<CreateOrUpdateTaskRequest.RemedialTask.TaskField>()

                // notes are sent only when the task already has some
                if (task.notes.isNullOrEmpty()) {
                    data.add(CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id))
                    data.add(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob(
                            "data",
                            gson.toJson(updatedTaskData)
                        )
                    )
                    data.add(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                            "office_id",
                            task.office_id
                        )
                    )
                    data.add(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                            "identifier",
                            task.identifier
                        )
                    )
                    data.add(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                            "usecase",
                            task.usecase
                        )
                    )
                } else {
                    data.apply {
                        add(CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id))
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob(
                                "data",
                                gson.toJson(updatedTaskData)
                            )
                        )
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                                "office_id",
                                task.office_id
                            )
                        )
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                                "identifier",
                                task.identifier
                            )
                        )
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue(
                                "usecase",
                                task.usecase
                            )
                        )
                        add(
                            CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob(
                                "notes",
                                task.notes ?: ""
                            )
                        )
                    }
                }

                data
            }
        }
    }

    /**
     * Only language, language value, email and image urn of agent_details change; everything else
     * in the loaded profile data is kept.
     */
    fun submitRetailerProfile(
        profile: RetailerProfile,
        onSuccess: (response: TaskUpdateResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
        onStart: () -> Unit
    ) {

        profileFieldData?.let {

            val updatedProfileData = it.copy(
                agent_details = it.agent_details.copy(
                    preferred_language = profile.preferredLanguage,
                    preferred_language_value = profile.preferredLanguageValue,
                    email = profile.email,
                    urn = profile.imageCode
                )
            )

            // Unlike the shop and partner submits, this always sends six fields, with notes
            // falling back to an empty string when the task has none.
            submitTask(onSuccess, onError, onStart) { task ->
                listOf(
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("data", gson.toJson(updatedProfileData)),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("office_id", task.office_id),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("identifier", task.identifier),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("usecase", task.usecase),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("notes", task.notes ?: "")
                )

            }
        }
    }

    /**
     * Requires a finished DIS_BUSINESS load. All three inputs are needed because documents, shop
     * and profile are merged into one data blob.
     */
    @SuppressLint("CheckResult")
    fun submitDistributorBusiness(
        profile: DistributorProfile,
        business: Business,
        documents: DistributorDocuments,
        onSuccess: (response: TaskUpdateResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
        onStart: () -> Unit
    ) {

        businessFieldData?.let {

            // Inside apply, names such as documentDetails on the right-hand side read the cached
            // field data. Each local val then shadows that property, so the final it.copy uses the
            // edited values.
            it.apply {
                // Distribution experiences come first, then the others. loadBusinessDocuments
                // splits them again on the next load by whether industry is empty.
                val disExperiences = profile.distributionExperiences + profile.otherBusExperiences

                // Stays null when the loaded data had no distributor details, so the profile edits
                // are then not carried.
                val distributorDetails = distributorDetails?.copy(
                    urn = profile.imageCode,
                    preferred_language = profile.preferredLanguage,
                    preferred_language_value = profile.preferredLanguageValue,
                    email_id = profile.email,
                    preferred_mode_of_usage = profile.preferredUsageMode,
                    highest_qualification_value = profile.qualificationValue,
                    highest_qualification = profile.qualification
                )

                // Only these four document types are kept. The photo entries always get exactly
                // one file numbered "1". The DIST_PHOTO file name is the last path segment of the
                // image code, and the shop photo name comes from the local shop image path.
                val documentDetails = listOf(
                    documentDetails?.find { it.type == "DRAVIVO_AGREEMENT" }?.copy(
                        code = documents.agreementDocCode,
                        urn = documents.agreementDocCode,
                        document_files = documents.agreementDocFilePath.mapIndexed { index, docPath ->
                            DocFile("${index + 1}", File(docPath).name)
                        }
                    ),
                    documentDetails?.find { it.type == "BUSINESS_PROOF" }?.copy(
                        code = documents.businessDocumentCode,
                        urn = documents.businessDocumentCode,
                        document_files = documents.businessDocumentFilePath.mapIndexed { index, docPath ->
                            DocFile("${index + 1}", File(docPath).name)
                        }
                    ),
                    documentDetails?.find { it.type == "DIST_PHOTO" }?.copy(
                        code = profile.imageCode,
                        urn = profile.imageCode,
                        document_files = listOf(
                            DocFile(
                                "1",
                                File(profile.imageCode).name
                            )
                        )
                    ),
                    documentDetails?.find { it.type == "DIST_SHOP_PHOTO" }?.copy(
                        code = business.shopImageCode,
                        urn = business.shopImageCode,
                        document_files = listOf(
                            DocFile(
                                "1",
                                File(business.shopImageFilePath).name
                            )
                        )
                    )
                ).filterNotNull()

                // shopDetails is copied without a null check, so this path expects the loaded data
                // to always carry shop details.
                val shopDetails = shopDetails.copy(
                    shopPhotoUrn = business.shopImageCode,
                    name = business.businessName,
                    gstin = business.gstin,
                    businessType = business.businessType,
                    businessTypeValue = business.businessTypeValue,
                    openingTime = business.openTime.toString(),
                    closingTime = business.closeTime.toString(),
                    closedOn = business.closedOn,
                    size = business.shopSize,
                    sizeValue = business.shopSizeValue,
                    monthlyTurnover = business.turnOver,
                    monthlyTurnoverValue = business.turnOverValue
                )

                // Same OFFICE-only rebuild as in submitShopDetails: other address types are
                // dropped and locality and landmark are blanked.
                val addressDetails = listOfNotNull(
                    addressDetails?.find { it?.type == "OFFICE" }?.copy(
                        address_line_1 = business.address.address1,
                        address_line_2 = business.address.address2,
                        locality = "",
                        landmark = "",
                        pincode = business.address.pinCode,
                        geocodedLatLong = business.address.coordinates.toString(),
                        geoHierarchyElementId = business.address.vtcId
                    )
                )

                val data = it.copy(
                    distributorDetails = distributorDetails,
                    documentDetails = documentDetails,
                    experience = disExperiences,
                    shopDetails = shopDetails,
                    addressDetails = addressDetails
                )

                // Six fields, with notes passed as the task holds them and no empty-string
                // fallback.
                submitTask(onSuccess, onError, onStart) { task ->
                    listOf(
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id),
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("data", gson.toJson(data)),
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("office_id", task.office_id),
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("identifier", task.identifier),
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("usecase", task.usecase),
                        CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("notes", task.notes)
                    )
                }
            }
        }
    }

    /**
     * Requires a finished DIST_FINANCIAL load, otherwise nothing happens.
     */
    @SuppressLint("CheckResult")
    fun submitSecurityDeposit(
        securityDeposit: DistributorSecurityDeposit,
        onSuccess: (response: TaskUpdateResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
        onStart: () -> Unit
    ) {

        financialFieldData?.let {

            // The whole deposit block is replaced. References are joined with commas and
            // buildSecurityDeposit splits them again, so ["R1","R2"] becomes "R1,R2". An empty
            // list becomes "", which splits back into one empty reference [""]. A reference that
            // contains a comma comes back as two.
            val updatedFinancialData = it.copy(
                securityDepositDetails = SecurityDeposit(
                    amount = securityDeposit.amount,
                    bank = securityDeposit.bank,
                    dateOfDeposit = securityDeposit.depositDate.toString(),
                    paymentMode = securityDeposit.paymentMode,
                    referenceNumbers = securityDeposit.references.joinToString(",")
                )
            )

            submitTask(onSuccess, onError, onStart) { task ->
                listOf(
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("data", gson.toJson(updatedFinancialData)),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("office_id", task.office_id),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("identifier", task.identifier),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("usecase", task.usecase),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("notes", task.notes)
                )

            }

        }
    }

    /**
     * Requires a finished DIST_POA load, otherwise nothing happens.
     */
    @SuppressLint("CheckResult")
    fun submitAadhaarPoa(
        aadhaarDetail: AadhaarDetail,
        onSuccess: (response: TaskUpdateResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
        onStart: () -> Unit
    ) {
        poaFieldData?.let {
            // The document list is replaced by this single AADHAAR entry, so any other documents
            // in the loaded data are dropped. The image files are numbered 1..n in path order and
            // named by their last path segment.
            val newDocDetails = listOf(
                DocumentDetail(
                    document_attributes = listOf(
                        DocAttribute(
                            attr_key = "first_name",
                            attr_value = aadhaarDetail.firstName
                        ),
                        DocAttribute(
                            attr_key = "middle_name",
                            attr_value = aadhaarDetail.middleName
                        ),
                        DocAttribute(
                            attr_key = "last_name",
                            attr_value = aadhaarDetail.lastName
                        ),
                        DocAttribute("dob", aadhaarDetail.dob.toString()),
                        DocAttribute("identifier", aadhaarDetail.aadhaarNumber)
                    ),
                    code = aadhaarDetail.imageCode,
                    purpose = "POA",
                    document_files = aadhaarDetail.imagesPath.mapIndexed { index, doc ->
                        DocFile(
                            "${index + 1}",
                            File(doc).name
                        )
                    },
                    identifier = aadhaarDetail.aadhaarNumber,
                    type = "AADHAAR",
                    urn = aadhaarDetail.imageCode
                )
            )

            // Distributor and agent details are edited only where the loaded data had them. A null
            // section stays null, which lets one code path serve both kinds of party.
            val newDistributorDetail = it.distributorDetails?.copy(
                first_name = aadhaarDetail.firstName,
                middle_name = aadhaarDetail.middleName,
                last_name = aadhaarDetail.lastName,
                dob = aadhaarDetail.dob.toString(),
                gender = aadhaarDetail.gender,
                urn = aadhaarDetail.imageCode
            )

            val newAgentDetail = it.agentDetails?.copy(
                first_name = aadhaarDetail.firstName,
                middle_name = aadhaarDetail.middleName,
                last_name = aadhaarDetail.lastName,
                dob = aadhaarDetail.dob.toString(),
                gender = aadhaarDetail.gender,
                urn = aadhaarDetail.imageCode
            )

            // Only the first address entry, whatever its type, is updated with the new address,
            // and all other entries are dropped. Locality and landmark keep their loaded values
            // here.
            val addressDetails = listOfNotNull(
                it.address_details?.firstOrNull()?.copy(
                    address_line_1 = aadhaarDetail.address.address1,
                    address_line_2 = aadhaarDetail.address.address2,
                    geocodedLatLong = aadhaarDetail.address.coordinates.toString(),
                    pincode = aadhaarDetail.address.pinCode,
                    geoHierarchyElementId = aadhaarDetail.address.vtcId
                )
            )

            // poaIdentifier is what loadPoaDocuments reads back as the Aadhaar number on the next
            // load.
            val data = it.copy(
                documentDetails = newDocDetails,
                distributorDetails = newDistributorDetail,
                agentDetails = newAgentDetail,
                address_details = addressDetails,
                poaIdentifier = aadhaarDetail.aadhaarNumber
            )

            // Six fields, with notes passed through without an empty-string fallback.
            submitTask(onSuccess, onError, onStart) { task ->
                listOf(
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("data", gson.toJson(data)),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("office_id", task.office_id),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("identifier", task.identifier),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("usecase", task.usecase),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("notes", task.notes)
                )
            }

        }
    }

    /**
     * Requires a finished DIST_POI load, otherwise nothing happens.
     */
    @SuppressLint("CheckResult")
    fun submitPanPoi(
        panDetail: PanDetail,
        onSuccess: (response: TaskUpdateResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
        onStart: () -> Unit
    ) {
        poiFieldData?.let {
            // The document list is replaced by one PAN entry with a single file numbered "1".
            val newDocDetails = listOf(
                DocumentDetail(
                    document_attributes = listOf(
                        DocAttribute(
                            attr_key = "first_name",
                            attr_value = panDetail.firstName
                        ),
                        DocAttribute(
                            attr_key = "middle_name",
                            attr_value = panDetail.middleName
                        ),
                        DocAttribute(
                            attr_key = "last_name",
                            attr_value = panDetail.lastName
                        ),
                        DocAttribute("fathers_name", panDetail.fatherName),
                        DocAttribute("dob", panDetail.dob.toString()),
                        DocAttribute("identifier", panDetail.panNumber)
                    ),
                    code = panDetail.imageCode,
                    purpose = "POI",
                    document_files = listOf(DocFile("1", File(panDetail.imagePath).name)),
                    identifier = panDetail.panNumber,
                    type = "PAN",
                    urn = panDetail.imageCode
                )
            )

            // The distributor section names the field fathers_name and the agent section names it
            // father_name. buildPanDetail reads the same two names.
            val newDistributorDetail = it.distributorDetails?.copy(
                first_name = panDetail.firstName,
                middle_name = panDetail.middleName,
                last_name = panDetail.lastName,
                fathers_name = panDetail.fatherName,
                dob = panDetail.dob.toString(),
                urn = panDetail.imageCode
            )

            val newAgentDetail = it.agentDetails?.copy(
                first_name = panDetail.firstName,
                middle_name = panDetail.middleName,
                last_name = panDetail.lastName,
                father_name = panDetail.fatherName,
                dob = panDetail.dob.toString(),
                urn = panDetail.imageCode
            )

            // Address details are not touched by a PAN submit; only documents, the two person
            // sections and poiIdentifier change.
            val data = it.copy(
                documentDetails = newDocDetails,
                distributorDetails = newDistributorDetail,
                agentDetails = newAgentDetail,
                poiIdentifier = panDetail.panNumber
            )

            submitTask(onSuccess, onError, onStart) { task ->
                listOf(
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("id", task.id),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("data", gson.toJson(data)),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("office_id", task.office_id),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("identifier", task.identifier),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldValue("usecase", task.usecase),
                    CreateOrUpdateTaskRequest.RemedialTask.TaskFieldBlob("notes", task.notes)
                )
            }

        }
    }

    /**
     * The pipelines below share one shape. The response is cached and its JSON parsed on the
     * computation scheduler, then the field data is cached and the files downloaded on the io
     * scheduler. The field cache must be written before buildRetailerProfile runs, because that
     * method reads the field and not its argument.
     */
    private fun fetchRetailerProfile(id: String): Observable<RetailerProfile> {
        val request = GetTaskDetail(context, GetTaskDetailsRequest.TaskDetail(id))

        return apiService.getTaskDetails(request)
            .toObservable()
            .compose(taskDetailResponseTransform)
            .observeOn(Schedulers.computation())
            .doOnNext { cacheProfileTask(it) }
            .map { parseProfileFields(it) }
            .observeOn(Schedulers.io())
            .doOnNext { cacheProfileFields(it) }
            .flatMap { loadProfileImage(it) }
            .map { buildRetailerProfile(it) }
    }

    /**
     * The zip inside loadAgreementImages already builds the model, so no final map is needed.
     */
    private fun fetchAgentAdditionalDetails(id: String): Observable<AssignPartnerBankDetails> {
        val request = GetTaskDetail(context, GetTaskDetailsRequest.TaskDetail(id))

        return apiService.getTaskDetails(request)
            .toObservable()
            .compose(taskDetailResponseTransform)
            .observeOn(Schedulers.computation())
            .doOnNext { cacheAdditionalDetailsTask(it) }
            .map { parseAdditionalDetailFields(it) }
            .observeOn(Schedulers.io())
            .doOnNext { cacheAdditionalDetailFields(it) }
            .flatMap { loadAgreementImages(it) }
    }

    /**
     * The Aadhaar model is built inside loadPoaDocuments once the address and the files both
     * arrive.
     */
    private fun fetchAadhaarDetail(id: String): Observable<AadhaarDetail> {
        val request = GetTaskDetail(context, GetTaskDetailsRequest.TaskDetail(id))

        return apiService.getTaskDetails(request)
            .toObservable()
            .compose(taskDetailResponseTransform)
            .observeOn(Schedulers.computation())
            .doOnNext { cacheTaskDetailsForPoa(it) }
            .map { parsePoaFields(it) }
            .observeOn(Schedulers.io())
            .doOnNext { cachePoaFields(it) }
            .flatMap { loadPoaDocuments(it) }
    }

    /**
     * buildPanDetail reads poiFieldData, which the doOnNext just before the download has set.
     */
    private fun fetchPanDetail(id: String): Observable<PanDetail> {

        val request = GetTaskDetail(context, GetTaskDetailsRequest.TaskDetail(id))

        return apiService.getTaskDetails(request)
            .toObservable()
            .compose(taskDetailResponseTransform)
            .observeOn(Schedulers.computation())
            .doOnNext { cacheTaskDetailsForPoi(it) }
            .map { parsePoiFields(it) }
            .observeOn(Schedulers.io())
            .doOnNext { cachePoiFields(it) }
            .flatMap { loadPoiDocuments(it) }
            .map { buildPanDetail(it) }
    }

    /**
     * The finished Business is held back two seconds on the computation scheduler before it is
     * emitted. delay does not hold back errors, so a failure still reaches onEnd at once.
     */
    private fun fetchBusinessDetails(id: String): Observable<Business> {
        val request = GetTaskDetail(context, GetTaskDetailsRequest.TaskDetail(id))

        return apiService.getTaskDetails(request)
            .toObservable()
            .compose(taskDetailResponseTransform)
            .observeOn(Schedulers.computation())
            .doOnNext { cacheShopTask(it) }
            .map { parseShopFields(it) }
            .observeOn(Schedulers.io())
            .doOnNext { cacheShopFields(it) }
            .flatMap { loadShopImage(it) }
            .delay(2, TimeUnit.SECONDS)
    }

    /**
     * The only pipeline with no download or address lookup; the model comes straight from the
     * parsed field data.
     */
    private fun fetchSecurityDeposit(id: String): Observable<DistributorSecurityDeposit> {
        val request = GetTaskDetail(context, GetTaskDetailsRequest.TaskDetail(id))

        return apiService.getTaskDetails(request)
            .toObservable()
            .compose(taskDetailResponseTransform)
            .observeOn(Schedulers.computation())
            .doOnNext { cacheFinancialTask(it) }
            .map { parseFinancialFields(it) }
            .observeOn(Schedulers.io())
            .doOnNext { cacheFinancialFields(it) }
            .map { buildSecurityDeposit(it) }
    }

    /**
     * Emits profile, shop and documents together, which is why DIS_BUSINESS callers receive a
     * Triple.
     */
    private fun fetchDistributorDocuments(id: String): Observable<Triple<DistributorProfile, Business, DistributorDocuments>> {
        val request = GetTaskDetail(context, GetTaskDetailsRequest.TaskDetail(id))

        return apiService.getTaskDetails(request)
            .toObservable()
            .compose(taskDetailResponseTransform)
            .observeOn(Schedulers.computation())
            .doOnNext { cacheBusinessTask(it) }
            .map { parseBusinessFields(it) }
            .observeOn(Schedulers.io())
            .doOnNext { cacheBusinessFields(it) }
            .flatMap { loadBusinessDocuments(it) }
    }

    /**
     * Each of these cache methods writes the same shared field, whatever the task kind.
     */
    private fun cacheTaskDetailsForPoa(g: GetTaskDetailsResponse) {
        taskDetailsResponse = g
    }

    /**
     * The task's data field holds a JSON string, and Gson maps it onto the POA field-data type.
     */
    private fun parsePoaFields(it: GetTaskDetailsResponse): TaskPOAFieldData =
        gson.fromJson(it.task_fields_details.data, TaskPOAFieldData::class.java)

    private fun cachePoaFields(l: TaskPOAFieldData) {
        poaFieldData = l
    }

    /**
     * The !! means a task without a POA document throws here. flatMap turns that into an error, so
     * only onEnd runs.
     */
    private fun loadPoaDocuments(it: TaskPOAFieldData): Observable<AadhaarDetail> {
        val imageDetail = it.documentDetails?.find { it.purpose == "POA" }!!

        // Each triple is (document code, file number, file name). A missing number falls back to
        // the 1-based index and a missing name to the current time in milliseconds.
        // downloadDocument later adds .jpg to such names.
        val images: List<Triple<String, String, String>> =
            imageDetail.document_files?.mapIndexed { index, docFile ->
                Triple(
                    imageDetail.code!!,
                    docFile?.file_number ?: "${index + 1}",
                    docFile?.file_name ?: System.currentTimeMillis().toString()
                )
            } ?: emptyList()

        // zipWith waits for both the PERMANENT address lookup and every download, and fails if
        // either fails. Person fields prefer the distributor section and fall back to the agent
        // section, then to "", 0 or "Male". The dob text must parse as a Long. The image code is
        // taken from the first document, whatever its purpose.
        return fetchAddress(it.address_details, "PERMANENT")
            .zipWith(downloadDocuments(images), BiFunction<Address, List<String>, AadhaarDetail> { ad, imagePaths ->
                AadhaarDetail(
                    aadhaarNumber = it.poaIdentifier ?: "",
                    dob = it.distributorDetails?.dob?.toLong() ?: it.agentDetails?.dob?.toLong()
                    ?: 0L,
                    firstName = it.distributorDetails?.first_name ?: it.agentDetails?.first_name
                    ?: "",
                    middleName = it.distributorDetails?.middle_name ?: it.agentDetails?.middle_name
                    ?: "",
                    lastName = it.distributorDetails?.last_name ?: it.agentDetails?.last_name ?: "",
                    imageCode = it.documentDetails?.firstOrNull()?.code ?: "",
                    imagesPath = imagePaths,
                    address = ad,
                    gender = it.distributorDetails?.gender ?: it.agentDetails?.gender ?: "Male",
                    coordinates = ad.coordinates
                )
            })
    }

    private fun cacheTaskDetailsForPoi(g: GetTaskDetailsResponse) {
        taskDetailsResponse = g
    }

    private fun parsePoiFields(it: GetTaskDetailsResponse): TaskPOIFieldData =
        gson.fromJson(it.task_fields_details.data, TaskPOIFieldData::class.java)

    /**
     * buildPanDetail reads this field rather than its own argument, so this write must come before
     * it.
     */
    private fun cachePoiFields(h: TaskPOIFieldData) {
        poiFieldData = h
    }

    /**
     * When no POI document exists, this returns an empty Observable. buildPanDetail then never
     * runs, onSuccess and onReasonFound are not called, and loadTaskDetails only reports
     * onEnd(null).
     */
    private fun loadPoiDocuments(it: TaskPOIFieldData): Observable<List<String>> {
        // A POI document without a code throws on the !!, and that failure reaches onEnd.
        return it.documentDetails?.find { it.purpose == "POI" }?.let { imageDetail ->
            val images: List<Triple<String, String, String>> =
                imageDetail.document_files?.mapIndexed { index, docFile ->
                    Triple(
                        imageDetail.code!!,
                        docFile?.file_number ?: "${index + 1}",
                        docFile?.file_name ?: System.currentTimeMillis().toString()
                    )
                } ?: emptyList()

            downloadDocuments(images)
        }

            ?: Observable.empty()
    }

    /**
     * Only the first downloaded path is used. The dob falls back to 0 when neither section has
     * one, and the image code is taken from the first document of any purpose.
     */
    private fun buildPanDetail(images: List<String>) =
        PanDetail(
            panNumber = poiFieldData?.poiIdentifier ?: "",
            dob = poiFieldData?.distributorDetails?.dob?.toLong()
                ?: poiFieldData?.agentDetails?.dob?.toLong() ?: 0,
            firstName = poiFieldData?.distributorDetails?.first_name
                ?: poiFieldData?.agentDetails?.first_name ?: "",
            middleName = poiFieldData?.distributorDetails?.middle_name
                ?: poiFieldData?.agentDetails?.middle_name ?: "",
            lastName = poiFieldData?.distributorDetails?.last_name
                ?: poiFieldData?.agentDetails?.last_name ?: "",
            fatherName = poiFieldData?.distributorDetails?.fathers_name
                ?: poiFieldData?.agentDetails?.father_name ?: "",
            imageCode = poiFieldData?.documentDetails?.firstOrNull()?.code ?: "",
            imagePath = images.firstOrNull() ?: ""
        )

    /**
     * concatMap downloads one file at a time, so the resulting paths keep the input order; callers
     * index into that order. toList emits once, after all files are done, and emits an empty list
     * when there are no files. Any single failure fails the whole list.
     */
    private fun downloadDocuments(images: List<Triple<String, String, String>>): Observable<List<String>> {
        return Observable.fromIterable(images)
            .concatMap { downloadDocument(it) }
            .toList()
            .toObservable()
    }

    /**
     * The triple is (document code, file number, file name). The first two identify the document
     * on the server, and the third names the local file.
     */
    private fun downloadDocument(images: Triple<String, String, String>): Observable<String> {
        PreferenceUtil.getString(context, "AUTHORIZATION_TOKEN")
        val request = GetDocumentRequest(
            context.applicationContext,
            images.first,
            images.second
        )

        // Files go into a fixed folder under the app's storage and the folder is created when
        // missing. A null directory skips the mkdirs, and the file then resolves against the
        // process working directory.
        val path = StorageUtils.getDirectory(context, "Dravivo/Crop")
        if (path?.exists() == false) {
            path.mkdirs()
        }

        // .jpg is appended unless the name already contains .jpg anywhere. For example, "scan"
        // becomes "scan.jpg" while "a.jpg" stays as it is. A file with the same name in the folder
        // is overwritten.
        val imageFile =
            if (images.third.contains(".jpg")) File(path, images.third) else File(
                path,
                "${images.third}.jpg"
            )

        // A name such as "../x.jpg" resolves outside the download folder, so that document fails
        // with an IOException and nothing is written.
        if (!isInsideDirectory(path, imageFile)) {
            return Observable.error(IOException("Invalid document file name: ${images.third}"))
        }

        // The download is written to disk first; then the map turns the Unit result of that write
        // into the file's absolute path.
        return apiService.getDownloadDocument(request)
            .toObservable()
            .map { writeImageFile(imageFile, it) }
            .map { imagePathOf(imageFile, it) }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The separator is
     * appended so that with base /d, a target under /d/sub passes while one under /dx does not,
     * even though "/dx" starts with "/d".
     */
    private fun isInsideDirectory(dir: File?, file: File): Boolean {
        val base = (dir ?: File("")).canonicalFile
        val target = file.canonicalFile
        return target.parentFile?.let { it == base || it.path.startsWith(base.path + File.separator) } == true
    }

    /**
     * use closes the stream even when write throws. The whole byte array replaces any earlier file
     * content.
     */
    private fun writeImageFile(imageFile: File, it: ByteArray) {
        FileOutputStream(imageFile).use { stream ->
            stream.write(it)
        }
    }

    /**
     * Takes the Unit from writeImageFile only so it can sit in the map chain after the write.
     */
    private fun imagePathOf(imageFile: File, it: Unit): String = imageFile.absolutePath

    /**
     * The Disposable is ignored; the callback only signals that the request has started.
     */
    private fun invokeOnStart(onStart: () -> Unit, disposable: Disposable) = onStart()

    private fun handleSuccess(onSuccess: (data: Any) -> Unit, o: Any) = onSuccess(o)

    /**
     * Only an APIError carries a message. For any other Throwable onEnd receives null, the same
     * value the completion path sends.
     */
    private fun handleError(onEnd: (errorMsg: String?) -> Unit, e: Throwable) {
        e.printStackTrace()
        onEnd((e as? APIError)?.apiCompletionObject?.failureMsg)
    }

    /**
     * Ignores the emitted item and reads the reason from the cached response, falling back to
     * "Unknown Reason" when none is present.
     */
    private fun handleRejectReason(onReasonFound: (reason: String) -> Unit, o: Any) {
        onReasonFound(taskDetailsResponse?.task_fields_details?.reject_reasons ?: "Unknown Reason")
    }

    /**
     * Looks up the address entry of the given type and asks the server for the hierarchy above its
     * geo element, using the BY_ELEMENT sub code. When no entry of that type exists, the stream
     * fails at once with the missing-VTC message.
     */
    private fun fetchAddress(addressDetails: List<AddressDetail?>?, type: String): Observable<Address> =
        addressDetails?.find { it?.type == type }?.let { addressDetail ->
            val vtcId = addressDetail.geoHierarchyElementId

            apiService
                .getParentHierarchyList(
                    GetParentHierarchyListRequest(context).apply {
                        request.setElementId(vtcId)
                        headers.setFunctionSubCode("BY_ELEMENT")
                    })
                .compose(parentHierarchyTransform)
                .map { res -> buildAddress(addressDetail, vtcId, res) }
        } ?: Observable.error(Exception("Missing VTC ID for $type"))

    /**
     * geocodedLatLong is split on a comma, so "12.97,77.59" gives lat 12.97 and long 77.59. A
     * missing part gives 0, and non-numeric text throws NumberFormatException. Each name comes
     * from the hierarchy level with the matching code, or "" when that level is absent.
     */
    private fun buildAddress(add: AddressDetail, vtcId: String, res: GetParentHierarchyListResponse) =
        add.geocodedLatLong.split(",").let {
            Address(
                vtcId = vtcId,
                pinCode = add.pincode,
                address1 = add.address_line_1,
                address2 = add.address_line_2,
                coordinates = Coordinates(
                    lat = it.getOrNull(0)?.toFloat() ?: 0F,
                    long = it.getOrNull(1)?.toFloat() ?: 0F
                ),
                district = res.hierarchy.find { it.levelCode == "DISTRICT" }?.elementName ?: "",
                village = res.hierarchy.find { it.levelCode == "VTC" }?.elementName ?: "",
                subDistrict = res.hierarchy.find { it.levelCode == "SUB-DISTRICT" }?.elementName
                    ?: "",
                state = res.hierarchy.find { it.levelCode == "STATE" }?.elementName ?: ""
            )
        }

    private fun cacheProfileTask(g: GetTaskDetailsResponse) {
        taskDetailsResponse = g
    }

    private fun parseProfileFields(it: GetTaskDetailsResponse): TaskAgentProfileFieldData =
        gson.fromJson(it.task_fields_details.data, TaskAgentProfileFieldData::class.java)

    private fun cacheProfileFields(i: TaskAgentProfileFieldData) {
        profileFieldData = i
    }

    /**
     * Downloads one file, number "1", under the agent's urn and names it with the current time.
     */
    private fun loadProfileImage(it: TaskAgentProfileFieldData): Observable<List<String>> =
        downloadDocuments(
            listOf(
                Triple(
                    it.agent_details.urn,
                    "1",
                    "${System.currentTimeMillis()}.jpg"
                )
            )
        )

    /**
     * Each !! throws when the loaded profile lacks the field or the download returned no path, and
     * the pipeline then ends in onEnd.
     */
    private fun buildRetailerProfile(images: List<String>) =
        RetailerProfile(
            imageCode = profileFieldData?.agent_details?.urn!!,
            preferredLanguage = profileFieldData?.agent_details?.preferred_language!!,
            preferredLanguageValue = profileFieldData?.agent_details?.preferred_language_value!!,
            imageFilePath = images.firstOrNull()!!,
            email = profileFieldData?.agent_details?.email
        )

    private fun cacheAdditionalDetailsTask(g: GetTaskDetailsResponse) {
        taskDetailsResponse = g
    }

    private fun parseAdditionalDetailFields(it: GetTaskDetailsResponse): TaskAgentAdditionalDetailFieldData =
        gson.fromJson(it.task_fields_details.data, TaskAgentAdditionalDetailFieldData::class.java)


    private fun cacheAdditionalDetailFields(j: TaskAgentAdditionalDetailFieldData) {
        additionalDetailFieldData = j
    }

    /**
     * A missing document type gives an empty list, so its download simply yields no paths.
     */
    private fun loadAgreementImages(it: TaskAgentAdditionalDetailFieldData): Observable<AssignPartnerBankDetails> {
        val agreement = it.documentDetails?.find { it.type == "DRAVIVO_AGREEMENT" }
        val cspForm = it.documentDetails?.find { it.type == "CSP_FORM" }
        val selfDeclaration = it.documentDetails?.find { it.type == "SELF_DECLARATION_FORM" }
        it.partner_details

        // The name always gets ".jpg" appended, so a stored name "a.jpg" becomes "a.jpg.jpg".
        // downloadDocument then leaves it as is, because it already contains ".jpg".
        val agreementImages: List<Triple<String, String, String>> =
            agreement?.document_files?.mapIndexed { index, docFile ->
                Triple(
                    agreement.code ?: "",
                    docFile?.file_number ?: "${index + 1}",
                    "${docFile?.file_name ?: System.currentTimeMillis()}.jpg"
                )
            } ?: emptyList()

        val cspFormImages: List<Triple<String, String, String>> =
            cspForm?.document_files?.mapIndexed { index, docFile ->
                Triple(
                    cspForm.code ?: "",
                    docFile?.file_number ?: "${index + 1}",
                    "${docFile?.file_name ?: System.currentTimeMillis()}.jpg"
                )
            } ?: emptyList()

        val selfDeclarationImages: List<Triple<String, String, String>> =
            selfDeclaration?.document_files?.mapIndexed { index, docFile ->
                Triple(
                    selfDeclaration.code ?: "",
                    docFile?.file_number ?: "${index + 1}",
                    "${docFile?.file_name ?: System.currentTimeMillis()}.jpg"
                )
            } ?: emptyList()

        // Each downloadDocuments emits exactly one list on success, so zip fires once. The middle
        // list holds the CSP form paths even though its parameter is called businessImgPaths.
        return Observable.zip(
            downloadDocuments(agreementImages),
            downloadDocuments(cspFormImages),
            downloadDocuments(selfDeclarationImages),
            Function3<List<String>, List<String>, List<String>, AssignPartnerBankDetails> { agreementImgPaths, businessImgPaths, selfDeclarationImgPaths ->
                buildPartnerBankDetails(
                    it,
                    agreement,
                    cspForm,
                    selfDeclaration,
                    agreementImgPaths,
                    businessImgPaths,
                    selfDeclarationImgPaths
                )
            })
    }

    /**
     * Attributes are read only from the first partner entry, while the product list takes txn_type
     * from every entry. submitPartnerBankDetails writes identical attributes into each entry, so
     * both views agree after a round trip.
     */
    private fun buildPartnerBankDetails(
        fieldData: TaskAgentAdditionalDetailFieldData,
        agreement: DocumentDetail?,
        cspForm: DocumentDetail?,
        selfDeclaration: DocumentDetail?,
        agreementImgPaths: List<String>,
        businessImgPaths: List<String>,
        selfDeclarationImgPaths: List<String>
    ): AssignPartnerBankDetails {
        val attributes = fieldData.partner_details?.firstOrNull()?.partner_attributes

        // Date attributes are epoch milliseconds as text; a value that is not a number throws
        // NumberFormatException.
        val additionalDetails = AgentAdditionalDetails(
            courseType = attributes?.find { it.attr_key == "course_type" }?.attr_value,
            highestQualification = attributes?.find { it.attr_key == "highest_qualification" }?.attr_value,
            connectivityType = attributes?.find { it.attr_key == "connectivity_type" }?.attr_value,
            dataOfPassing = attributes?.find { it.attr_key == "date_of_passing" }?.attr_value
                ?.let { Date(it.toLong()) },
            dateOfMarriage = attributes?.find { it.attr_key == "date_of_marriage" }?.attr_value
                ?.let { Date(it.toLong()) },
            institutionName = attributes?.find { it.attr_key == "institute_name" }?.attr_value,
            maritalStatus = attributes?.find { it.attr_key == "marital_status" }?.attr_value,
            occupationDesc = attributes?.find { it.attr_key == "occupation_description" }?.attr_value,
            occupationType = attributes?.find { it.attr_key == "occupation_type" }?.attr_value,
            provider = attributes?.find { it.attr_key == "provider" }?.attr_value
        )

        return AssignPartnerBankDetails(
            productsInterested = fieldData.partner_details?.map { it.txn_type },
            additionalDetails = additionalDetails,
            dravivoAgreementDocCode = agreement?.code,
            dravivoAgreementDocPath = agreementImgPaths,
            bankCSPApplicationCode = cspForm?.code,
            bankCSPApplicationPath = businessImgPaths,
            yblSelfDeclarationApplicationCode = selfDeclaration?.code,
            yblSelfDeclarationApplicationPath = selfDeclarationImgPaths
        )
    }

    private fun cacheShopTask(g: GetTaskDetailsResponse) {
        taskDetailsResponse = g
    }

    private fun parseShopFields(it: GetTaskDetailsResponse) =
        gson.fromJson(it.task_fields_details.data, TaskAgentShopDetailFieldData::class.java)

    private fun cacheShopFields(k: TaskAgentShopDetailFieldData) {
        shopFieldData = k
    }

    /**
     * The OFFICE address and the single shop photo load in parallel and meet in buildBusiness. A
     * null shop urn throws on the !!.
     */
    private fun loadShopImage(it: TaskAgentShopDetailFieldData): Observable<Business> =
        fetchAddress(it.address_details, "OFFICE").zipWith(
            downloadDocuments(
                listOf(
                    Triple(
                        it.shop_details.urn!!,
                        "1",
                        "${System.currentTimeMillis()}.jpg"
                    )
                )
            ), BiFunction<Address, List<String>, Business> { ad, imgPath -> buildBusiness(ad, imgPath) })

    /**
     * Reads the cached shopFieldData, not its arguments, for everything except the address and the
     * image. Each !! and first() throws when the field is missing or no image was downloaded.
     * gstin is always null for this task kind.
     */
    private fun buildBusiness(ad: Address, imgPath: List<String>) =
        Business(
            address = ad,
            closedOn = shopFieldData?.shop_details?.closed_on,
            businessType = shopFieldData?.shop_details?.business_type!!,
            businessTypeValue = shopFieldData?.shop_details?.business_type_value!!,
            closeTime = shopFieldData?.shop_details?.closing_time?.toLong() ?: 0,
            openTime = shopFieldData?.shop_details?.opening_time?.toLong() ?: 0,
            turnOverValue = shopFieldData?.shop_details?.monthly_turnover_value!!,
            turnOver = shopFieldData?.shop_details?.monthly_turnover!!,
            businessName = shopFieldData?.shop_details?.name!!,
            gstin = null,
            shopImageCode = shopFieldData?.shop_details?.urn!!,
            shopImageFilePath = imgPath.first(),
            shopSizeValue = shopFieldData?.shop_details?.size_value!!,
            shopSize = shopFieldData?.shop_details?.size!!
        )

    private fun cacheFinancialTask(g: GetTaskDetailsResponse) {
        taskDetailsResponse = g
    }

    private fun parseFinancialFields(it: GetTaskDetailsResponse): TaskFinancialFieldData =
        gson.fromJson(it.task_fields_details.data, TaskFinancialFieldData::class.java)

    private fun cacheFinancialFields(m1: TaskFinancialFieldData) {
        financialFieldData = m1
    }

    private fun buildSecurityDeposit(it: TaskFinancialFieldData): DistributorSecurityDeposit {
        println(it)
        // dateOfDeposit must hold a Long in text form, and referenceNumbers is split on commas,
        // the reverse of submitSecurityDeposit.
        return DistributorSecurityDeposit(
            paymentMode = it.securityDepositDetails.paymentMode,
            bank = it.securityDepositDetails.bank,
            amount = it.securityDepositDetails.amount,
            depositDate = it.securityDepositDetails.dateOfDeposit.toLong(),
            references = it.securityDepositDetails.referenceNumbers.split(",")
        )
    }

    private fun cacheBusinessTask(g: GetTaskDetailsResponse) {
        taskDetailsResponse = g
    }

    private fun parseBusinessFields(it: GetTaskDetailsResponse): TaskBusinessFieldData =
        gson.fromJson(it.task_fields_details.data, TaskBusinessFieldData::class.java)

    private fun cacheBusinessFields(n: TaskBusinessFieldData) {
        businessFieldData = n
    }

    /**
     * Download order matters: index 0 is the distributor photo and index 1 the shop photo,
     * followed by the agreement files and then the business proof files.
     */
    private fun loadBusinessDocuments(it: TaskBusinessFieldData): Observable<Triple<DistributorProfile, Business, DistributorDocuments>> {

        // The "Agreement" and "Business" prefixes added below are how DistributorDocuments sorts
        // the paths back into their groups.
        val licenses = it.documentDetails?.find { it.type == "DRAVIVO_AGREEMENT" }

        val businessProof = it.documentDetails?.find { it.type == "BUSINESS_PROOF" }

        // the file name prefixes let the downloaded paths be told apart below
        val licenseImages: List<Triple<String, String, String>> =
            licenses?.document_files?.map { docFile ->
                Triple(licenses.code ?: "", docFile?.file_number ?: "", "Agreement${docFile?.file_name ?: ""}")
            } ?: emptyList()

        val businessProofImages: List<Triple<String, String, String>> =
            businessProof?.document_files?.map { docFile ->
                Triple(businessProof.code ?: "", docFile?.file_number ?: "", "Business${docFile?.file_name ?: ""}")
            } ?: emptyList()

        // The !! both fails the load when the distributor has no photo urn and smart-casts
        // distributorDetails, which lets the imageCode line below read urn without a null check.
        // Photo triples use the urn as the file name too.
        val profileImages = listOf(it.distributorDetails?.urn!!, it.shopDetails.shopPhotoUrn)
            .map { img -> Triple(img, "1", img) }

        return fetchAddress(it.addressDetails, "OFFICE").zipWith(
            downloadDocuments(profileImages + licenseImages + businessProofImages),
            BiFunction<Address, List<String>, Triple<DistributorProfile, Business, DistributorDocuments>> { ad, imgPath ->
                Triple(
                    first = DistributorProfile(
                        email = it.distributorDetails?.email_id ?: "",
                        alternateNumber = "",
                        qualification = it.distributorDetails?.highest_qualification ?: "",
                        preferredLanguage = it.distributorDetails?.preferred_language ?: "",
                        preferredLanguageValue = it.distributorDetails?.preferred_language_value
                            ?: "",
                        qualificationValue = it.distributorDetails?.highest_qualification_value
                            ?: "",
                        preferredUsageMode = it.distributorDetails?.preferred_mode_of_usage ?: "",
                        imageCode = it.distributorDetails.urn,
                        imageFilePath = imgPath.first(),
                        otherBusExperiences = it.experience?.filter { it.industry.isNullOrEmpty() }
                            ?.map {
                                // Experiences without an industry count as other business
                                // experience, and their total experience is dropped.
                                DisExperience(
                                    companyName = it.companyName,
                                    annualTurnover = it.annualTurnover,
                                    totalExperience = null,
                                    industry = null
                                )
                            }
                            ?: emptyList(),
                        distributionExperiences = it.experience?.filter { it.industry.isNullOrEmpty().not() }
                            ?.map {
                                // Experiences with an industry keep all four values.
                                // submitDistributorBusiness concatenates both groups back into one
                                // list.
                                DisExperience(
                                    companyName = it.companyName,
                                    annualTurnover = it.annualTurnover,
                                    totalExperience = it.totalExperience,
                                    industry = it.industry
                                )
                            }
                            ?: emptyList()
                    ),
                    second = Business(
                        address = ad,
                        closedOn = it.shopDetails.closedOn,
                        businessType = it.shopDetails.businessType,
                        businessTypeValue = it.shopDetails.businessTypeValue,
                        closeTime = it.shopDetails.closingTime.toLong(),
                        openTime = it.shopDetails.openingTime.toLong(),
                        turnOverValue = it.shopDetails.monthlyTurnoverValue,
                        turnOver = it.shopDetails.monthlyTurnover,
                        businessName = it.shopDetails.name,
                        gstin = it.shopDetails.gstin,
                        shopImageCode = it.shopDetails.shopPhotoUrn,
                        shopImageFilePath = imgPath[1],
                        shopSizeValue = it.shopDetails.sizeValue,
                        shopSize = it.shopDetails.size
                    ),
                    third = DistributorDocuments(
                        businessDocumentFilePath = imgPath.filter { it.contains("Business") },
                        agreementDocFilePath = imgPath.filter { it.contains("Agreement") },
                        agreementDocCode = licenses?.code ?: "",
                        businessDocumentCode = businessProof?.code ?: ""
                    )
                )
            })
    }

    /**
     * Selects the fetch pipeline in loadTaskDetails. Each value also pairs with the submit method
     * whose cache that pipeline fills.
     */
    enum class TASK {
        DIST_POA,
        DIST_POI,
        DIST_FINANCIAL,
        DIS_BUSINESS,
        AGENT_PROFILE,
        AGENT_SHOP,
        AGENT_PARTNER_DETAIL,
        AGENT_AGREEMENT,
        AGENT_DECLARATION,
    }

    /**
     * Does nothing, and calls no callback, when no task has been loaded. The status is always sent
     * as COMPLETED. Only onStart, onSuccess and onError are reported; there is no end callback.
     */
    @SuppressLint("CheckResult")
    private fun submitTask(
        onSuccess: (response: TaskUpdateResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
        onStart: () -> Unit,
        func: (task: TaskFieldDetails) -> List<CreateOrUpdateTaskRequest.RemedialTask.TaskField>
    ) {
        taskDetailsResponse?.let {
            val location = it.task_location_details
            val task = it.task_fields_details
            val taskDetail = it.task_details
            // Copies the cached task location into the request's location type field by field.
            val taskLocationDetail = location.let {
                CreateOrUpdateTaskRequest.RemedialTask.TaskLocation(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    object_id = it.objectId,
                    object_type = it.objectType
                )
            }

            // func runs here, synchronously on the caller's thread, before any network work
            // starts.
            CreateOrUpdateTaskRequest.RemedialTask(
                useCase = task.usecase,
                taskDetails =
                    CreateOrUpdateTaskRequest.RemedialTask.TaskDetails(
                        id = it.task_details.id,
                        name = taskDetail.name,
                        estimated_tat = taskDetail.estimated_tat,
                        office_id = taskDetail.office_id,
                        current_status = "COMPLETED",
                        task_type_code = it.task_type_details.task_code,
                        task_type_version_id = it.task_type_details.task_type_version_id,
                    ),
                taskFieldsDetails = func(task),
                taskLocationDetails = taskLocationDetail
            ).let { data -> CreateOrUpdateTask(context, data) }
                .run {
                    // onStart runs at subscription, and the result or error is delivered on the
                    // main thread. The Disposable is dropped, as in loadTaskDetails.
                    apiService.createOrUpdateTask(this)
                        .toObservable()
                        .compose(submissionTransform)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { invokeOnStart(onStart, it) }
                        .subscribe({ onSuccess(it) }, { onError(it) })
                }
        }

    }
}
