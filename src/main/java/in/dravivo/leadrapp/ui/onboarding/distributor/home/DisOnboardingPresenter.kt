/*
 * Collects a distributor's onboarding data across several form screens and steers the view between
 * the profile, business, security deposit and document tabs. It also sends either one full create
 * request or, in remedial mode, only the corrected section. The mode comes from submissionState,
 * which onStateChanged sets. In NoTask mode the screens fill the nullable fields one by one, and
 * submitDocuments finally calls submitDistributor. That call builds the request from every stored
 * part. In BusinessRemedial or FinancialRemedial mode, RemedialActionService loads the task's
 * saved data and submits the correction instead. KYC data, the distributor type and the parent id
 * come only from the setter methods, so they must be set before the final submit.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.home

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.leadrapp.ui.onboarding.common.AadhaarDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorDocuments
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification
import `in`.dravivo.leadrapp.ui.onboarding.common.PanDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.SecurityDepositData
import `in`.dravivo.leadrapp.ui.onboarding.remedial.RemedialActionService
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrUpdateDistributor
import `in`.dravivo.network.requests.CreateOrUpdateDistributorRequest
import `in`.dravivo.network.requests.CreateOrUpdateDistributorRequest.Create
import `in`.dravivo.network.responses.CreateOrUpdateDistributorResponse
import `in`.dravivo.network.responses.GetParentHierarchyListResponse
import `in`.dravivo.network.responses.GetTaskDetailsResponse
import `in`.dravivo.network.responses.TaskUpdateResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import onboarding.tasks.OnboardingTaskView
import onboarding.tasks.RemedialTask

/**
 * Keeps the form state for the whole onboarding flow. The init block builds remedialActionService
 * from the same apiService and from the view's Gson and application context.
 */
class DisOnboardingPresenter(apiService: APIService, private val view: OnboardingTaskView) : BaseApiHandler(apiService) {

    /**
     * Built once in init with three response transformers, for task details, parent hierarchy and
     * task updates. Every remedial load and submit goes through it.
     */
    val remedialActionService : RemedialActionService

    /**
     * Set only by updateKycDetails. Until then submitDistributor returns without sending anything.
     */
    private var verification: OnboardingVerification? = null

    private var panDetail: PanDetail? = null

    private var aadhaarDetail: AadhaarDetail? = null

    /**
     * Compared with DistributorType.SUB_DISTRIBUTOR.value to decide whether the security deposit
     * step exists. While it is null, every such comparison is false, so the flow takes the
     * branches that include the deposit step.
     */
    private var distributorType: String? = null

    /**
     * Sent as the request's parent. buildCreateRequest reads it with !!, so it must be set through
     * setSuperdistId before submitting.
     */
    private var superdistId: String? = null

    private var distributorProfile: DistributorProfile? = null

    private var business: Business? = null

    /**
     * In NoTask mode only submitSecurityDeposit stores it. For distributors other than
     * sub-distributors it gates tabs 2 and 3.
     */
    private var securityDeposit: DistributorSecurityDeposit? = null

    /**
     * Supplies the device and id counts that buildCreateRequest turns into onboarding attributes.
     */
    private var securityDepositData: SecurityDepositData? = null

    private var distributorDocuments: DistributorDocuments? = null

    /**
     * Null until onStateChanged runs. While it is null, onTabSelected does nothing and
     * isTabEnabled returns false. submitDocuments takes the remedial branch because the state is
     * not NoTask.
     */
    private var submissionState: RemedialTask? = null



    fun setDistributorType(distributorType: String) {
        this.distributorType = distributorType
    }

    fun getView(): OnboardingTaskView {
        return view
    }

    /**
     * Sub-distributors and business remedial tasks go straight to documents. Every other case
     * opens the deposit screen with whatever deposit is already stored, which may still be null.
     */
    fun proceedWithBusiness(business: Business) {
        this.business = business
        if (submissionState is RemedialTask.BusinessRemedial) {
            view.goToDocumentDetail()
        } else if (distributorType == DistributorType.SUB_DISTRIBUTOR.value) {
            view.goToDocumentDetail()
        } else {
            view.goToSecurityDeposit(securityDeposit, securityDepositData)
        }
    }

