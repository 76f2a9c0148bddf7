/*
 * Runs a two-step phone check: the user enters a mobile number and requests an OTP, then enters or
 * receives the code and verifies it, after which the number is returned to the caller. `otpState`
 * decides what the submit button does. The presenter answers through the OtpContract.View methods,
 * and `showOptionToEnterOtp` switches to VERIFY_OTP and starts a countdown that later offers a
 * resend. The launch action picks distributor or retailer verification. Between `onStart` and
 * `onStop`, `ChargingEvent`s from EventBus go to the presenter, and `otpReceived` fills in a code
 * and clicks the send control.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import app.databinding.MobileVerificationBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.ui.core.MaterialEditText
import `in`.dravivo.ui.dialogs.ChargingEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.NetworkUtils

class OtpActivity : BaseActivity(), OtpContract.View {

    /**
     * Created on first access, from either `getBasePresenter` or `onCreate`, and reused for the
     * rest of the activity's life.
     */
    private val presenter: OtpPresenter by lazy {
        OtpPresenter(apiService, this)
    }

    /**
     * Starts at SEND_OTP; `showOptionToEnterOtp` moves it to VERIFY_OTP and the clear-number
     * action moves it back.
     */
    private var otpState: OtpState = OtpState.SEND_OTP

    private lateinit var binding: MobileVerificationBinding
    /**
     * Holds the single retry countdown; `startCowndownForRetryOtp` cancels the old one before
     * replacing it, and `onDestroy` cancels it.
     */
    private var timer: CountDownTimer? = null

    private fun createTextWatcherForMobile(mobile: MaterialEditText): TextWatcher{
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Validation waits until the entered value has at least 10 characters, so typing a
             * ninth digit stays silent and the tenth triggers a check.
             */
            override fun afterTextChanged(text: Editable?) {
                if ((mobile.getEnteredValue()?.length ?: 0) >= 10) {
                     mobile.validate()
                    System.out.println(mobile.validate())
                }
            }

        }
    }
    override fun getBasePresenter(): BaseContract.BasePresenter = presenter

    override fun getContext(): Context = applicationContext

    override fun getTransactionKeys(): List<String> = emptyList()

    override fun initPresenter() {
    }

    enum class OtpState {
        SEND_OTP, VERIFY_OTP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification)
        setupToolbar(2131887336, com.lanravio.R.drawable.ic_close)

        binding.mobileNumberInput.setTextInputLayout(binding.mobileNumberLayout)
        binding.otpInput.setTextInputLayout(binding.otpLayout)

        binding.mobileNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        val mobileNo : MaterialEditText = binding.mobileNumberInput
        mobileNo.addTextChangedListener(createTextWatcherForMobile(mobileNo))
        binding.submitButton.setOnClickListener {
            proceedClicked()
        }

        // An action other than these two constants leaves the presenter with no verification
        // target set here.
        when(intent.action) {
            INTENT_CAPTURE_DISTRIBUTOR_MOBILE ->
                presenter.otpVerificationFor(verify = OtpContract.Verify.Distributor)
            INTENT_CAPTURE_RETAILER_MOBILE ->
                presenter.otpVerificationFor(verify = OtpContract.Verify.Retailer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        timer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // With a sticky subscriber, a `ChargingEvent` posted before registration is delivered as
        // soon as this call registers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before `super.onStop` stops events from reaching the presenter while the
        // screen is not visible.
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    /**
     * Delivered on the main thread because the follow-up path can write to views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChargingEvent) {
        presenter.handleOtpReceivedEvent(event = event)
    }

    override fun hideMobileNumberError() {
        findViewById<TextInputLayout>(R.id.mobile_number_input_layout)!!.error = null
    }

    override fun showMobileNumberError(error: String?) {
        findViewById<TextInputLayout>(R.id.mobile_number_input_layout)!!.error = error
    }

    override fun showRequestOtpLoading() {
        findViewById<ProgressBar>(R.id.progress)!!.visibility = View.VISIBLE
    }

    override fun showVerifyOtpLoading() {
        findViewById<ProgressBar>(R.id.progress)!!.visibility = View.VISIBLE
    }

    /**
     * Switches to code entry by showing the OTP field, a clear control and the countdown text.
     */
    override fun showOptionToEnterOtp(retryDuration: Int) {
        otpState = OtpState.VERIFY_OTP
        findViewById<MaterialButton>(R.id.send_otp)!!.text = getString(2131887337)
        findViewById<ImageView>(R.id.clear_mobile_number)!!.visibility = View.VISIBLE
        // The clear action undoes that switch: it empties both inputs, hides the OTP field and
        // information text, and returns to SEND_OTP.
        findViewById<ImageView>(R.id.clear_mobile_number)!!.setOnClickListener {
            findViewById<MaterialEditText>(R.id.mobile_number_edit_text)!!.setText(null)
            findViewById<MaterialEditText>(R.id.otp_edit_text)!!.setText(null)
            findViewById<ImageView>(R.id.clear_mobile_number)!!.visibility = View.GONE
            findViewById<TextInputLayout>(R.id.otp_edit_text_layout)!!.visibility = View.GONE
            findViewById<TextView>(R.id.additional_information)!!.visibility = View.GONE
            hideProgress()
            otpState = OtpState.SEND_OTP
        }

        findViewById<TextInputLayout>(R.id.otp_edit_text_layout)!!.visibility = View.VISIBLE
        startCowndownForRetryOtp(retryDuration)

        // Shows the raw seconds until the first `onTick` replaces them with formatted text.
        findViewById<TextView>(R.id.additional_information)!!.text = retryDuration.toString()
        // The empty listener replaces any resend listener left by an earlier countdown's
        // `onFinish`, so tapping during a countdown does nothing.
        findViewById<TextView>(R.id.additional_information)!!.setOnClickListener { }
        findViewById<TextView>(R.id.additional_information)!!.visibility = View.VISIBLE
    }

    override fun hideOtpLoading() {
        findViewById<ProgressBar>(R.id.progress)!!.visibility = View.GONE
    }

    override fun showOtpApiError(error: String) {
        showError(error)
    }

    /**
     * A null error is ignored and the progress bar is left as it was.
     */
    override fun invalidOtpEnteredApiError(error: String?) {
        error?.also {
            findViewById<ProgressBar>(R.id.progress)!!.visibility = View.GONE
            showError(it)
        }
    }

    /**
     * Hands back the current mobile field value under KEY_MOBILE_NUMBER with RESULT_OK and closes.
     */
    override fun validOtpReceivedProceed() {
        Intent().apply {
            putExtra(KEY_MOBILE_NUMBER, mobileNumber)
        }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    /**
     * Fills the code, then clicks the `send_otp` button, so whatever click listener it has runs as
     * if the user had tapped it.
     */
    override fun otpReceived(otp: String?) {
        findViewById<MaterialEditText>(R.id.otp_edit_text)!!.setText(otp)
        findViewById<MaterialButton>(R.id.send_otp)!!.performClick()
    }

    override fun showIncorrectOtpEnteredError(error: String) {
        showError(error)
    }
    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Without a network only the dialog is shown and nothing reaches the presenter. SEND_OTP
     * checks just the number; VERIFY_OTP builds both results eagerly, so both fields show their
     * errors at once.
     */
    private fun proceedClicked() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            when(otpState) {
                OtpState.SEND_OTP -> {
                    if (binding.mobileNumberInput.validate()) {
                        val event = OtpContract.MobileNumberEnteredEvent(mobileNumber = mobileNumber)
                        presenter.sendOtpEvent(event)
                    }
                }

                OtpState.VERIFY_OTP -> {
                    if (listOf(
                            binding.mobileNumberInput.validate(),
                            binding.otpInput.validate()
                        ).all { it }) {

                        presenter.verifyEnteredOtp(
                            OtpContract.VerifyOtpEvent(
                                phoneNumber = mobileNumber,
                                otp = otpNumber
                            )
                        )
                    }
                }
            }
        } else {
            showNetworkConnectionDialog(false)
        }
    }

    /**
     * Read from the view on every access, so it always reflects what is currently typed.
     */
    val mobileNumber: String?
        get() = findViewById<MaterialEditText>(R.id.mobile_number_edit_text)!!.getEnteredValue()

    private val otpNumber: String?
        get() = findViewById<MaterialEditText>(R.id.otp_edit_text)!!.getEnteredValue()

    /**
     * For example, `retryDuration` 30 gives 30000 ms with ticks every 1000 ms, and a tick at 29999
     * ms shows 29 because of integer division. When the countdown finishes, the text becomes the
     * resend prompt, whose listener calls `retryOtp` with whatever number is in the field at that
     * moment.
     */
    private fun startCowndownForRetryOtp(retryDuration: Int) {
        timer?.cancel();

        timer = object : CountDownTimer(retryDuration.toLong() * 1000, 1000) {
            override fun onFinish() {
                findViewById<TextView>(R.id.additional_information)!!.text = getString(com.lanravio.R.string.resend_otp)
                findViewById<TextView>(R.id.additional_information)!!.setOnClickListener {
                    presenter.retryOtp(OtpContract.MobileNumberEnteredEvent(mobileNumber = mobileNumber))
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.additional_information)!!.text = String.format(getString(R.string.retry_in), (millisUntilFinished/1000).toInt().toString())
            }
        }.also {
            it.start()
        }
    }

    companion object {
        /**
         * The start methods build intents carrying only one of these actions, so the system
         * resolves the activity through whichever component declares that action.
         */
        private const val INTENT_CAPTURE_DISTRIBUTOR_MOBILE = "in.dravivo.leadrapp.ONBOARDING_DISTRIBUTOR_GET_MOBILE"
        private const val INTENT_CAPTURE_RETAILER_MOBILE = "in.dravivo.leadrapp.ONBOARDING_RETAILER_GET_MOBILE"

        /**
         * The result key callers use to read the verified number.
         */
        const val KEY_MOBILE_NUMBER = "key_mobile_number"

        fun startDistributorMobileGet(activity: Activity, requestCode: Int) {
            Intent(INTENT_CAPTURE_DISTRIBUTOR_MOBILE).also {
                activity.startActivityForResult(it, requestCode)
            }
        }

        fun startRetailerMobileGet(activity: Activity, requestCode: Int) {
            Intent(INTENT_CAPTURE_RETAILER_MOBILE).also {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }
}
