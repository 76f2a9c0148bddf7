/*
 * Drives the OTP screen: it checks the mobile number, requests an OTP, takes a six-digit code from
 * an incoming message, and sends the entered code for verification. The Verify value stored by
 * otpVerificationFor picks the retailer or distributor endpoints for both requests, so it must be
 * set first. Each request passes through apiResponseTransformer and is observed on the Android
 * main thread. Its success or failure becomes view callbacks, which also control the loading
 * indicators.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

import functions.ResultConsumer
import android.annotation.SuppressLint
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.base.BaseResponse
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrUpdateDistributor
import `in`.dravivo.network.requests.CreateOrUpdateDistributorRequest
import `in`.dravivo.network.requests.CreateOrUpgradeAgent
import `in`.dravivo.network.requests.CreateOrUpgradeAgentRequest
import `in`.dravivo.network.responses.CreateOrUpdateDistributorResponse
import `in`.dravivo.network.responses.CreateOrUpgradeAgentResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import `in`.dravivo.ui.dialogs.ChargingEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class OtpPresenter(apiService: APIService, private val view: OtpContract.View) :
    BaseApiHandler(apiService), OtpContract.Presenter {
    /**
     * This is null until otpVerificationFor runs. On null, sendOtpEvent returns early, and
     * verification falls back to an Observable that never emits.
     */
    private var verifyOTPFor: OtpContract.Verify? = null
    private fun isPhoneNumberValid(
        mobileNumberEnteredEvent: OtpContract.MobileNumberEnteredEvent,
        mobileNumber: String?
    ): Boolean {
        // The second parameter is not read. Only the event's own number is checked with OtpUtils,
        // and a null number counts as invalid.
        if (mobileNumberEnteredEvent.mobileNumber != null) {
            return OtpUtils.Singleton.isMobileNumberValid(mobileNumberEnteredEvent.mobileNumber)
        } else {
            return false
        }
    }

    /**
     * Builds the verify call for the chosen target and subscribes to it. The returned subscription
     * is dropped, so the CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun makeNetworkCallForOtpVerification(verifyOTPEvent: OtpContract.VerifyOtpEvent) {
        val phoneNumber = verifyOTPEvent.phoneNumber
        val otp = verifyOTPEvent.otp


        // Success only calls validOtpReceivedProceed and leaves clearing the loading to the view.
        val onOtpVerificationSuccess = ResultConsumer<BaseResponse> {
            view.validOtpReceivedProceed()
        }

        // APIError failures reach the view with the server's failure message, and other throwables
        // with their own message.
        val onOtpVerificationFailed = ResultConsumer<Throwable> { throwable ->
            if (throwable is APIError) {
                view.invalidOtpEnteredApiError(throwable.apiCompletionObject.failureMsg)
            } else {
                view.invalidOtpEnteredApiError(throwable.message.orEmpty())
            }
        }

        // Both real branches force phoneNumber and otp to non-null with !!. A VerifyOtpEvent with
        // a null field therefore throws here, before any request is made.
        val verifyOTPCall = when (verifyOTPFor) {

            OtpContract.Verify.Retailer -> {
                apiService
                    .validateOTPForRetailer(
                        CreateOrUpgradeAgent(
                            view.context.applicationContext,
                            CreateOrUpgradeAgentRequest.ValidateOTP(phoneNumber!!, otp!!)
                        )
                    )
                    .toObservable().compose(
                        apiResponseTransformer(
                            view.gson,
                            CreateOrUpgradeAgentResponse.ValidateOTP::class.java
                        )
                    )
            }
            OtpContract.Verify.Distributor -> {
                apiService
                    .validateOTPForDistributor(
                        CreateOrUpdateDistributor(
                            view.context.applicationContext,
                            CreateOrUpdateDistributorRequest.ValidateOTP(phoneNumber!!, otp!!)
                        )
                    )
                    .toObservable().compose(
                        apiResponseTransformer(
                            view.gson,
                            CreateOrUpdateDistributorResponse.ValidateOTP::class.java
                        )
                    )
            }
            else -> {
                // With no target set, neither consumer ever runs.
                Observable.never()
            }
        }

        // Results arrive on the main thread because both consumers call into the view.
        verifyOTPCall
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onOtpVerificationSuccess, onOtpVerificationFailed)
    }

    /**
     * Same shape as the verification call, but for generating an OTP. Failures are unwrapped the
     * same way: an APIError gives its failureMsg, and any other throwable gives its message or an
     * empty string.
     */
    @SuppressLint("CheckResult")
    private fun makeNetworkRequestForOtp(mobileNumber: String) {

        val sendOtpSuccess = ResultConsumer<BaseResponse> {
            otpSentConfirmed()
        }

        val sendOtpError = ResultConsumer<Throwable> { throwable: Throwable ->
            if (throwable is APIError) {
                otpSentFailed(throwable.apiCompletionObject.failureMsg)
            } else {
                otpSentFailed(throwable.message.orEmpty())
            }

        }

        // Verify also picks the response class that apiResponseTransformer parses into. The else
        // branch is not reached from sendOtpEvent, which returns earlier on a null target.
        val generateOtpCall = when (verifyOTPFor) {
            OtpContract.Verify.Retailer -> {
                apiService
                    .generateOTPForRetailer(
                        CreateOrUpgradeAgent(
                            view.context.applicationContext,
                            CreateOrUpgradeAgentRequest.GenerateOTP(mobileNumber)
                        )
                    )
                    .toObservable().compose(
                        apiResponseTransformer(
                            view.gson,
                            CreateOrUpgradeAgentResponse.GenerateOTP::class.java
                        )
                    )
            }
            OtpContract.Verify.Distributor -> {
                apiService
                    .generateOTPForDistributor(
                        CreateOrUpdateDistributor(
                            view.context.applicationContext,
                            CreateOrUpdateDistributorRequest.GenerateOTP(mobileNumber)
                        )
                    )
                    .toObservable().compose(
                        apiResponseTransformer(
                            view.gson,
                            CreateOrUpdateDistributorResponse.GenerateOTP::class.java
                        )
                    )
            }

            else -> {
                Observable.never()
            }

        }

        generateOtpCall
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sendOtpSuccess, sendOtpError)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {

    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {

    }

    override fun onSubscribe() {

    }

    /**
     * Loading is hidden first, and then the entry option is shown with a retry duration of 60.
     */
    private fun otpSentConfirmed() {
        view.hideOtpLoading()
        view.showOptionToEnterOtp(60)
    }

    /**
     * Failures end the loading state as well, so the user can try again.
     */
    private fun otpSentFailed(error: String) {
        view.hideOtpLoading()
        view.showOtpApiError(error)
    }


    fun getView() = view
    override fun handleOtpReceivedEvent(event: ChargingEvent) {
        // Takes the first run of six digits in the event data. For example, "code 482913 valid"
        // gives 482913, and a seven-digit run gives its first six digits. If nothing matches, the
        // view is not called.
        val pattern = "(\\d{6})".toPattern()

        val matcher = pattern.matcher(event.data)
        val otp = if (matcher.find()) matcher.group(0) else null

        if (otp != null) {
            view.otpReceived(otp)
        }
    }

    override fun otpVerificationFor(verify: OtpContract.Verify) {
        verifyOTPFor = verify
    }

    /**
     * A retry is simply a fresh send, with the same checks and loading state.
     */
    override fun retryOtp(mobileNumberEnteredEvent: OtpContract.MobileNumberEnteredEvent) {
        sendOtpEvent(mobileNumberEnteredEvent)
    }

    /**
     * Checks run in this order: a null or blank number shows the mandatory-field error, then a
     * null target returns silently, then the format check runs. Only a number that passes all
     * three shows loading and reaches the network.
     */
    override fun sendOtpEvent(mobileNumberEnteredEvent: OtpContract.MobileNumberEnteredEvent) {
        if (mobileNumberEnteredEvent.mobileNumber.isNullOrBlank()) {
            val error = view.context.getString(R.string.fields_is_mandatory)
            view.showMobileNumberError(error)

            return
        }

        val isPhoneNumberValid = isPhoneNumberValid(
            mobileNumberEnteredEvent,
            mobileNumberEnteredEvent.mobileNumber
        )

        val verifyOtp = verifyOTPFor
        verifyOtp ?: return

        if (!isPhoneNumberValid) {
            val error = view.context.getString(R.string.enter_valid_mobile_number)
            view.showMobileNumberError(error)
        } else {
            view.showRequestOtpLoading()
            // mobileNumber is smart-cast to non-null here because isNullOrBlank returned false
            // above.
            makeNetworkRequestForOtp(mobileNumberEnteredEvent.mobileNumber)
        }
    }

    /**
     * Unlike sendOtpEvent, this shows one message for both null and badly formatted numbers, and
     * it clears the error when the number is valid.
     */
    override fun validateMobileNumber(mobileNumberEnteredEvent: OtpContract.MobileNumberEnteredEvent) {
        val isPhoneNumberValid = isPhoneNumberValid(
            mobileNumberEnteredEvent,
            mobileNumberEnteredEvent.mobileNumber
        )

        if (!isPhoneNumberValid) {
            view.showMobileNumberError(view.context.getString(R.string.enter_valid_mobile_number))
        } else {
            view.hideMobileNumberError()
        }
    }

    /**
     * isEnteredOtpBasicallyValid returns true, so every call shows the verify loading and goes to
     * the network.
     */
    override fun verifyEnteredOtp(verifyOtpEvent: OtpContract.VerifyOtpEvent) {
        val isOtpValid = isEnteredOtpBasicallyValid(verifyOtpEvent.otp)


        if (isOtpValid) {
            view.showVerifyOtpLoading()
            makeNetworkCallForOtpVerification(verifyOtpEvent)
        } else {
            val error = view.context.getString(R.string.invalid_otp_basic)
            view.showIncorrectOtpEnteredError(error)
        }
    }

    /**
     * Returns true for any input, including null.
     */
    private fun isEnteredOtpBasicallyValid(otp: String?): Boolean {
        return true
    }

}