    /**
     * Stores the business without navigating, so edits are kept when the user moves away from the
     * screen.
     */
    fun updateBusiness(business: Business) {
        this.business = business
    }

    /**
     * Only NoTask sends the full create request. Every other state, including FinancialRemedial or
     * null, sends profile, business and documents as a remedial update, and the !! on profile and
     * business throws if either was never stored.
     */
    fun submitDocuments(documents: DistributorDocuments) {
        this.distributorDocuments = documents
        if (submissionState is RemedialTask.NoTask) {
            this.submitDistributor()
        } else {
            remedialActionService.submitDistributorBusiness(
                distributorProfile!!,
                business!!,
                documents,
                { view.taskComplete("success") },
                {
                    // Prefers the server's failure message carried by an APIError and falls back
                    // to the throwable's own message, which can be null.
                    val error = (it as? APIError)?.apiCompletionObject?.failureMsg ?: it.message
                    view.taskComplete(error)
                },
                { view.submittingTask() }
            )
        }
    }

    fun updateDocuments(documents: DistributorDocuments) {
        this.distributorDocuments = documents
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
    }

    /**
     * Stores the profile and moves on to the business screen. updateProfileOnly stores without
     * moving.
     */
    fun updateProfile(distributorProfile: DistributorProfile) {
        this.distributorProfile = distributorProfile
        view.goToBusinessDetail()
    }

    fun updateProfileOnly(distributorProfile: DistributorProfile) {
        this.distributorProfile = distributorProfile
    }

    /**
     * In NoTask mode the deposit is kept for the final request. In FinancialRemedial mode only the
     * deposit is sent, depositData is dropped and nothing is stored. Any other state does nothing.
     */
    fun submitSecurityDeposit(deposit: DistributorSecurityDeposit, depositData: SecurityDepositData) {
        if (submissionState is RemedialTask.NoTask) {
            securityDeposit = deposit
            securityDepositData = depositData
            view.goToDocumentDetail()
        }
        if (submissionState is RemedialTask.FinancialRemedial) {
            remedialActionService.submitSecurityDeposit(
                deposit,
                { view.taskComplete("success") },
                {
                    val error = (it as? APIError)?.apiCompletionObject?.failureMsg ?: it.message
                    view.taskComplete(error)
                },
                { view.submittingTask() })
        }
    }

    /**
     * Runs when the create request is subscribed, so the view shows its submitting state before
     * the network call proceeds.
     */
    private fun handleCreateSubscribe(created: Disposable) {
        view.submittingTask()
    }

    /**
     * Opens the tab at [position] when the steps before it are filled in.
     */
    fun onTabSelected(position: Int) {
        // Sub-distributor tabs are profile 0, business 1 and documents 2. Other types put the
        // security deposit at 2 and documents at 3. For example, a non-sub-distributor with a
        // profile but no deposit gets no navigation for position 2.
        if (submissionState is RemedialTask.NoTask) {
            if (distributorType == DistributorType.SUB_DISTRIBUTOR.value) {
                if (position == 0) {
                    view.goToDistributorProfile(distributorProfile)
                } else if (position == 1 && distributorProfile != null) {
                    view.goToBusinessDetail(business)
                } else if (position == 2 && distributorProfile != null && business != null) {
                    view.goToDocumentDetail(distributorDocuments)
                }
            } else {
                if (position == 0) {
                    view.goToDistributorProfile(distributorProfile)
                } else if (position == 1 && distributorProfile != null) {
                    view.goToBusinessDetail(business)
                } else if (position == 2 && distributorProfile != null && securityDeposit != null) {
                    view.goToSecurityDeposit(securityDeposit!!, securityDepositData)
                } else if (position == 3 && distributorProfile != null && securityDeposit != null && securityDeposit != null) {
                    view.goToDocumentDetail(distributorDocuments)
                }
            }
        } else if (submissionState is RemedialTask.FinancialRemedial) {
             // A financial remedial task ignores the position and always shows the deposit screen.
             view.goToSecurityDeposit(securityDeposit, securityDepositData)
        } else if (submissionState is RemedialTask.BusinessRemedial) {
            // Business remedial uses positions 0, 1 and 3 and opens documents at 3 whatever the
            // distributor type.
            when {
                position == 0 -> view.goToDistributorProfile(distributorProfile)
                position == 1 && distributorProfile != null -> view.goToBusinessDetail(business)
                position == 3 && distributorProfile != null && business != null -> view.goToDocumentDetail(distributorDocuments)
            }
        }
    }

