/*
 * Runs an agent's AEPS eKYC steps: it builds network requests, sends them through APIService and
 * passes each outcome to an AepsEkycView on the Android main thread. Each public method sends one
 * request. Its success and failure go through a pair of companion handlers that call back into the
 * presenter or the view. Agent and assistor details are built the same way for the two initiate
 * calls, and the assistor number always comes from the "MOBILE_NUMBER" preference. Three methods
 * show the OTP loading indicator and their handlers hide it again; submitAepsEkyc neither shows
 * nor hides it.
 */
package aeps

import android.util.Base64
import app.common.Constants
import functions.ResultConsumer
import utils.NetworkUtils
import util.PreferenceUtil
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.AepsEkycRequest
import `in`.dravivo.network.requests.AepsInitiateKycRequest
import `in`.dravivo.network.requests.GetWadhValueRequest
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.network.responses.GetWadhValueResponse
import `in`.dravivo.network.responses.RblAepsEKycResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import `in`.dravivo.ui.biometric.component.FingerPrintScannerControl
import `in`.dravivo.ui.biometric.request.AadhaarAuthData
import `in`.dravivo.ui.biometric.request.BasicActorAssistorDetails
import io.reactivex.android.schedulers.AndroidSchedulers

class AepsEkycPresenter(apiService: APIService, private val view: AepsEkycView) : BaseApiHandler(apiService) {

    /**
     * Aadhaar type codes set on the auth data in submitAepsEkyc: the UID code for a 12-character
     * number, the VID code for any other length.
     */
    private val aadhaarTypeUid : String = "0"
    private val aadhaarTypeVid : String = "2"

    /**
     * Returns "" for empty input without encoding it. Otherwise the result is the Base64 of the
     * string's bytes. Base64.DEFAULT wraps long output and ends it with a line break, so a
     * 12-digit number gives 16 characters plus "\n", and the line break is stripped.
     */
    private fun encodeAadhaar(aadhaar:String) : String {
        var encodedAadhaar = ""
        if(aadhaar.isNotEmpty()) {
            encodedAadhaar = Base64.encodeToString(aadhaar.toByteArray(), Base64.DEFAULT)

            //removing new line due mostly due to format (encodeToString)
            encodedAadhaar = encodedAadhaar.replace("\n","")
        }

        return encodedAadhaar
    }

    /**
     * Null profile fields from the onboarding response become empty strings. The agent is
     * identified as type "CUSTOMER" by MSISDN and phone number, and the Aadhaar is encoded, so an
     * empty argument yields an empty field.
     */
    private fun buildAgentDetails(phone_no: String, response: GetAgentOnboardingDetailsResponse.Default, aadhaar: String)
            : AepsInitiateKycRequest.AgentDetails {

        val gender = response.gender ?: ""
        val dob = response.dob ?: ""
        val pan = response.pan ?: ""
        val encodedAadhaar = encodeAadhaar(aadhaar)
        val shopName = response.shop_name ?: ""

        return AepsInitiateKycRequest.AgentDetails("CUSTOMER", Constants.msisdnKey, phone_no,
            gender, dob, shopName, null, pan, encodedAadhaar)
    }

    /**
     * The assistor is keyed by Constants.agentKey and identified by MSISDN with the given mobile
     * number.
     */
    private fun buildAssistorDetails(mobileNumber:String) : AepsInitiateKycRequest.AssistorDetails {
        val agentKey = Constants.agentKey
        return AepsInitiateKycRequest.AssistorDetails(agentKey, Constants.msisdnKey, mobileNumber)
    }

