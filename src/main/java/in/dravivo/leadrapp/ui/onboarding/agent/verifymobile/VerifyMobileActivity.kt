/*
 * Runs the agent's eKYC step: the agent enters the OTP and an Aadhaar number or VID, then gives a
 * fingerprint, and the outcome is returned to the launching activity. Submitting starts a chain of
 * presenter callbacks in a fixed order: initiateEkycWithOtp, then onOtpInitiated, which stores the
 * reference number and metadata and calls requestWadhValue, then onWadhValueReceived, which opens
 * the fingerprint dialog, then submitAepsEkyc, then onAepsEkycSuccess or showEkycError. Each step
 * needs the values saved by the step before it. A 60-second countdown controls when the agent may
 * ask for a new OTP. Errors offer to restart the chain with initiateEkyc or to close the screen.
 */
package `in`.dravivo.leadrapp.ui.onboarding.agent.verifymobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.common.MaskedPasswordTransformationMethod
import app.common.setEditTextFocusable
import app.databinding.PaymentFormBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.agent.partner_bank.AssignPartnerBankActivity
import `in`.dravivo.leadrapp.ui.onboarding.dialog.DialogButtonClickListener
import `in`.dravivo.leadrapp.ui.onboarding.dialog.KycResultDialog
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.network.responses.RblAepsEKycResponse
import `in`.dravivo.ui.biometric.component.FingerPrintScannerControl
import `in`.dravivo.ui.core.MaterialEditText
import `in`.dravivo.ui.validators.VerhoeffValidatorForAadharOrVid
import utils.NetworkUtils
import util.PreferenceUtil
import aeps.AepsEkycPresenter
import aeps.AepsEkycView

class VerifyMobileActivity : BaseActivity(), AepsEkycView {

    /**
     * Built on first access, so apiService is read only when the presenter is first used rather
     * than while the activity is being constructed.
     */
    private val presenter by lazy { AepsEkycPresenter(apiService, this) }

    private lateinit var binding: PaymentFormBinding
    /**
     * Only one countdown may run at a time. startCowndownForRetryOtp cancels the old timer before
     * it replaces it, and onDestroy cancels it so that no tick touches views after the activity is
     * destroyed.
     */
    private var retryTimer: CountDownTimer? = null

    /**
     * Holds the inflated fingerprint dialog layout. registerFingerPrintControl searches inside it,
     * so it must be assigned before registerControls runs.
     */
    private var dialogView: View? = null
    private var fingerPrintControl: FingerPrintScannerControl? = null
    /**
     * Set in onOtpInitiated and sent as the first argument of submitAepsEkyc. An empty string is
     * sent if no response has arrived.
     */
    private var dravivoRefNumber: String? = ""
    private var ekycSuccess = false


    /**
     * Casts the view with the given id to FingerPrintScannerControl and stores it under its own
     * controlId. A controlId of -1 throws, because onActivityResult routes results by that id and
     * an unset id could not be matched.
     */
    private fun registerFingerPrintControl(controlResId: Int) :Unit {
        val control = dialogView?.findViewById<View>(controlResId) as FingerPrintScannerControl
        if (control.controlId == -1) {
            throw UnsupportedOperationException("Please provide a control id to all your pin entry " +
                    "controls. Add following line to your view in the your layout.xml =>" +
                    "app:ppc_control_id=\"100\"")
        }
        fingerPrintControlsById[control.controlId] = control
    }// A map of finger print controls that are currently registered with this
    // Aadhaar auth view.


    private val  fingerPrintControlsById = HashMap<Int, FingerPrintScannerControl>()