    fun isTabEnabled(position: Int): Boolean {
        // Mirrors the guards in onTabSelected, but a non-sub-distributor's tab 3 needs only a
        // profile and a deposit. In the remedial expression && binds tighter than ||. So
        // FinancialRemedial enables every position, while BusinessRemedial enables 0, then 1 with
        // a profile, then 3 with a profile and a business. A null state returns false.
        return if (submissionState is RemedialTask.NoTask) {
            if (distributorType == DistributorType.SUB_DISTRIBUTOR.value) {
                when {
                    position == 0 -> true
                    position == 1 && distributorProfile != null -> true
                    position == 2 && distributorProfile != null && business != null -> true
                    else -> false
                }
            } else {
                when {
                    position == 0 -> true
                    position == 1 && distributorProfile != null -> true
                    position == 2 && distributorProfile != null && securityDeposit != null -> true
                    position == 3 && distributorProfile != null && securityDeposit != null -> true
                    else -> false
                }
            }
        } else submissionState is RemedialTask.FinancialRemedial || submissionState is RemedialTask.BusinessRemedial && (position == 0 || position == 1 && distributorProfile != null || position == 3 && distributorProfile != null && business != null)
    }

    /**
     * Records the mode first, because every later tab check and submit reads submissionState. It
     * then opens the first screen for that mode.
     */
    public fun onStateChanged(type: RemedialTask) {
        submissionState = type

        if (type is RemedialTask.NoTask) {
            view.goToDistributorProfile()
        }

        // Shows the business screen at once, then loads the task. The four callbacks deliver the
        // task reason, the loaded data, completion and the loading state, in that order.
        if (type is RemedialTask.BusinessRemedial) {
            view.goToBusinessDetail()
            remedialActionService.loadTaskDetails(
                type.taskId, RemedialActionService.TASK.DIS_BUSINESS,
                { view.updateTaskReason(it) },
                {
                    // The loaded data must be a Triple of profile, business and documents. The
                    // casts throw ClassCastException or NullPointerException if an element has
                    // another type or is null.
                    if (it is Triple<*, *, *>) {
                        distributorProfile = it.first as DistributorProfile
                        business = it.second as Business
                        distributorDocuments = it.third as (DistributorDocuments)
                        // Each screen gets its restored data, and the profile screen is the last
                        // navigation issued.
                        view.goToDocumentDetail(distributorDocuments)
                        view.goToBusinessDetail(business)
                        view.goToDistributorProfile(distributorProfile)

                    }
                },
                { view.loadingTaskComplete(it) },
                { view.loadingTask() }
            )
        }

        if (type is RemedialTask.FinancialRemedial) {
            view.goToSecurityDeposit()
            // Only a DistributorSecurityDeposit result refreshes the deposit screen. It is not
            // stored in securityDeposit, so a remedial submit always uses the deposit passed to
            // submitSecurityDeposit.
            remedialActionService.loadTaskDetails(
                type.taskId, RemedialActionService.TASK.DIST_FINANCIAL,
                { view.updateTaskReason(it) },
                { (it as? DistributorSecurityDeposit)?.let { deposit -> view.goToSecurityDeposit(deposit) } },
                { view.loadingTaskComplete(it) },
                { view.loadingTask() }
            )
        }
    }