    /**
     * This is the first initiate call. It carries no auth details and no Aadhaar, and on success
     * the view only gets onEkycInitiated, without the response body.
     */
    fun initiateEkyc(phone_no: String, response: GetAgentOnboardingDetailsResponse.Default) {
        view.showRequestOtpLoading()
        val userNo = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")
        val assistorDetails = buildAssistorDetails(userNo)
        val agentDetails = buildAgentDetails(phone_no, response, "")
        val request = AepsInitiateKycRequest.Request(assistorDetails, "YBL", agentDetails)
        val initiateKycRequest = AepsInitiateKycRequest(request, view.context)
        // Only this call sets functionCode; initiateEkycWithOtp leaves the header's default in
        // place.
        initiateKycRequest.headers.functionCode = "INITIATE"
        initiateKycRequest.headers.operationMode = Constants.assistedKey

        // apiResponseTransformer turns the raw reply into the typed response. Observing on the
        // main thread lets the handlers touch the view directly.
        apiService.aepsInitiateEkyc(initiateKycRequest)
            .compose(apiResponseTransformer(view.gson, AepsInitiateEkycResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer { res ->
                handleInitiateSuccess(this, res)
            }, ResultConsumer { e ->
                handleInitiateFailure(this, e)
            })
    }

    /**
     * Each handler takes the presenter as a parameter and forwards to it or to its view. Failure
     * handlers read failureMsg from the APIError's completion object.
     */
    companion object {

        private fun handleInitiateSuccess(presenter: AepsEkycPresenter, res: AepsInitiateEkycResponse?) {
            presenter.notifyEkycInitiated(res)
        }

        private fun handleInitiateFailure(presenter: AepsEkycPresenter, e: Throwable) {
            val apiError = e as APIError
            val desc = apiError.apiCompletionObject.failureMsg
            presenter.notifyInitiateFailure(desc)
        }

        private fun handleOtpInitiateSuccess(presenter: AepsEkycPresenter, res: AepsInitiateEkycResponse) {
            presenter.notifyOtpInitiated(res)
        }

        /**
         * An OTP-step failure reuses notifyInitiateFailure, so the view shows it through
         * showInitiateError just like a first-step failure.
         */
        private fun handleOtpInitiateFailure(presenter: AepsEkycPresenter, e: Throwable) {
            val apiError = e as APIError
            val desc = apiError.apiCompletionObject.failureMsg
            presenter.notifyInitiateFailure(desc)
        }

        private fun handleAepsEkycSuccess(presenter: AepsEkycPresenter, res: RblAepsEKycResponse) {
            presenter.view.onAepsEkycSuccess(res)
        }

        /**
         * The eKYC error goes to showEkycError, and no loading indicator is hidden here.
         */
        private fun handleAepsEkycFailure(presenter: AepsEkycPresenter, e: Throwable) {
            val apiError = e as APIError
            val desc = apiError.apiCompletionObject.failureMsg
            presenter.view.showEkycError(desc)
        }

        private fun handleWadhValueSuccess(presenter: AepsEkycPresenter, res: GetWadhValueResponse) {
            presenter.view.hideOtpLoading()
            presenter.view.onWadhValueReceived(res.wadh_value)
        }

        /**
         * The error itself is not read; the view only learns that the WADH request failed.
         */
        private fun handleWadhValueFailure(presenter: AepsEkycPresenter, e: Throwable) {
            presenter.view.hideOtpLoading()
            presenter.view.onWadhValueFailed()
        }
    }

    private fun notifyInitiateFailure(desc: String) {
        view.hideOtpLoading()
        view.showInitiateError(desc)
    }

    private fun notifyEkycInitiated(res: AepsInitiateEkycResponse?) {
        view.hideOtpLoading()
        view.onEkycInitiated()
    }

    private fun notifyOtpInitiated(res: AepsInitiateEkycResponse) {
        view.hideOtpLoading()
        view.onOtpInitiated(res)
    }

    /**
     * This is the OTP step. It adds auth details of type "OTP" with the entered value and
     * otpToken, and it includes the encoded Aadhaar in the agent details.
     */
    fun initiateEkycWithOtp(phone_no: String, response: GetAgentOnboardingDetailsResponse.Default,
                            enteredValue: String, aadhaar: String, otpToken: String) {
        view.showRequestOtpLoading()
        val userNo = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")
        val assistorDetails = buildAssistorDetails(userNo)
        val agentDetails = buildAgentDetails(phone_no, response, aadhaar)
        val authDetails = AepsInitiateKycRequest.AuthDetails("OTP", enteredValue, otpToken)
        val request = AepsInitiateKycRequest.Request(assistorDetails, "YBL", agentDetails, authDetails)
        val initiateKycRequest = AepsInitiateKycRequest(request, view.context)
        initiateKycRequest.headers.operationMode = Constants.assistedKey

        apiService.aepsInitiateEkyc(initiateKycRequest)
            .compose(apiResponseTransformer(view.gson, AepsInitiateEkycResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer { res ->
                handleOtpInitiateSuccess(this, res)
            }, ResultConsumer { e ->
                handleOtpInitiateFailure(this, e)
            })
    }

    /**
     * Fills the auth data held by customerAadhaarControl in place, so the control's object keeps
     * these values after the call. The data is then wrapped with mode "ASSISTED", a timestamp, a
     * request id, the reference number and the agent id.
     */
    fun submitAepsEkyc(dravivo_ref_no: String, aadhaarAuthData: AadhaarAuthData, agentId: String,
                       phone_no: String, customerAadhaarControl: FingerPrintScannerControl,
                       aadhaarNumber: String, fingerType: String, kycToken: String, wadhValue: String) {
        val aepsEkycRequest = AepsEkycRequest(view.context)

        // auth data captured by the scanner control
        val authData = customerAadhaarControl.aadhaarAuthData

        //setting remaining params of  authData
        authData.aadhaarNumber = encodeAadhaar(aadhaarNumber)
        authData.fingerType = fingerType
        authData.kycToken = kycToken
        authData.wadhValue = wadhValue
        // The check uses only the length. A 12-character number gets aadhaarTypeUid ("0"), and a
        // 16-character one, like any other length, gets aadhaarTypeVid ("2").
        if (aadhaarNumber.length == 12) {
            authData.aadhaarType = aadhaarTypeUid
        } else {
            authData.aadhaarType = aadhaarTypeVid
        }

        // The request id is the device id, an underscore and the current milliseconds.
        // currentTimeMillis is called again for the timestamp argument, so the two values can
        // differ by a few milliseconds.
        val requestId = NetworkUtils.getDeviceId(view.context) + "_" + System.currentTimeMillis()
        //setting other params
        aepsEkycRequest.setDataInRequest("ASSISTED", "YBL", authData, System.currentTimeMillis(),
            requestId, dravivo_ref_no, agentId)

        //adding assistor details of this request, these are the agent's details
        aepsEkycRequest.setAssitorDetailsInRequest(
            BasicActorAssistorDetails.createCustomerWithActor("AGENT"
                , "MSISDN", phone_no)
        )

        apiService.aepsEkyc(aepsEkycRequest)
            .compose(apiResponseTransformer(view.gson, RblAepsEKycResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer { res ->
                handleAepsEkycSuccess(this, res)
            }, ResultConsumer { e ->
                handleAepsEkycFailure(this, e)
            })
    }

    /**
     * Sends the kycToken and the agent's MSISDN identity. On success the possibly null wadh_value
     * is handed to the view after loading is hidden.
     */
    fun requestWadhValue(phone_no: String, kycToken: String) {
        view.showRequestOtpLoading()

        val agentDetails = GetWadhValueRequest.AgentDetails("CUSTOMER", Constants.msisdnKey, phone_no)
        val request = GetWadhValueRequest.Request(kycToken, agentDetails, "YBL")
        val getWadhRequest = GetWadhValueRequest(request, view.context)

        apiService.getWadhValue(getWadhRequest)
            .compose(apiResponseTransformer(view.gson, GetWadhValueResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer { res ->
                handleWadhValueSuccess(this, res)
            }, ResultConsumer { e ->
                handleWadhValueFailure(this, e)
            })
    }

    /**
     * These base callbacks stay empty because every request here reports through its own Rx
     * subscription.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
    }
}
