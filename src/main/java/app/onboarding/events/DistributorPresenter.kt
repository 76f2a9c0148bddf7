/*
 * Holds the state of the distributor onboarding form and drives DistributorOnboardingView from it.
 * fetchCodeMasters loads five code-master lists, hands them to the view, then calls
 * populateProfile, which maps a stored DistributorProfile onto those lists; lookups made before
 * the lists arrive match nothing. Selection, add and remove methods called from the view update
 * the presenter's fields, and the experience methods re-render their lists. Image upload and OTP
 * send and validate calls go through apiService and apiResponseTransformer, and their results are
 * handled on the Android main thread. validateOnSubmitData and submitProfile run the same
 * required-field checks and build the same DistributorProfile, but pass it to different view
 * methods.
 */
package app.onboarding.events

import android.annotation.SuppressLint
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.DisExperience
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrUpdateDistributor
import `in`.dravivo.network.requests.CreateOrUpdateDistributorRequest
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.requests.UploadDocumentRequest
import `in`.dravivo.network.responses.CreateOrUpdateDistributorResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.UploadDocumentResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * Presenter whose fields are the single source of form values: the view reports changes through
 * the event methods, and the profile is only assembled from these fields at submit time.
 */
class DistributorPresenter constructor(
        apiService: APIService,
        private val view: DistributorOnboardingView
) : BaseApiHandler(apiService) {

    /**
     * Server code of the uploaded profile image; it is set only by a successful upload or by
     * populateProfile, and the submit checks reject a null or blank value.
     */
    private var imageCode: String? = null
    /**
     * Absolute path of the image that imageCode belongs to; uploadProfileImage compares against it
     * to skip re-uploading the same file.
     */
    private var imageFilePath: String? = null
    private var email: String? = null
    private var alternateNumber: String? = null
    private var usageMode: MasterDataItem? = null
    private var language: MasterDataItem? = null
    private var qualification: MasterDataItem? = null
    private var distributorProfile: DistributorProfile? = null
    /**
     * Sets, so an experience equal (by equals) to one already present is not added twice; the view
     * receives them as lists.
     */
    private var distributionExperiences = setOf<DisExperience>()
    private var otherBusExperiences = setOf<DisExperience>()

    /**
     * Empty until fetchCodeMasters succeeds; populateProfile resolves saved codes and values
     * against these lists.
     */
    private var qualifications = listOf<MasterDataItem>()
    private var languages = listOf<MasterDataItem>()
    private var usageModes = listOf<MasterDataItem>()
    private var industries = listOf<MasterDataItem>()
    private var annualTurnovers = listOf<MasterDataItem>()

    /**
     * Copies a saved profile into the fields and pushes each value to the view. A null profile
     * only clears distributorProfile and leaves every other field and the view unchanged.
     */
    fun populateProfile(profile: DistributorProfile?) {
        distributorProfile = profile
        profile?.let {
            imageCode = it.imageCode
            imageFilePath = it.imageFilePath
            view.onImageUploaded(File(it.imageFilePath))

            // Matched by code, so with an empty or unmatched qualifications list the field becomes
            // null and the submit checks will ask for it again.
            qualification = qualifications.firstOrNull { q -> q.code == it.qualification }
            view.setQualification(qualification)

            language = languages.firstOrNull { l -> l.code == it.preferredLanguage }
            view.setLanguage(language)

            // Experiences are matched by value, not code. For example, an industry of "Retail"
            // stays "Retail" only if some industries entry has value "Retail"; otherwise it is
            // replaced with "", as is an unmatched turnover.
            distributionExperiences = it.distributionExperiences.map { disExp ->
                val industry = industries.firstOrNull { ind -> ind.value == disExp.industry }
                val turnover = annualTurnovers.firstOrNull { to -> to.value == disExp.annualTurnover }
                val turnoverValue = turnover?.value ?: ""
                val industryValue = industry?.value ?: ""
                disExp.copy(annualTurnover = turnoverValue, industry = industryValue)
            }.toSet()
            view.showExperience(distributionExperiences.toList())

            // Only the turnover is normalised for other-business experiences, in the same way: an
            // unmatched value becomes "".
            otherBusExperiences = it.otherBusExperiences.map { otherExp ->
                val turnover = annualTurnovers.firstOrNull { ta -> ta.value == otherExp.annualTurnover }
                val turnoverValue = turnover?.value ?: ""
                otherExp.copy(annualTurnover = turnoverValue)
            }.toSet()

            view.showOtherExperience(otherBusExperiences.toList())

            email = it.email
            alternateNumber = it.alternateNumber

            view.setEmail(email)
            view.setAlternateNumber(alternateNumber)

            // Usage mode is looked up last, by code, against the usageModes list.
            usageMode = usageModes.firstOrNull { m -> m.code == it.preferredUsageMode }
            view.setMode(usageMode)
        }
    }

    /**
     * Left empty: each request in this class handles its outcome in its own subscribe callbacks.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {

    }

    /**
     * Left empty for the same reason as onErrorResponse.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {

    }

    /**
     * The lint suppression covers the Disposable returned by subscribe, which this method does not
     * keep.
     */
    @SuppressLint("CheckResult")
    fun uploadProfileImage(event: ImageUploadEvent) {
        val file = event.file
        // A file whose path equals the current imageFilePath is treated as already uploaded, and
        // no request is sent.
        if (imageFilePath == file.absolutePath) {
            return
        }

        // With skipUpload set, the method returns before any field or view change, so the previous
        // image stays in effect.
        if (event.skipUpload) {
            return
        }

        val requestBody = UploadDocumentRequest.Request(file.name, "Distributor Profile", "1", 1)
        val requestObject = UploadDocumentRequest(view.context.applicationContext, requestBody)

        // The file is always sent with the image/jpeg content type, whatever its actual format.
        apiService.uploadFile(requestObject, listOf(file), "image/jpeg")
                .toObservable()
                .compose(apiResponseTransformer(view.gson, UploadDocumentResponse::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.uploading() }
                .subscribe({
                    // The code and path are stored together and only on success, so a failed
                    // upload keeps the previous image and its code.
                    imageCode = it.code
                    imageFilePath = file.absolutePath
                    view.onImageUploaded(file)
                    // A null message tells the view the upload succeeded; the error branches pass
                    // a message instead.
                    view.uploadingComplete(null)
                }, { err ->
                    if (err is APIError) {
                        // Server-side failures show the server's own failure message.
                        view.uploadingComplete(err.apiCompletionObject.failureMsg)
                    } else {
                        // Any other error, such as a network failure, falls back to the generic
                        // server error string.
                        view.uploadingComplete(view.context.applicationContext.getString(R.string.generic_server_error))
                    }
                })
    }

    /**
     * @param event Event thrown when the user preferred language is selected in [DistributorOnboardingView]
     */
    fun onLanguageSelected(event: LanguageSelected) {
        // Only the field changes; nothing is pushed back to the view because the selection came
        // from it.
        if (event.language != this.language) {
            this.language = event.language
        }
    }

    /**
     * @param event Event thrown when the user qualification is selected in [DistributorOnboardingView]
     */
    fun onQualificationSelected(event: QualificationSelected) {
        if (event.qualification != qualification) {
            this.qualification = event.qualification
        }
    }

    /**
     * @param event Event thrown when the user preferred usage mode is selected in [DistributorOnboardingView]
     */
    fun onUsageModeSelected(event: UsageModeSelected) {
        if (event.usageMode != usageMode) {
            this.usageMode = event.usageMode
        }
    }

    /**
     * When replaceExisting is set, the old entry is removed before the new one is added, so an
     * edit replaces it rather than leaving both. If the edited value equals another entry already
     * in the set, the two merge into one.
     */
    fun addDistributionExperience(event: AddDistExpEvent) {
        val experience = event.experience
        val existing = event.replaceExisting
        if (existing != null) {
            distributionExperiences -= existing
        }

        // Set addition: adding an experience that is already present leaves the set unchanged, but
        // the view is still refreshed.
        distributionExperiences += experience
        view.showExperience(distributionExperiences.toList())
    }

    /**
     * Same replace-then-add rule as addDistributionExperience, applied to the other-business set.
     */
    fun addOtherBusExperience(event: AddOtherExpEvent) {
        val exp = event.experience
        val existing = event.replaceExisting
        if (existing != null) {
            otherBusExperiences -= existing
        }

        otherBusExperiences += exp
        view.showOtherExperience(otherBusExperiences.toList())
    }

    /**
     * @param event Event thrown when the user adds a mobile number for the distributor
     */
    fun onAlternateNumberChanged(event: SetMobileRequest) {
        if (event.alternateNumber != this.alternateNumber) {
            this.alternateNumber = event.alternateNumber
        }
    }

    /**
     * @param event Event thrown when the user adds an email id for the distributor
     */
    fun onEmailChanged(event: ValidateEmailAction) {
        if (event.email != this.email) {
            this.email = event.email
        }
    }

    /**
     * @param event Event thrown to load code master data
     */
    @SuppressLint("CheckResult")
    fun fetchCodeMasters(event: LoadMasterDataRequest) {
        // Asks for five lists in one bulk request. Qualification, language and business type are
        // queried under RETAILER_INFO; usage mode and annual turnover are queried under
        // DISTRIBUTOR_INFO.
        val masterRequest = GetBulkCodeMasterRequest(view.context.applicationContext)
        val request = masterRequest.Request()
        val dataTypeDistributor = distributorInfoType
        val dataTypeRetailer = retailerInfoType
        request.codeMasterList = arrayListOf(
                GetBulkCodeMasterRequest.QueryList(dataTypeRetailer, qualificationSubtype),
                GetBulkCodeMasterRequest.QueryList(dataTypeDistributor, modeUsageSubtype),
                GetBulkCodeMasterRequest.QueryList(dataTypeRetailer, languageSubtype),
                GetBulkCodeMasterRequest.QueryList(dataTypeDistributor, annualTurnoverSubtype),
                GetBulkCodeMasterRequest.QueryList(dataTypeRetailer, businessTypeSubtype)
        )

        masterRequest.request = request

        apiService.getBulkCodeMaster2(masterRequest)
                .compose(apiResponseTransformer(view.gson, GetBulkCodeMasterResponse::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each returned master is matched by its exact dataType and subtype pair.
                    // Unmatched masters are ignored, and a list missing from the response keeps
                    // its previous contents.
                    it.codeMasterList.forEach { master ->
                        if (master.dataType == retailerInfoType && master.datasubtype == qualificationSubtype) {
                            this.qualifications = master.codevalues.map { cv ->
                                MasterDataItem(cv.code, cv.value)
                            }
                        }

                        if (master.dataType == distributorInfoType && master.datasubtype == modeUsageSubtype) {
                            this.usageModes = master.codevalues.map { cv ->
                                MasterDataItem(cv.code, cv.value)
                            }
                        }

                        if (master.dataType == retailerInfoType && master.datasubtype == languageSubtype) {
                            this.languages = master.codevalues.map { cv ->
                                MasterDataItem(cv.code, cv.value)
                            }
                        }
                        if (master.dataType == distributorInfoType && master.datasubtype == annualTurnoverSubtype) {
                            this.annualTurnovers = master.codevalues.map { cv ->
                                MasterDataItem(cv.code, cv.value)
                            }
                        }
                        if (master.dataType == retailerInfoType && master.datasubtype == businessTypeSubtype) {
                            // The business-type list is what populateProfile calls industries.
                            this.industries = master.codevalues.map { cv ->
                                MasterDataItem(cv.code, cv.value)
                            }
                        }
                    }
                    // The view gets all five lists, including any that are still empty, in this
                    // fixed parameter order.
                    view.setMasterData(qualifications,
                            usageModes,
                            languages,
                            annualTurnovers,
                            industries)
                    // Runs after the lists are filled, so saved codes and values can now match;
                    // calling populateProfile earlier would leave the lookups null or "".
                    populateProfile(distributorProfile)
                }, {
                    // Any failure shows the generic error, and the previously loaded lists are
                    // kept.
                    view.showMessage(0, view.context.applicationContext.getString(R.string.generic_server_error))
                })

    }

    fun removeDistributionExperience(event: RemoveDistributionExp) {
        // Removal uses equals; removing an absent experience changes nothing, but the view is
        // still re-rendered.
        distributionExperiences -= event.experience
        view.showExperience(distributionExperiences.toList())
    }

    fun removeOtherBusExperience(event: RemoveOtherExp) {
        otherBusExperiences -= event.experience
        view.showOtherExperience(otherBusExperiences.toList())
    }

    /**
     * @param email Email id of the distributor
     * @param otp OTP received on the email id
     */
    fun validateEmailOtp(email: String, otp: String) {
        // handleType "EMAIL" is set here and in sendEmailOtp; the mobile-number requests do not
        // set it.
        val request = CreateOrUpdateDistributorRequest.ValidateOTPForEmail(email, otp)
        request.handleType = "EMAIL"
        val validateEmailRequest = CreateOrUpdateDistributor(view.context.applicationContext, request)
        apiService.validateOTPForEmailForDistributor(validateEmailRequest)
                .toObservable()
                .compose(apiResponseTransformer(view.gson, CreateOrUpdateDistributorResponse.ValidateOTP::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading() }
                .subscribe({
                    view.hideLoading()
                    // On success the view is told which contact type was verified, here "email".
                    view.setDocumentType("email")
                }, {
                    // Non-API errors leave the message null, and showMessage is called with that
                    // null.
                    var message: String? = null
                    if (it is APIError) {
                        message = it.apiCompletionObject?.failureMsg
                    }
                    view.hideLoading()
                    view.showMessage(0, message)
                })
    }

    /**
     * @param mobileNumber MSISDN of the distributor
     * @param otp OTP received by the distributor
     */
    fun validateAlternateOtp(mobileNumber: String, otp: String) {
        // Mirrors validateEmailOtp for the alternate mobile number; on success it reports
        // "mobile_number".
        val request = CreateOrUpdateDistributorRequest.ValidateAlternateOTP(mobileNumber, otp)
        val validateAlternateRequest = CreateOrUpdateDistributor(view.context.applicationContext, request)
        apiService.validateAlternateOTPForDistributor(validateAlternateRequest)
                .toObservable()
                .compose(apiResponseTransformer(view.gson, CreateOrUpdateDistributorResponse.ValidateOTP::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading() }
                .subscribe({
                    view.hideLoading()
                    view.setDocumentType("mobile_number")
                }, {
                    var message: String? = null
                    if (it is APIError) {
                        message = it.apiCompletionObject?.failureMsg
                    }
                    view.hideLoading()
                    view.showMessage(0, message)
                })
    }

    /**
     * The checks run in a fixed order (image, qualification, usage mode, language), and only the
     * first failure is reported. For example, with an image uploaded but qualification and
     * language both null, only qualification_validation_error is shown. Email, alternate number
     * and both experience lists are optional and may be null or empty.
     */
    fun validateOnSubmitData(): Boolean {
        var error: Int? = null
        // A blank imageCode counts as missing even when a file path is present.
        error = if (imageCode.isNullOrBlank() || imageFilePath == null) {
            R.string.upload_valid_document
        } else {
            if (qualification == null) {
                R.string.qualification_validation_error
            } else {
                if (usageMode == null) {
                    R.string.unable_to_validate_usage_type
                } else {
                    if (language == null) {
                        R.string.unable_to_validate_language
                    } else {
                        null
                    }
                }
            }
        }

        if (error != null) {
            // Validation failures use -1 as the first showMessage argument, while the network
            // error paths use 0.
            view.showMessage(-1, view.context.applicationContext.getString(error))
            return false
        }

        // The early return above guarantees these four fields are set. The !! operators are needed
        // because mutable properties do not smart-cast.
        val profile = DistributorProfile(
                imageCode = imageCode!!,
                imageFilePath = imageFilePath!!,
                qualification = qualification!!.code,
                preferredUsageMode = usageMode!!.code,
                qualificationValue = qualification!!.value,
                preferredLanguage = language!!.code,
                preferredLanguageValue = language!!.value,
                distributionExperiences = distributionExperiences.toList(),
                otherBusExperiences = otherBusExperiences.toList(),
                alternateNumber = alternateNumber,
                email = email)

        // This path hands the profile to showUpdatedProfile and returns true, so the caller can
        // tell success from the false returned after an error message.
        view.showUpdatedProfile(profile)
        return true
    }

    /**
     * Repeats the checks and profile building of validateOnSubmitData, but returns nothing and
     * delivers the result to showProfile. The event argument is not read.
     */
    fun submitProfile(event: EmptyEvent) {

        var error: Int? = null
        error = if (imageCode.isNullOrBlank() || imageFilePath == null) {
            R.string.upload_valid_document
        } else {
            if (qualification == null) {
                R.string.qualification_validation_error
            } else {
                if (usageMode == null) {
                    R.string.unable_to_validate_usage_type
                } else {
                    if (language == null) {
                        R.string.unable_to_validate_language
                    } else {
                        null
                    }
                }
            }
        }

        if (error != null) {
            view.showMessage(-1, view.context.applicationContext.getString(error))
            return
        }

        val profile = DistributorProfile(
                imageCode = imageCode!!,
                imageFilePath = imageFilePath!!,
                qualification = qualification!!.code,
                qualificationValue = qualification!!.value,
                preferredUsageMode = usageMode!!.code,
                preferredLanguage = language!!.code,
                preferredLanguageValue = language!!.value,
                distributionExperiences = distributionExperiences.toList(),
                otherBusExperiences = otherBusExperiences.toList(),
                alternateNumber = alternateNumber,
                email = email)

        // Reached only when all four required fields are set.
        view.showProfile(profile)
    }

    /**
     * Starts email verification. On success the view is switched to the "email" address type,
     * presumably so it can ask for the OTP that validateEmailOtp then checks.
     */
    fun sendEmailOtp(email: String) {
        val request = CreateOrUpdateDistributorRequest.GenerateOTPForEmail(email)
        request.handleType = "EMAIL"
        val otpRequest = CreateOrUpdateDistributor(view.context.applicationContext, request)
        apiService.generateOTPForEmailForDistributor(otpRequest)
                .toObservable()
                .compose(apiResponseTransformer(view.gson, CreateOrUpdateDistributorResponse.GenerateOTP::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading() }
                .subscribe({
                    view.hideLoading()
                    // setAddressType is used after sending an OTP, while setDocumentType is used
                    // after validating one.
                    view.setAddressType("email")
                }, {
                    var message: String? = null
                    if (it is APIError) {
                        message = it.apiCompletionObject?.failureMsg
                    }
                    view.hideLoading()
                    view.showMessage(0, message)
                })
    }

    /**
     * @param mobileNumber MSISDN for which the OTP is to be generated
     */
    fun generateAlternateOtp(mobileNumber: String) {
        // Same flow as sendEmailOtp for the alternate mobile number, without a handleType; on
        // success it reports "mobile_number".
        val request = CreateOrUpdateDistributorRequest.GenerateAlternateOTP(mobileNumber)
        val otpRequest = CreateOrUpdateDistributor(view.context.applicationContext, request)
        apiService.generateAlternateOTPForDistributor(otpRequest)
                .toObservable()
                .compose(apiResponseTransformer(view.gson, CreateOrUpdateDistributorResponse.GenerateOTP::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading() }
                .subscribe({
                    view.hideLoading()
                    view.setAddressType("mobile_number")
                }, {
                    var message: String? = null
                    if (it is APIError) {
                        message = it.apiCompletionObject?.failureMsg
                    }
                    view.hideLoading()
                    view.showMessage(0, message)
                })
    }

    /**
     * Query keys for the bulk code-master request. fetchCodeMasters also compares the response's
     * dataType and datasubtype against them with exact string equality, so a key with different
     * spelling or case would leave its list empty.
     */
    companion object {
        private const val retailerInfoType = "RETAILER_INFO"
        private const val distributorInfoType = "DISTRIBUTOR_INFO"

        private const val qualificationSubtype = "QUALIFICATION"
        private const val languageSubtype = "LANGUAGE"
        private const val modeUsageSubtype = "MODE_USAGE"

        private const val annualTurnoverSubtype = "ANNUAL_TURNOVER"
        private const val businessTypeSubtype = "BUSINESS_TYPE"
    }
}