    /**
     * The Disposable returned by subscribe is not stored, which the CheckResult lint would
     * otherwise flag.
     */
    @SuppressLint("CheckResult")
    fun submitDistributor() {
        // Lists the parts the request needs. Sub-distributors leave out securityDeposit, because
        // buildCreateRequest gives them fixed deposit values.
        val reasonNonNull =
            if (distributorType == DistributorType.SUB_DISTRIBUTOR.value)
                listOf<Any?>(verification, panDetail, aadhaarDetail, distributorProfile, business, distributorDocuments)
            else
                listOf<Any?>(
                    verification, panDetail, aadhaarDetail, distributorProfile, business,
                    securityDeposit, distributorDocuments
                )


        // Returns silently, with no view callback, when any required part is missing. For example,
        // a non-sub-distributor with no deposit sends nothing.
        if (reasonNonNull.any { it == null })
            return


        val distributor = buildCreateRequest(
            verification!!,
            panDetail!!,
            aadhaarDetail!!,
            distributorProfile!!,
            business!!,
            securityDeposit,
            distributorDocuments!!
        )


        // Turns the Single into an Observable and parses the reply into a Create response with the
        // view's Gson. Results are delivered on the main thread. Success leads to showVerification
        // and errors lead to handleCreateError.
        apiService.createDistributor(distributor)
            .toObservable()
            .compose(apiResponseTransformer(view.getGson(), CreateOrUpdateDistributorResponse.Create::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::handleCreateSubscribe)
            .subscribe(this::handleCreateSuccess, this::handleCreateError)

    }

    /**
     * The response body is not read. The view gets the verification stored earlier.
     */
    private fun handleCreateSuccess(distributor: CreateOrUpdateDistributorResponse.Create) {
        view.showVerification(verification)
    }

    /**
     * Failures that are not APIError show the throwable's own message.
     */
    private fun handleCreateError(error: Throwable) {
        if (error is APIError) {
            view.showTaskMessage(error.apiCompletionObject.failureMsg)
        } else {
            view.showTaskMessage(error.message)
        }
    }

    /**
     * Assembles the nested create request from the stored parts, called only by submitDistributor
     * after its null check.
     */
    private fun buildCreateRequest(
        verification: OnboardingVerification,
        pan: PanDetail,
        aadhaar: AadhaarDetail,
        profile: DistributorProfile,
        business: Business,
        deposit: DistributorSecurityDeposit?,
        document: DistributorDocuments
    ): CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.Create> {

        // Distribution experiences come first, then other business experiences. For example, two
        // plus one give three Experience entries in that order.
        val e = (profile.distributionExperiences + profile.otherBusExperiences).map {
            Create.Experience(
                it.industry,
                it.annualTurnover,
                it.totalExperience,
                it.companyName
            )
        }

        // The office address comes from the business and the permanent address from Aadhaar.
        // Latitude and longitude are joined with a comma, so 12.9 and 77.6 become "12.9,77.6".
        val officeAddress = with(business.address) {
            Create.AddressDetail(
                type = "OFFICE",
                address_line_1 = address1,
                address_line_2 = address2,
                geoHierarchyElementId = vtcId,
                geocodedLatLong = listOf(coordinates.lat, coordinates.long).joinToString(","),
                pincode = pinCode
            )
        }
        val permanentAddress = with(aadhaar.address) {
            Create.AddressDetail(
                type = "PERMANENT",
                address_line_1 = address1,
                address_line_2 = address2,
                geoHierarchyElementId = vtcId,
                geocodedLatLong = listOf(coordinates.lat, coordinates.long).joinToString(","),
                pincode = pinCode
            )
        }



        val shopDetails = with(business) {
            Create.ShopDetail(
                name = businessName,
                gstin = gstin,
                size = shopSize,
                sizeValue = shopSizeValue,
                monthlyTurnover = turnOver,
                monthlyTurnoverValue = turnOverValue,
                businessType = businessType,
                businessTypeValue = businessTypeValue,
                openingTime = openTime.toString(),
                closingTime = closeTime.toString(),
                closedOn = closedOn,
                shopPhotoUrn = shopImageCode
            )
        }

        // Inside the nested with blocks, unqualified names resolve to profile before verification.
        // The father's name comes from the PAN, and officeId is read explicitly from verification.
        val distributor = with(verification) {
            with(profile) {
                Create.DistributorDetail(
                    firstName = firstName,
                    lastName = lastName,
                    middleName = middleName,
                    fathersName = pan.fatherName,
                    officeId = verification.officeId,
                    email = email,
                    alternateNumber = alternateNumber,
                    preferredLanguage = preferredLanguage,
                    preferredLanguageValue = preferredLanguageValue,
                    highestQualification = qualification,
                    highestQualificationValue = qualificationValue,
                    preferred_mode_of_usage = preferredUsageMode,
                    urn = imageCode
                )
            }

        }

        // Files are numbered from 1 in list order, and only the file name is kept. For example,
        // the paths "/a/x.pdf" and "/b/y.pdf" become file "1" "x.pdf" and file "2" "y.pdf". The
        // same document code fills both urn and code.
        val nowayAgreement = with(document) {
            Create.DocumentDetail(
                type = "DRAVIVO_AGREEMENT",
                purpose = "ONBOARDING_FORM",
                identifier = "Dravivo agreement",
                urn = agreementDocCode,
                code = agreementDocCode,
                documentFiles = agreementDocFilePath.mapIndexed { index, value ->
                    Create.DocumentFile(
                        fileNumber = (index + 1).toString(),
                        fileName = File(value).name
                    )
                }
            )
        }


        val busProof = with(document) {
            Create.DocumentDetail(
                type = "BUSINESS_PROOF",
                purpose = "ONBOARDING_FORM",
                identifier = "Dravivo business proof",
                urn = businessDocumentCode,
                code = businessDocumentCode,
                documentFiles = businessDocumentFilePath.mapIndexed { index, value ->
                    Create.DocumentFile(
                        fileNumber = (index + 1).toString(),
                        fileName = File(value).name
                    )
                }
            )
        }




        // A PAN always has exactly one file, numbered "1". A null middle name is sent as an empty
        // string.
        val panFile = with(pan) {
            Create.DocumentDetail(
                urn = imageCode,
                code = imageCode,
                type = "PAN",
                purpose = "POI",
                identifier = panNumber,
                documentAttributes = listOf(
                    Create.DocumentAttribute("first_name", firstName),
                    Create.DocumentAttribute("middle_name", middleName ?: ""),
                    Create.DocumentAttribute("last_name", lastName),
                    Create.DocumentAttribute("fathers_name", fatherName),
                    Create.DocumentAttribute("dob", dob.toString()),
                    Create.DocumentAttribute("identifier", panNumber)

                ),
                documentFiles = listOf(
                    Create.DocumentFile(
                        fileNumber = 1.toString(),
                        fileName = File(imagePath).name
                    )
                )
            )

        }

        // Aadhaar may carry several images, and each is numbered from 1 like the other documents.
        val aadhaarDocument = with(aadhaar) {
            Create.DocumentDetail(
                type = "AADHAAR",
                purpose = "POA",
                identifier = aadhaarNumber,
                urn = imageCode,
                code = imageCode,
                documentAttributes = listOf(
                    Create.DocumentAttribute("first_name", firstName),
                    Create.DocumentAttribute("middle_name", middleName ?: ""),
                    Create.DocumentAttribute("gender", gender),
                    Create.DocumentAttribute("last_name", lastName),
                    Create.DocumentAttribute("dob", dob.toString()),
                    Create.DocumentAttribute("identifier", aadhaarNumber)
                ),
                documentFiles = this.imagesPath.mapIndexed { index, value ->
                    Create.DocumentFile(
                        fileNumber = (index + 1).toString(), fileName = File(
                            value
                        ).name
                    )
                }
            )
        }


        // Sub-distributors get fixed deposit values, dated with the current epoch milliseconds.
        // Other types need the stored deposit, which submitDistributor's check has already
        // guaranteed.
        val deposit = if (distributorType == DistributorType.SUB_DISTRIBUTOR.value) {
            val paymentDate = System.currentTimeMillis().toString()

            Create.SecurityDeposit("Not Applicable",
                bank = "Not Applicable",
                amount = "0",
                dateOfDeposit = paymentDate, referenceNumbers = "111111111")

        } else {
            // Reference numbers are joined with commas, so ["A1", "B2"] becomes "A1,B2".
            with(deposit!!) {
                Create.SecurityDeposit(
                    paymentMode = paymentMode,
                    bank = bank,
                    amount = amount,
                    dateOfDeposit = depositDate.toString(),
                    referenceNumbers = references.joinToString(",")
                )
            }
        }
        var documentAttribute: List<Create.DocumentAttribute>

        // Sub-distributors report zero devices and zero stocks. For other types, a null
        // securityDepositData makes toString on the null receiver produce the text "null".
        documentAttribute = if (distributorType == DistributorType.SUB_DISTRIBUTOR.value) {
            listOf<Create.DocumentAttribute>(
                Create.DocumentAttribute("MATM_DEVICES", 0.toString()),
                Create.DocumentAttribute("ONBOARDING_STOCKS", 0.toString())
            )

        } else {
            listOf<Create.DocumentAttribute>(
                Create.DocumentAttribute("MATM_DEVICES", securityDepositData?.noOfMatmDevices.toString()),
                Create.DocumentAttribute("ONBOARDING_STOCKS", securityDepositData?.noOfIds.toString())
            )


        }


        // The mobile number comes from verification. The distributorType!! and superdistId!! reads
        // throw if the setters were never called. Addresses go office then permanent, and
        // documents go agreement, business proof, PAN, Aadhaar.
        val request = Create(
            verification.mobile,
            panDetails = pan.panNumber,
            aadhaarDetails = aadhaar.aadhaarNumber,
            type = distributorType!!,
            parent = superdistId!!,
            distributorDetails = distributor,
            addressDetails = listOf(officeAddress, permanentAddress),
            documentDetails = listOf(
                nowayAgreement,
                busProof,
                panFile,
                aadhaarDocument
            ),
            shopDetails = shopDetails,
            experience = e,
            securityDepositDetails =  deposit,
            onboardingAttributes = documentAttribute

        )

        // Wraps the request together with the application context rather than the view's own
        // context.
        val request1 = CreateOrUpdateDistributor(
            view.getContext().applicationContext,
            request
        )

        return request1
    }


    /**
     * Runs after the property declarations above, and needs the view's Gson and context to already
     * be available at construction time.
     */
    init {

        remedialActionService = RemedialActionService(
            apiService,
            view.getGson(),
            view.getContext().applicationContext,
            apiResponseTransformer(view.getGson(), GetTaskDetailsResponse::class.java),
            apiResponseTransformer(view.getGson(), GetParentHierarchyListResponse::class.java),
            apiResponseTransformer(view.getGson(), TaskUpdateResponse::class.java)
        )
    }



    /**
     * Stores the three KYC parts that submitDistributor requires. It has no navigation side
     * effect.
     */
    fun updateKycDetails(
        verification: OnboardingVerification,
        panDetail: PanDetail,
        aadhaarDetail: AadhaarDetail
    ) {
        this.verification = verification
        this.panDetail = panDetail
        this.aadhaarDetail = aadhaarDetail
    }

    fun setSuperdistId(superdistId: String) {
        this.superdistId = superdistId
    }
}
