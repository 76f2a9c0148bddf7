/*
 * Presenter for an agent onboarding form. It keeps the user's current selections and text as
 * private state, shows each change through OnboardingView and validates the state on submit. The
 * field-change handlers return early when the event value equals the stored one, so the view is
 * updated only on real changes. fetchCodeMasters loads six option lists in one bulk request, and
 * onCodeMasterSuccess stores them before passing them to the view. Three e-KYC calls each build a
 * request, map the reply with apiResponseTransformer, observe on the Android main thread and hand
 * the result to a paired success or failure handler that calls the view.
 */
package app.events

import android.annotation.SuppressLint
import utils.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.AepsEKycDemoAuthStatusRequest
import `in`.dravivo.network.requests.AepsEkycRequest
import `in`.dravivo.network.requests.AepsInitiateKycRequest
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.responses.AepsEkycDemoAuthStatusResponse
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.RblAepsEKycResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import `in`.dravivo.ui.biometric.request.AadhaarAuthData
import `in`.dravivo.ui.biometric.request.BasicActorAssistorDetails
import java.util.Date

class AgentOnboardingPresenter(
    apiService: APIService,
    private val view: OnboardingView
) : BaseApiHandler(apiService) {
    /**
     * The data type and subtypes serve both to build the bulk code-master query and to match
     * entries in its response, so each query pair and its matching branch must use the same
     * constant.
     */
    companion object {
        private const val DATA_TYPE_RETAILER = "RETAILER_INFO"
        private const val SUBTYPE_OCCUPATION = "OCCUPATION_TYPE"
        private const val SUBTYPE_COURSE = "COURSE_TYPE"
        private const val SUBTYPE_QUALIFICATION = "QUALIFICATION"
        private const val SUBTYPE_CONNECTIVITY = "CONNECTIVITY_TYPE"
        private const val SUBTYPE_PROVIDER = "CONNECTIVITY_PROVIDER"
        private const val SUBTYPE_MARITAL_STATUS = "MARITAL_STATUS"
    }
    
    /**
     * Current form values. Each one is written by its own change handler or cleared by a toggle,
     * and submitAgentDetails reads them all.
     */
    private var name: String? = null
    private var dateOfBirth: Date? = null
    private var occupationDescription: String? = null
    private var marriageDate: Date? = null
    /**
     * These flags are set by toggleBusinessCourse and toggleAlternateOccupation and choose which
     * validation branch submitAgentDetails runs. nameRequired is checked first, so when both are
     * true only the course fields are validated.
     */
    private var nameRequired: Boolean = false
    private var occupationRequired: Boolean = false

    /**
     * Selected items are compared with == against incoming events, so MasterDataItem equality
     * decides whether a selection counts as unchanged.
     */
    private var occupationType: MasterDataItem? = null
    private var course: MasterDataItem? = null
    private var highestQualification: MasterDataItem? = null
    private var connectivityType: MasterDataItem? = null
    private var provider: MasterDataItem? = null
    private var maritalStatus: MasterDataItem? = null
    /**
     * Option lists stay empty until onCodeMasterSuccess fills them. A subtype missing from a
     * response leaves its list as it was.
     */
    private var occupationTypes: List<MasterDataItem> = listOf()
    private var courseTypes: List<MasterDataItem> = listOf()
    private var qualifications: List<MasterDataItem> = listOf()
    private var connectivityTypes: List<MasterDataItem> = listOf()
    private var providers: List<MasterDataItem> = listOf()
    private var maritalStatuses: List<MasterDataItem> = listOf()

    private fun onDemoAuthSuccess(response: AepsEkycDemoAuthStatusResponse) {
        view.showDemoAuthStatus(response)

    }

    private fun onDemoAuthFailure(e: Throwable?) {
       view.onDemoAuthError()

    }

    /**
     * Stores the new occupation type and shows it. An event equal to the current value returns
     * with no view call, and every on...Changed handler below follows this pattern.
     */
    fun onOccupationTypeChanged(event: OccupationTypeAction) {
        // guard clause
        if (event.occupationType == occupationType) return

        occupationType = event.occupationType
        view.showOccupationType(event.occupationType)
    }
    private fun onInitiateKycSuccess(response: AepsInitiateEkycResponse) {
        view.showInitiateKycResult(response)
    }

    private fun onInitiateKycFailure(e: Throwable?) {
        val apiError = e as APIError
        // The view receives the failure message carried by the error's completion object.
        val message = apiError.apiCompletionObject.failureMsg
        view.showInitiateKycError(message)

    }
    fun onProviderChanged(event: ProviderAction) {
        // guard clause
        if (event.provider == provider) return

        provider = event.provider
        view.showProvider(event.provider)
    }


    /**
     * Requests the status of an earlier auth identified by the reference number. Agent and
     * customer ids come from shared constants and go with the phone number into the assistor
     * details; the reply reaches the view through onDemoAuthSuccess or onDemoAuthFailure.
     */
    fun onDemoAuthStatus(dravivo_ref_number: String, phone_no: String) {
        val agent_id = app.common.Constants.agentKey
        val customer_id = app.common.Constants.msisdnKey

        val assistorDetails = AepsEKycDemoAuthStatusRequest.AssistorDetails(agent_id,customer_id,phone_no)
        val request = AepsEKycDemoAuthStatusRequest.Request(assistorDetails,"RBL",dravivo_ref_number)
        val request2 = AepsEKycDemoAuthStatusRequest(request,view.context)

        // compose turns the raw reply into the given response class using the view's Gson.
        // observeOn moves both callbacks onto the main thread, where they call the view.
        apiService.aepsEkycDemoAuthStatus(request2)
            .compose(
                apiResponseTransformer(
                    view.gson,
                    AepsEkycDemoAuthStatusResponse::class.java
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDemoAuthSuccess, ::onDemoAuthFailure)
    }

    /**
     * Builds the same assistor details as onDemoAuthStatus, but sends no reference number: it
     * initiates the RBL e-KYC.
     */
    fun requestDemoAuthStatus(phone_no: String) {
        val agent_id = app.common.Constants.agentKey
        val customer_id = app.common.Constants.msisdnKey
        val assistorDetails = AepsInitiateKycRequest.AssistorDetails(agent_id,customer_id,phone_no)
        val request = AepsInitiateKycRequest.Request(assistorDetails,"RBL")
        val request2 = AepsInitiateKycRequest(request,view.context)
        apiService.aepsInitiateEkyc(request2)
            .compose(
                apiResponseTransformer(
                    view.gson,
                    AepsInitiateEkycResponse::class.java
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onInitiateKycSuccess, ::onInitiateKycFailure)
    }

    private fun onRblEkycSuccess(response: RblAepsEKycResponse) {
        view.showRblEkycResult(response)
    }

    private fun onRblEkycFailure(e: Throwable?) {
        val apiError = e as APIError
        val message = apiError.apiCompletionObject.failureMsg
        view.showRblEkycError(message)
    }

    /**
     * Sends the Aadhaar auth data together with the reference number and agent id. The outcome
     * goes to onRblEkycSuccess, or on failure the view gets the message from the APIError.
     */
    fun submitEkyc(dravivo_ref_no: String, aadhaarAuthData: AadhaarAuthData,agentId: String,phone_no: String) {
        val request = AepsEkycRequest(view.context)
        // The device id gets an underscore and the current time in milliseconds appended, so an id
        // "abc" at 12345 ms becomes "abc_12345".
        val deviceId = NetworkUtils.getDeviceId(view.context) + "_" + System.currentTimeMillis().toString()
        // The timestamp here comes from a separate currentTimeMillis call, so it can differ
        // slightly from the one inside deviceId.
        request.setDataInRequest("ASSISTED","RBL",aadhaarAuthData,System.currentTimeMillis(),deviceId,dravivo_ref_no,agentId)
        // The assistor details name an AGENT actor and an MSISDN customer type, identified by the
        // phone number.
        request.setAssitorDetailsInRequest(BasicActorAssistorDetails.createCustomerWithActor("AGENT","MSISDN",phone_no))
        apiService.aepsEkyc(request)
            .compose(
                apiResponseTransformer(
                    view.gson,
                    RblAepsEKycResponse::class.java
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRblEkycSuccess, ::onRblEkycFailure)
    }
    /**
     * Any failure of the code-master load shows the general error string with code 0. Validation
     * errors in submitAgentDetails use -1.
     */
    private fun onCodeMasterFailure(e: Throwable?) {
        view.showMessage(
            0, view.context.applicationContext.getString(
                R.string.general_error
            )
        )
    }

    /**
     * Walks every returned code master and, for each RETAILER entry with a matching subtype,
     * replaces that list with its code/value pairs mapped to MasterDataItem. If a subtype appears
     * twice, the later entry wins. The six lists then go to the view in one call, including any
     * left empty.
     */
    private fun onCodeMasterSuccess(response: GetBulkCodeMasterResponse) {
        for (codeMaster in response.codeMasterList) {
            if (codeMaster.dataType == DATA_TYPE_RETAILER
                && codeMaster.datasubtype == SUBTYPE_OCCUPATION
            ) {
                occupationTypes = codeMaster.codevalues.map {
                    MasterDataItem(
                        it.code,
                        it.value
                    )
                }
            }
            if (codeMaster.dataType == DATA_TYPE_RETAILER
                && codeMaster.datasubtype == SUBTYPE_MARITAL_STATUS
            ) {
                maritalStatuses = codeMaster.codevalues.map {
                    MasterDataItem(
                        it.code,
                        it.value
                    )
                }
            }
            if (codeMaster.dataType == DATA_TYPE_RETAILER
                && codeMaster.datasubtype == SUBTYPE_CONNECTIVITY
            ) {
                connectivityTypes = codeMaster.codevalues.map {
                    MasterDataItem(
                        it.code,
                        it.value
                    )
                }
            }
            if (codeMaster.dataType == DATA_TYPE_RETAILER
                && codeMaster.datasubtype == SUBTYPE_QUALIFICATION
            ) {
                qualifications = codeMaster.codevalues.map {
                    MasterDataItem(
                        it.code,
                        it.value
                    )
                }
            }
            if (codeMaster.dataType == DATA_TYPE_RETAILER
                && codeMaster.datasubtype == SUBTYPE_COURSE
            ) {
                courseTypes = codeMaster.codevalues.map {
                    MasterDataItem(
                        it.code,
                        it.value
                    )
                }
            }
            if (codeMaster.dataType == DATA_TYPE_RETAILER
                && codeMaster.datasubtype == SUBTYPE_PROVIDER
            ) {
                providers = codeMaster.codevalues.map {
                    MasterDataItem(
                        it.code,
                        it.value
                    )
                }
            }
        }
        view.showMasterData(
            courseType = courseTypes,
            provider = providers,
            connectivityType = connectivityTypes,
            highestQualification = qualifications,
            occupationType = occupationTypes,
            maritalStatus = maritalStatuses
        )
    }

    /**
     * The disposable returned by subscribe is not kept, and that is what the CheckResult
     * suppression covers.
     */
    @SuppressLint("CheckResult")
    fun fetchCodeMasters(event: CodeMasterRequestEvent) {
        val request = GetBulkCodeMasterRequest(view.context.applicationContext)
        val request2 = request.Request()
        // Asks for all six RETAILER subtypes in one request. onCodeMasterSuccess matches the reply
        // on the same pairs.
        val queryList: ArrayList<GetBulkCodeMasterRequest.QueryList> = arrayListOf(
            GetBulkCodeMasterRequest.QueryList(DATA_TYPE_RETAILER, SUBTYPE_OCCUPATION),
            GetBulkCodeMasterRequest.QueryList(DATA_TYPE_RETAILER, SUBTYPE_COURSE),
            GetBulkCodeMasterRequest.QueryList(DATA_TYPE_RETAILER, SUBTYPE_QUALIFICATION),
            GetBulkCodeMasterRequest.QueryList(DATA_TYPE_RETAILER, SUBTYPE_CONNECTIVITY),
            GetBulkCodeMasterRequest.QueryList(DATA_TYPE_RETAILER, SUBTYPE_MARITAL_STATUS),
            GetBulkCodeMasterRequest.QueryList(DATA_TYPE_RETAILER, SUBTYPE_PROVIDER)
        )
        // The query list goes into the inner Request object, which is then set on the outer
        // request that is sent.
        request2.codeMasterList = queryList
        request.request = request2
        apiService.getBulkCodeMaster2(request)
            .compose(
                apiResponseTransformer(
                    view.gson,
                    GetBulkCodeMasterResponse::class.java
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCodeMasterSuccess, ::onCodeMasterFailure)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        TODO("not implemented")
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        TODO("not implemented")
    }

    /**
     * Validates only one branch: the course fields when nameRequired is set, else the occupation
     * fields when occupationRequired is set, else the connectivity fields. Within a branch the
     * first failing check wins. For example, with nameRequired set, a chosen course and an empty
     * name, the view gets name_error even when the date is also missing.
     */
    fun submitAgentDetails(event: SubmitAction) {
        val messageCode = if (nameRequired) {
            when {
                course == null -> R.string.course_error
                name.isNullOrEmpty() -> R.string.name_error
                dateOfBirth == null -> R.string.date_of_passing_error
                else -> null
            }
        } else if (occupationRequired) {
            when {
                occupationType == null -> R.string.occupation_type_error
                occupationDescription.isNullOrEmpty() -> R.string.occupation_description_error
                highestQualification == null -> R.string.highest_qualification_error
                else -> null
            }
        } else {
            when {
                connectivityType == null -> R.string.connectivity_error
                // A provider is required only when the connectivity item's value is exactly
                // "Mobile". Any other value passes with provider null.
                connectivityType?.value == "Mobile" && provider == null -> R.string.provider_error
                else -> null
            }
        }
        // A validation error is shown with code -1 and ends the call, so onDetailsReady is not
        // reached.
        if (messageCode != null) {
            view.showMessage(
                -1, view.context.applicationContext.getString(
                    messageCode
                )
            )
            return
        }
        // All fields are sent as codes or raw values, including those of branches that were not
        // validated, which may be null.
        view.onDetailsReady(
            AgentAdditionalDetails(
                course?.code,
                name,
                dateOfBirth,
                occupationType?.code,
                occupationDescription,
                highestQualification?.code,
                connectivityType?.code,
                provider?.code,
                maritalStatus?.code,
                marriageDate
            )
        )
    }

    /**
     * Switching off drops the requirement and clears the occupation type, description and highest
     * qualification. Switching on only sets the flag and keeps any earlier values.
     */
    fun toggleAlternateOccupation(event: ToggleAlternateOccupation) {
        if (!event.enabled) {
            occupationRequired = false
            occupationType = null
            occupationDescription = null
            highestQualification = null
            occupationDescription?.let {
                view.showOccupationDescription(it)
            }
            dateOfBirth?.let {
                view.showDate(it)
            }
        } else {
            occupationRequired = true
        }
    }

    /**
     * Switching off drops the requirement and clears the course, name and date. Switching on only
     * sets the flag.
     */
    fun toggleBusinessCourse(event: ToggleBusinessCourse) {
        if (!event.enabled) {
            nameRequired = false
            course = null
            name = null
            dateOfBirth = null
            name?.let{
                view.showName(it)
            }
            dateOfBirth?.let {
                view.showDate(it)
            }
        }else {
            nameRequired = true
        }
    }

    /**
     * A new connectivity type also clears the provider, so a provider chosen for one type is not
     * carried over. Only the connectivity type is sent to the view here.
     */
    fun onConnectivityTypeChanged(event: ConnectivityAction) {
        // guard clause
        if (event.connectivityType == connectivityType) return

        connectivityType = event.connectivityType
        provider = null
        view.showConnectivityType(event.connectivityType)
    }

    fun onCourseChanged(event: CourseEvent) {
        // guard clause
        if (event.course == course) return

        course = event.course
        view.showCourse(event.course)
    }

    fun onMarriageDateChanged(event: UpdateDateOfMarriageEvent) {
        if (event.marriageDate == marriageDate) return

        marriageDate = event.marriageDate
        view.showMarriageDate(event.marriageDate)
    }

    /**
     * The event's date is stored in dateOfBirth, the value the course branch of submitAgentDetails
     * checks with date_of_passing_error.
     */
    fun onDateOfBirthChanged(event: UpdateDateOfPassingEvent) {
        if (event.date == dateOfBirth) return

        dateOfBirth = event.date
        view.showDate(event.date)
    }


    fun onHighestQualificationChanged(event: HighestQualificationAction) {
        if (event.highestQualification == highestQualification) return

        highestQualification = event.highestQualification
        view.showHighestQualification(event.highestQualification)
    }

    /**
     * The name stored here is the required text of the course branch in submitAgentDetails.
     */
    fun onNameChanged(event: InstituteNameAction) {
        if (event.name == name) return

        name = event.name
        view.showName(event.name)
    }

    fun onMaritalStatusChanged(event: MaritalStatusAction) {
        if (event.maritalStatus == maritalStatus) return

        maritalStatus = event.maritalStatus
        view.showMaritalStatus(event.maritalStatus)
    }

    fun onDescriptionChanged(event: DescriptionEvent) {
        if (event.description == occupationDescription) return

        occupationDescription = event.description
        view.showOccupationDescription(event.description)
    }

}