    companion object {

        // The extra keys are shared by start2, which writes them, and by every later read from
        // getIntent().
        private val phoneExtraKey = "agent_phone_no"
        private val onboardingDetailsExtraKey = "agent_onboarding_details"
        private val otpTokenExtraKey = "otp_token"


        // Launches for result. When eKYC succeeds, the caller receives RESULT_OK with the verified
        // flag under AssignPartnerBankActivity's key. Every failure path ends with finish()
        // without a result.
        fun start2(
            activity: Activity,
            phone: String,
            response: GetAgentOnboardingDetailsResponse.Default,
            otpToken: String,
            requestCode: Int
        ) {
            val intent = Intent(activity, VerifyMobileActivity::class.java)
            intent.putExtra(phoneExtraKey, phone)
            intent.putExtra(onboardingDetailsExtraKey, response)
            intent.putExtra(otpTokenExtraKey, otpToken)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Both success buttons call this with true. The IS_YBL_EKYC preference is cleared before
     * finishing, the same as in onDestroy.
     */
    private fun setResultAndFinish(ekycVerified: Boolean) {
        PreferenceUtil.putBoolean(this, "IS_YBL_EKYC", false)
        val result = Intent()
        result.putExtra(AssignPartnerBankActivity.getYblEkycVerifiedKey(), ekycVerified)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Returns the application context. proceedClicked uses this context for its network check.
     */
    override fun getContext(): Context {
        return applicationContext
    }

    override fun getTransactionKeys(): List<String> = emptyList()

    override fun getBasePresenter(): BaseContract.BasePresenter {
        return presenter
    }

    /**
     * Each edit text is linked to its input layout so that errors appear under the right field.
     * The phone comes from the launch intent and is made non-focusable. The retry countdown starts
     * when the screen opens, so resending is offered only after 60 seconds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_mobile)

        setupToolbar(R.string.verify_mobile, R.drawable.ic_close)

        binding.mobileNumberEditText.setTextInputLayout(binding.secondInputLayout)
        binding.otpEditText.setTextInputLayout(binding.thirdInputLayout)
        binding.etAadharNumber.setTextInputLayout(binding.firstInputLayout)
        binding.mobileNumberEditText.setText(intent.getStringExtra(phoneExtraKey))
        binding.mobileNumberEditText.setEditTextFocusable(false)
        binding.secondInputLayout.hint = getString(R.string.mobile_number_et)

        binding.etAadharNumber.transformationMethod = MaskedPasswordTransformationMethod()
        binding.submitButton.setOnClickListener {
            proceedClicked()
        }

        binding.etAadharNumber.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit to the Aadhaar field clears the error set by validateAadhaarInput. The next
            // submit sets it again if it still applies.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.firstInputLayout.isErrorEnabled = false
                binding.firstInputLayout.setError("")

            }
        })
        // The Aadhaar field accepts at most 19 characters.
        binding.etAadharNumber.setMaxLength(19)

        findViewById<TextView>(R.id.additional_information).visibility = VISIBLE
        startCowndownForRetryOtp(60)
    }

    /**
     *   Resets the stored YBL eKYC flag when the activity is destroyed.
     * */
    override fun onDestroy() {
        retryTimer?.cancel()
        super.onDestroy()

        // This runs after super.onDestroy(), so the flag is reset even when the activity closes
        // without going through setResultAndFinish.
        PreferenceUtil.putBoolean(this@VerifyMobileActivity, "IS_YBL_EKYC", false)
    }

    /**
     * Shows an error on the Aadhaar field and returns false when it is empty or fails the Verhoeff
     * checksum check. Returns true otherwise. The empty check comes first, so blank input shows
     * "required" rather than "invalid".
     */
    private fun validateAadhaarInput(): Boolean {

        if (TextUtils.isEmpty(binding.etAadharNumber.getEnteredValue())) {
            binding.firstInputLayout.setErrorEnabled(true)
            binding.firstInputLayout.setError("This is a required field")
            return false
        } else if (!VerhoeffValidatorForAadharOrVid.isValid(binding.etAadharNumber.getEnteredValue())) {
            binding.firstInputLayout.setErrorEnabled(true)
            binding.firstInputLayout.setError("Enter a valid Aadhaar/ VID")
            return false
        }
        return true

    }

    private fun showAadhaarAuthDialog():Unit {
        val inflater = LayoutInflater.from(this)
        dialogView = inflater.inflate(R.layout.customer_aadhaar_auth_layout,
            null, false)
        // The button listeners are passed as null here and attached later in the show listener. A
        // listener attached to the button itself does not close the dialog automatically, so
        // Proceed can keep the dialog open while the fingerprint capture is not valid.
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.proceed), null)
            .setNegativeButton(getString(R.string.cancel), null)
            .create()
        fingerPrintControl =
            dialogView?.findViewById(R.id.customer_aadhaar_auth) as FingerPrintScannerControl
        val fpsLayout = dialogView?.findViewById<View>(R.id.fpsLayout) as LinearLayout
        // Only direct children of fpsLayout are scanned, so any scanner control that
        // onActivityResult must find has to sit directly inside that layout.
        registerControls(fpsLayout)
        dialog.setOnShowListener {
            val buttonProceed = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val buttonCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            buttonProceed.setOnClickListener {
                if (isValid()) {
                    binding.divider.visibility = VISIBLE
                    // Touches stay disabled until onAepsEkycSuccess or showEkycError calls
                    // setWindowTouchable(true). The divider that is shown here is hidden again in
                    // those same two methods.
                    this.setWindowTouchable(false)
                    val details =
                        intent.getSerializableExtra(onboardingDetailsExtraKey) as GetAgentOnboardingDetailsResponse.Default
                    fingerPrintControl?.let {
                        // Sends the reference number, metadata and wadh values stored earlier in
                        // the chain, together with the captured fingerprint data and the typed
                        // Aadhaar value. The control's data is cleared right after the call.
                        presenter.submitAepsEkyc(
                            dravivoRefNumber ?: "",
                            aadhaarAuthData = it.aadhaarAuthData,
                            agentId = details.id,
                            phone_no = intent.getStringExtra(phoneExtraKey) ?: "",
                            customerAadhaarControl = fingerPrintControl!!,
                            aadhaarNumber = findViewById<MaterialEditText>(R.id.et_aadhar_number).getEnteredValue(),
                            fingerType = "1",
                            metadataValue,
                            wadhValue
                        )
                    }
                    fingerPrintControl?.clearData()
                    dialog.dismiss()
                }
            }

            // Cancel always closes both the dialog and the activity. When the capture is not
            // valid, the control's data is cleared first.
            buttonCancel.setOnClickListener {
                if (isValid()) {
                    dialog.dismiss()
                    finish()
                } else {
                    fingerPrintControl?.clearData()
                    dialog.dismiss()
                    finish()
                }
            }
        }
        dialog.show()
    }

    private fun registerControls(v: ViewGroup) {
        var i = 0
        val count = v.childCount
        var v1: View
        while (i < count) {
            v1 = v.getChildAt(i)
            if (v1 is FingerPrintScannerControl) {
                registerFingerPrintControl(v1.getId())
            }
            i++
        }
    }

    /**
     * Returns false when no control has been found yet, and otherwise returns the control's own
     * validate() result.
     */
    private fun isValid(): Boolean {
        return fingerPrintControl != null && fingerPrintControl!!.validate()
    }

    /**
     * metadataValue is filled by onOtpInitiated and wadhValue by onWadhValueReceived. Both stay
     * empty strings when the server gives nothing, and both are passed to submitAepsEkyc.
     */
    private var metadataValue: String = ""
    private var wadhValue: String = ""


    private fun proceedClicked() {
        // Both fields are validated before any branch is taken, so both errors appear together.
        // Later, the && in the final check would skip validating the Aadhaar field whenever the
        // OTP check fails.
        val firstInput = binding.otpEditText.validate()
        validateAadhaarInput()

        // Holds the number of characters in the OTP field. For example, 4 characters opens the
        // dialog below, 0 falls through to validation, and 6 or more goes on to submission.
        val retryCount = binding.otpEditText.length()
        // An OTP of one to five characters shows the error dialog instead of proceeding.
        if (1 <= retryCount && retryCount < 6) {
            val builder = AlertDialog.Builder(this@VerifyMobileActivity)
            builder.apply {
                setTitle("Error")
                setMessage(R.string.retry_otp_limit_exhausted)
                setPositiveButton(R.string.send_otp_again) { dialog, id ->
                    dialog.dismiss()
                    val agentPhone = intent.getStringExtra(phoneExtraKey) ?: ""
                    val details = getIntent().getSerializableExtra(onboardingDetailsExtraKey) as GetAgentOnboardingDetailsResponse.Default
                    // Restarts the chain from the beginning. When the presenter confirms,
                    // onEkycInitiated restarts the countdown.
                    presenter.initiateEkyc(agentPhone, details)
                }
                setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
                setCancelable(false)
            }
            builder.show()
            return
        }
        if (firstInput && validateAadhaarInput()) {
            // With no connection, nothing is sent and only the network dialog is shown.
            if (NetworkUtils.isNetworkAvailable(context)) {
                getIntent()?.let {
                    val agentPhone = it.getStringExtra(phoneExtraKey) ?: ""
                    val details = getIntent().getSerializableExtra(onboardingDetailsExtraKey) as GetAgentOnboardingDetailsResponse.Default

                    // The OTP token passed in through start2 is sent with the OTP and the Aadhaar
                    // value. An empty string is sent if the extra is absent.
                    presenter.initiateEkycWithOtp(agentPhone, details, binding.otpEditText.getEnteredValue(), binding.etAadharNumber.getEnteredValue(), it.getStringExtra(otpTokenExtraKey) ?: "")
                }
            } else {
                showNetworkConnectionDialog(false)
            }
        }
    }

    override fun showRequestOtpLoading() {
        findViewById<ProgressBar>(R.id.progress).visibility = VISIBLE
    }

    override fun hideOtpLoading() {
        findViewById<ProgressBar>(R.id.progress).visibility = GONE
    }

    override fun onOtpInitiated(aepsInitiateEkycResponse: AepsInitiateEkycResponse) {
        dravivoRefNumber = aepsInitiateEkycResponse.dravivoRefNumber ?: ""
        // Only the data_value of the first metadata entry is used. A null or empty list gives an
        // empty string.
        metadataValue = if (!aepsInitiateEkycResponse.metadata.isNullOrEmpty()) aepsInitiateEkycResponse.metadata!![0].data_value else ""
        // The wadh request needs the metadata just stored, so it is made only after the response
        // has been read.
        presenter.requestWadhValue(getIntent()?.getStringExtra(phoneExtraKey) ?: "", metadataValue)

    }

    override fun onEkycInitiated() {
        startCowndownForRetryOtp(60)
    }

    /**
     * Counts down from initialValue seconds and updates the label once per second. For example,
     * 42500 ms left shows 42, because integer division drops the fraction.
     */
    private fun startCowndownForRetryOtp(initialValue: Int) {
        retryTimer?.cancel()
        retryTimer = object : CountDownTimer((initialValue * 1000L), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.additional_information).setText(String.format(getString(R.string.retry_in),(millisUntilFinished / 1000).toInt().toString()))
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.additional_information).setText(getString(R.string.resend_otp))
                // When the countdown ends, the label text turns into a tappable resend action that
                // calls initiateEkyc with the phone and onboarding details from the launch intent.
                findViewById<TextView>(R.id.additional_information).setOnClickListener {
                    getIntent()?.let {
                        val agentPhone = it.getStringExtra(phoneExtraKey) ?: ""
                        val details = getIntent().getSerializableExtra(onboardingDetailsExtraKey) as GetAgentOnboardingDetailsResponse.Default
                        presenter.initiateEkyc(agentPhone, details)
                    }
                }
            }
        }.start()
    }

    override fun onWadhValueReceived(wadhValue: String?) {
        // The wadh value must be stored before the dialog opens, because Proceed sends it straight
        // away.
        this.wadhValue = wadhValue ?: ""
        showAadhaarAuthDialog()
    }

    /**
     * Send again restarts the chain from initiateEkyc. Cancel closes the activity.
     */
    override fun onWadhValueFailed() {
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setTitle("Error")
            setMessage("Oops! Something went wrong. Please retry. If issue persists, Please contact Acmepay Customer Care")
            setPositiveButton(R.string.send_otp_again) { dialog, id ->
                dialog.dismiss()
                val agentPhone = intent.getStringExtra(phoneExtraKey) ?: ""
                val details = getIntent().getSerializableExtra(onboardingDetailsExtraKey) as GetAgentOnboardingDetailsResponse.Default
                presenter.initiateEkyc(agentPhone, details)
            }
            setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()
                finish()
            }
            setCancelable(false)
        }
        builder.show()
    }

    /**
     * The same two choices as onWadhValueFailed, but showing the message passed in by the
     * presenter.
     */
    override fun showInitiateError(errorMsg: String) {
        val builder = AlertDialog.Builder(this@VerifyMobileActivity)
        builder.apply {
            setTitle("Error")
            setMessage(errorMsg)
            setPositiveButton(R.string.send_otp_again) { dialog, id ->
                dialog.dismiss()
                val agentPhone = intent.getStringExtra(phoneExtraKey) ?: ""
                val details = getIntent().getSerializableExtra(onboardingDetailsExtraKey) as GetAgentOnboardingDetailsResponse.Default
                presenter.initiateEkyc(agentPhone, details)
            }
            setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()
                finish()
            }
            setCancelable(false)
        }
        builder.show()
    }

    /**
     * Undoes the divider and touch block from Proceed. Continue and the dialog's cancel both
     * return a verified result of true. Retry and close do nothing.
     */
    override fun onAepsEkycSuccess(aepsEKycResponse: RblAepsEKycResponse) {
        binding.divider.visibility = GONE
        this.ekycSuccess = true
        this.setWindowTouchable(true)
        val resultDialog = KycResultDialog()
        val bundle = Bundle()
        bundle.putString("status", "success")
        resultDialog.arguments = bundle
        resultDialog.setListener(object : DialogButtonClickListener {
            override fun onRetry() {}
            override fun onContinue() {
                resultDialog.dismiss()
                setResultAndFinish(true)
            }
            override fun onClose() {}
            override fun onCancel() {
                resultDialog.dismiss()
                setResultAndFinish(true)
            }
        })

        resultDialog.show(supportFragmentManager, "aeps ekyc status success")
    }

    /**
     * The failure dialog is opened with the error message and retry enabled. Retry, close and
     * cancel all finish without calling setResult, so the caller receives the default
     * RESULT_CANCELED. Close uses dismissAllowingStateLoss.
     */
    override fun showEkycError(message: String) {
        binding.divider.visibility = GONE
        this.setWindowTouchable(true)
        val resultDialog = KycResultDialog()
        val bundle = Bundle()
        bundle.putString("status", "failure")
        bundle.putString("errordesc", message)
        bundle.putBoolean("retry_enabled", true)
        resultDialog.arguments = bundle
        resultDialog.setListener(object : DialogButtonClickListener {
            override fun onRetry() {
                finish()
            }
            override fun onContinue() {
            }
            override fun onClose() {
                resultDialog.dismissAllowingStateLoss()
                finish()
            }
            override fun onCancel() {
                resultDialog.dismiss()
                finish()
            }
        })
        resultDialog.show(supportFragmentManager, "aeps ekyc status failed")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (fingerPrintControlsById.containsKey(requestCode)) {
            // If there is any activity result then check if it belongs to
            // any finger print controls.
            val control = fingerPrintControlsById[requestCode]
            control?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 1010 && (resultCode == Activity.RESULT_CANCELED || resultCode == 1111)) {
            fingerPrintControl?.clearData()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }
}
