/*
 * Declares the contract between the onboarding verification screen and its presenter. The view
 * exposes callbacks that the presenter drives: name and mobile results, cluster updates, retailer
 * creation progress and outcome, and navigation to the OTP steps. The presenter receives user
 * actions such as pin code edits, proceed clicks and activity results. ProceedClickedEvent carries
 * the form's current values into proceedClicked, and OnboardingType picks which OTP screen and
 * submission path the presenter uses.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification
import `in`.dravivo.network.utils.APICompletionObject

class VerificationHomeContract {

    interface View : BaseContract.BaseView {

        override fun getContext(): Context

        override fun initPresenter()

        override fun getBasePresenter(): BaseContract.BasePresenter?

        fun showFullNameAndPinCode()

        fun fullNameReceived(firstName: String, middleName: String, lastName: String)

        fun mobileNumberVerificationDone(mobileNumber: String)

        fun proceedToRetailerOtpVerification()

        fun onDistributorDataSubmitted(data:OnboardingVerification)

        fun proceedToKYC()

        /**
         * Receives the cluster name from a successful pin code lookup, or a placeholder label when
         * the pin code is not six characters long.
         */
        fun updateCluster(cluster: String?)

        fun invalidCluster(message: String)

        override fun showLoading()

        override fun showProgress(message: String?)

        override fun hideLoading()

        override fun hideProgress()

        fun askUserToAcceptTermsAndConditions()

        override fun showMessage(code: Int, message: String)

        /**
         * Overload that shows a message attached to a given view, alongside the inherited
         * showMessage that takes no anchor.
         */
        fun showMessage(anchor: android.view.View, code: Int, message: String)

        override fun getGson(): Gson

        fun onRetailerCreated(agentId: String)

        fun retailerCreationFailed(message: String)

        fun creatingRetailer()

        fun proceedToDistributorOtpVerification()
    }

    interface Presenter : BaseContract.BasePresenter {

        override fun onUnSubscribe()

        override fun onSuccessResponse(apiCompletionObject: APICompletionObject)

        override fun onErrorResponse(apiCompletionObject: APICompletionObject)

        fun validatePinCode(pincode: String?)

        fun onSubscribe()

        fun disposeSubscriptions()

        fun clearSubscriptions()

        fun proceedClicked(proceedClickedEvent: ProceedClickedEvent)

        fun updateOnboardingType(type: OnboardingType)

        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun mobileNumberClicked()

        fun termsAndConditionsClicked()

    }

    /**
     * Text fields are nullable because they mirror raw form input. proceedClicked rejects a blank
     * mobile number, first name, last name, pin code or cluster name, and a false terms flag.
     */
    data class ProceedClickedEvent(
        val mobileNumber: String?, val firstName: String?,
        val middleName: String?, val lastName: String?,
        val pinCode: String?, val clusterName: String?, val terms: Boolean)

    enum class OnboardingType {
        RETAILER, DISTRIBUTOR
    }
}
