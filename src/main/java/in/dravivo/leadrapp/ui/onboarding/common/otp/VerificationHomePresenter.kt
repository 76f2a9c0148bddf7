/*
 * Drives the onboarding verification screen. It routes the mobile-number tap to the retailer or
 * distributor OTP screen, and reads the verified number and the full name back from finished
 * activities. It also looks up a cluster and office id whenever a six-character pin code is
 * entered. On proceed it checks the form in a fixed order, then either creates a retailer through
 * the API or hands the data to the view for distributors. The pin code lookup and the proceed path
 * share officeId and latestPincode, so updateOnboardingType and a successful lookup must both
 * happen before proceed can submit.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

import functions.ResultConsumer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import com.lanravio.R

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrUpgradeAgent
import `in`.dravivo.network.requests.CreateOrUpgradeAgentRequest
import `in`.dravivo.network.requests.GetClusterByPinCode
import `in`.dravivo.network.requests.GetClusterByPinCodeRequest
import `in`.dravivo.network.responses.CreateOrUpgradeAgentResponse
import `in`.dravivo.network.responses.GetClusterByPinCodeResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError

import io.reactivex.android.schedulers.AndroidSchedulers

class VerificationHomePresenter(
    apiService: APIService,
    val view: VerificationHomeContract.View
) : BaseApiHandler(apiService), VerificationHomeContract.Presenter {

    /**
     * Null until updateOnboardingType is called; while null, mobileNumberClicked does nothing, and
     * proceedClicked stops after validation.
     */
    private var onboardingType: VerificationHomeContract.OnboardingType? = null

    /**
     * Set only by a successful cluster lookup and cleared by a failed one or a PIN that is not 6
     * characters. Proceed is rejected while it is blank.
     */
    private var officeId: String? = null

    /**
     * The pin code most recently passed to validatePinCode. A lookup result for any other pin code
     * is ignored.
     */
    private var latestPincode: String? = null

    private fun isPincodeValid(pincode: String): Boolean {
        // Only the length is checked, so "56001A" counts as valid and is sent to the server, while
        // "56001" is not.
        return pincode.length == 6
    }

    @SuppressLint("CheckResult")
    private fun makeNetworkCallToGetClusterFromPincode(pincode: String) {
        // The observeOn call below delivers this result on the Android main thread.
        val onSuccess = ResultConsumer<GetClusterByPinCodeResponse.Default> { networkResponse ->
            if (pincode == latestPincode) {
                officeId = networkResponse.officeId
                pincodeClusterNetworkResponseReceived(networkResponse.cluster)
            }
        }

        // Any failure clears officeId, which blocks proceed. Only an APIError carries a server
        // message for the view; other errors, such as a network exception, leave the cluster label
        // unchanged.
        val onError = ResultConsumer<Throwable> { it ->
            officeId = null
            if (it is APIError) {
                view.invalidCluster(it.apiCompletionObject.failureMsg)
            }
        }

        // apiResponseTransformer parses the raw response with the view's Gson into
        // GetClusterByPinCodeResponse.Default before it reaches onSuccess.
        apiService.getClusterByPinCode(
            GetClusterByPinCode(
                view.context.applicationContext,
                GetClusterByPinCodeRequest.Default(pincode)
            )
        )
            .toObservable()
            .compose(
                apiResponseTransformer(view.gson, GetClusterByPinCodeResponse.Default::class.java)
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)
    }

    private fun pincodeClusterNetworkResponseReceived(cluster: String) {
        view.updateCluster(cluster)
    }

    @SuppressLint("CheckResult")
    private fun submitRetailerInfo(verification: OnboardingVerification) {
        // Built from fields that proceedClicked has already checked, with the officeId from the
        // latest successful pin code lookup.
        val request = CreateOrUpgradeAgentRequest.L1(
            verification.mobile,
            CreateOrUpgradeAgentRequest.L1.AgentDetails(
                verification.firstName,
                verification.middleName,
                verification.lastName,
                officeId!!
            )
        )
        val onSuccess = ResultConsumer<String> { result ->
            view.onRetailerCreated(result.toString())
        }
        val onError = ResultConsumer<Throwable> { error ->
            if (error is APIError) {
                view.retailerCreationFailed(error.apiCompletionObject.failureMsg)
            } else {
                // Errors without an API failure message fall back to the throwable's localized
                // message, or to an empty string when it has none.
                view.retailerCreationFailed(error.localizedMessage ?: "")
            }
        }

        // doOnSubscribe shows the view's creating state as soon as the request is subscribed. map
        // reduces the parsed L1 response to its agentId, which onSuccess forwards to
        // onRetailerCreated.
        apiService.createRetailerL1(CreateOrUpgradeAgent(view.context.applicationContext, request))
            .toObservable()
            .compose(apiResponseTransformer(view.gson, CreateOrUpgradeAgentResponse.L1::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.creatingRetailer() }
            .map { response -> response.agentId }
            .subscribe(onSuccess, onError)
    }

    ///// *** Contract Implementation Methods: *** /////

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed child activities are ignored, so the screen keeps its earlier number
        // and name.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            VerificationHomeActivity.REQUEST_CODE_OTP_VERIFICATION -> {
                // Verifying OTP ends here. Read the activity's result to confirm that mobile number can be used ahead.
                if (data != null) {
                    // A missing extra becomes an empty string rather than null, so the view is
                    // still notified whenever result data is present.
                    val mobileNumber =
                        data.getStringExtra("key_mobile_number") ?: ""
                    view.mobileNumberVerificationDone(mobileNumber)
                }
            }

            VerificationHomeActivity.REQUEST_CODE_FULL_NAME -> {
                if (data != null) {
                    val firstName = data.getStringExtra("key_first_name") ?: ""
                    val middleName = data.getStringExtra("key_middle_name") ?: ""
                    val lastName = data.getStringExtra("key_last_name") ?: ""
                    view.fullNameReceived(firstName, middleName, lastName)
                }
            }
        }
    }

    /**
     * Two independent checks; with no onboarding type set yet, neither OTP screen opens.
     */
    override fun mobileNumberClicked() {
        if (onboardingType == VerificationHomeContract.OnboardingType.DISTRIBUTOR) {
            view.proceedToDistributorOtpVerification()
        }
        if (onboardingType == VerificationHomeContract.OnboardingType.RETAILER) {
            view.proceedToRetailerOtpVerification()
        }
    }

    override fun proceedClicked(proceedClickedEvent: VerificationHomeContract.ProceedClickedEvent) {
        with(proceedClickedEvent) {
            // The first failing check wins. For example, a blank mobile number and a blank last
            // name show only error_mobile_number. officeId is checked last, so a fully filled form
            // whose pin code lookup failed or is still pending shows error_invalid_office_id.
            val errorResId = when {
                mobileNumber.isNullOrBlank() -> R.string.error_mobile_number
                firstName.isNullOrBlank() -> R.string.error_first_name
                lastName.isNullOrBlank() -> R.string.error_last_name
                pinCode.isNullOrBlank() -> R.string.error_pincode
                clusterName.isNullOrBlank() -> R.string.error_cluster
                !terms -> R.string.error_accept_terms_and_conditions
                officeId.isNullOrBlank() -> R.string.error_invalid_office_id
                else -> null
            }

            if (errorResId != null) {
                // Passes -1 as the code and resolves the string through the application context,
                // then returns without submitting.
                view.showMessage(
                    -1,
                    view.context.applicationContext.getString(errorResId)
                )
                return
            }

            val data = OnboardingVerification(
                mobileNumber!!,
                pinCode!!,
                firstName!!,
                middleName!!,
                lastName!!,
                officeId!!
            )
            // Retailers are created here through the API, while distributor data goes back to the
            // view without a request.
            when (onboardingType) {
                VerificationHomeContract.OnboardingType.RETAILER -> submitRetailerInfo(data)
                VerificationHomeContract.OnboardingType.DISTRIBUTOR -> view.onDistributorDataSubmitted(data)
                null -> {}
            }
        }
    }

    override fun termsAndConditionsClicked() {
        view.context.startActivity(
            Intent(
                view.context,
                VerificationTermsActivity::class.java
            )
        )
    }

    override fun updateOnboardingType(type: VerificationHomeContract.OnboardingType) {
        onboardingType = type
    }

    /**
     * A null pin code is ignored entirely, leaving latestPincode and officeId as they were.
     * Otherwise the pin code is recorded first, so a successful lookup still running for an
     * earlier value is discarded. For example, "560001" starts a lookup, while "56000" clears
     * officeId and resets the cluster label to the cluster_assignment text.
     */
    override fun validatePinCode(pincode: String?) {
        if (pincode != null) {
            latestPincode = pincode
            if (isPincodeValid(pincode)) {
                makeNetworkCallToGetClusterFromPincode(pincode)
            } else {
                officeId = null
                view.updateCluster(view.context.getString(R.string.cluster_assignment))
            }
        }
    }

    override fun onSubscribe() {
    }

    ///// *** Callback Methods: *** /////

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
    }
}
