/*
 * Defines the roles of an OTP screen and the events passed between them. The view sends mobile
 * numbers and entered codes as MobileNumberEnteredEvent and VerifyOtpEvent. The presenter answers
 * through the View callbacks for loading, field errors, API errors and success. Verify chooses
 * whether both requests use the retailer flow or the distributor flow.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

import android.content.Context
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.ui.dialogs.ChargingEvent

class OtpContract {

    data class MobileNumberEnteredEvent(val mobileNumber: String?)
    data class VerifyOtpEvent(val phoneNumber: String?, val otp: String?)

    enum class Verify {
        Retailer, Distributor
    }

    interface View : BaseContract.BaseView {

        override fun getContext(): Context

        fun showVerifyOtpLoading()

        fun showRequestOtpLoading()

        fun hideOtpLoading()

        fun showMobileNumberError(error: String?)

        fun hideMobileNumberError()

        fun validOtpReceivedProceed()

        fun otpReceived(otp: String?)

        fun invalidOtpEnteredApiError(error: String?)

        /**
         * The presenter passes 60 here when an OTP request succeeds.
         */
        fun showOptionToEnterOtp(retryDuration: Int)

        fun showOtpApiError(error: String)

        fun showIncorrectOtpEnteredError(error: String)

        fun showToast(message: String)

        fun showMessage(anchorView: android.view.View, messageType: Int, message: String?)

    }

    interface Presenter : BaseContract.BasePresenter {

        fun verifyEnteredOtp(verifyOtpEvent: VerifyOtpEvent)

        fun validateMobileNumber(mobileNumberEnteredEvent: MobileNumberEnteredEvent)

        fun sendOtpEvent(mobileNumberEnteredEvent: MobileNumberEnteredEvent)

        fun retryOtp(mobileNumberEnteredEvent: MobileNumberEnteredEvent)

        /**
         * Call this before sendOtpEvent or verifyEnteredOtp. Without a target, sending does
         * nothing and verification never reports back.
         */
        fun otpVerificationFor(verify: Verify)

        fun handleOtpReceivedEvent(event: ChargingEvent)

        fun onSubscribe()

        fun clearSubscriptions()

        fun disposeSubscriptions()
    }

}
