/*
 * Screen where the user enters an OTP sent to a retailer to confirm pulling money back from that
 * retailer's main or cash-out wallet. onCreate reads the retailer, amount and selection from
 * intent extras, maps the selection to wallet and account type strings, and starts a 60-second
 * countdown. Submit validates the OTP field and hands phone, amount, OTP and both type strings to
 * WalletPullbackPresenter. When the countdown ends, the subtitle turns into a resend link that
 * calls the presenter's confirmWalletPullback with the same phone, amount and wallet type. The
 * presenter reports back through the TransferView callbacks, and a result is forwarded to
 * WalletTransactionResultActivity.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.showErrorDialog
import app.databinding.AmountFormBinding
import app.retailer.WalletPullbackPresenter
import contracts.TransferView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.DoTransferResponse

class VerifyOtpFromRetailerActivity : BaseActivity(), TransferView {

    private lateinit var binding: AmountFormBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Must arrive in the retailer phone extra: onCreate reads it for the intimation text, and if
     * the extra is absent the value stays uninitialized and that read throws.
     */
    private lateinit var retailerPhoneNumber: String
    private var enteredAmount = ""
    /**
     * Defaults to NONE, which onCreate treats like any non-main selection and maps to the cash-out
     * wallet.
     */
    private var selectionState = RetailerPullbackOptionsActivity.SELECTION_STATE.NONE
    private var walletType = ""
    private var shopName = ""
    private var retailerName = ""
    /**
     * Length of every countdown, used at creation and again after each showTransferFinished.
     */
    private var resendTimeoutSeconds = 60
    private var accountType = ""

    /**
     * Built on first use, so it is created only once submit or resend is triggered.
     */
    val presenter: WalletPullbackPresenter by lazy {
        WalletPullbackPresenter(
            apiService,
            this
        )
    }

    /**
     * Extra keys callers must use when starting this screen; all values are read as Strings except
     * the selection, which is read as a serialized SELECTION_STATE.
     */
    companion object VerifyOtpKeys {
        val retailerNameKey = "retailer_name"
        val shopNameKey = "shop_name"
        val retailerPhoneKey = "retailer_phone_number"
        val enteredAmountKey = "entered_amount"
        val selectionKey = "current_selection"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp_from_retailer)
        setupToolbar(getString(R.string.enter_custumer_name))
        intent?.extras?.getString(VerifyOtpKeys.retailerNameKey)?.let {
            retailerName = it
        }

        intent?.extras?.getString(VerifyOtpKeys.retailerPhoneKey)?.let {
            retailerPhoneNumber = it
        }

        intent?.extras?.getString(VerifyOtpKeys.enteredAmountKey)?.let {
            enteredAmount = it
        }

        intent?.extras?.getString(VerifyOtpKeys.shopNameKey)?.let {
            shopName = it
        }

        intent?.extras?.getSerializable(VerifyOtpKeys.selectionKey)?.let {
            selectionState = it as RetailerPullbackOptionsActivity.SELECTION_STATE
        }

        binding.valueView.text = getString(R.string.otp_intimation, retailerName, retailerPhoneNumber)
        setupClickListeners()

        // Only PULLBACK_MAIN_WALLET picks the main wallet; NONE or any other state falls through
        // to the cash-out pair, so NONE yields CASHOUT_WALLET with CASH_OUT_WALLET_ACCOUNT.
        if (selectionState == RetailerPullbackOptionsActivity.SELECTION_STATE.PULLBACK_MAIN_WALLET) {
            walletType = "MAIN_WALLET"
            accountType = "WALLET_ACCOUNT"
        } else {
            walletType = "CASHOUT_WALLET"
            accountType = "CASH_OUT_WALLET_ACCOUNT"
        }

        // Gives the OTP field its input layout and error text before the first validate() call on
        // submit.
        binding.otpEditText.setTextInputLayout(binding.amountInputLayout)
        binding.otpEditText.setErrorMsg(getString(R.string.missing_otp_error))

        startResendTimer(resendTimeoutSeconds)
    }

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener {
            onSubmitClicked(this, it)
        }
    }

    private fun onSubmitClicked(activity: VerifyOtpFromRetailerActivity, view: View) {
        // Nothing is sent when validation fails; the OTP goes out together with the amount and
        // both type strings chosen in onCreate.
        if (activity.binding.otpEditText.validate()) {
            val enteredValue = activity.binding.otpEditText.getEnteredValue()
            activity.presenter.submitWalletPullbackWithOtp(activity.retailerPhoneNumber, activity.enteredAmount, enteredValue, activity.walletType, activity.accountType)
        }
    }

    private fun startResendTimer(retryDuration: Int) {
        // Cancelling any running timer first keeps a single countdown writing to the subtitle.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(retryDuration * 1000L, 1000) {
            override fun onFinish() {
                // resend otp!
                binding.subtitleView.text = getString(R.string.resend)
                // The listener stays attached after the timer restarts, so the text check below is
                // what blocks resend while the countdown text is showing.
                binding.subtitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (binding.subtitleView.text.equals(getString(R.string.resend))) {
                            presenter.confirmWalletPullback(retailerPhoneNumber, enteredAmount, walletType)
                        }
                    }
                })
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, padded to two digits: 8500 ms gives 8, shown as "08", while
                // 12000 ms gives "12".
                var str = (millisUntilFinished / 1000).toInt().toString()
                if (str.length < 2) {
                    str =  "0$str"
                }
                binding.subtitleView.text = getString(R.string.remaining_time, str)
            }
        }.start()
    }

    /**
     * Shows the subtitle with its countdown or resend text and hides the spinner;
     * showTransferReset does the reverse.
     */
    override fun showTransferPending() {
        binding.subtitleView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showTransferReset() {
        binding.subtitleView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showTransferResult(response: DoTransferResponse) {
        Log.i("TAG", "pullbackResponse: ${response}")
        val intent = Intent(this, WalletTransactionResultActivity::class.java)
        val bundle = Bundle()
        // Shop and retailer names from the extras are copied onto the response before it is passed
        // on.
        response.shopName = shopName
        response.retailerName = retailerName
        // The flag sits both inside the nested BUNDLE extra and, through putExtras, as a top-level
        // extra, so either lookup finds it.
        bundle.putBoolean("PULLBACK_REQUEST", true)
        intent.putExtra("BUNDLE",bundle)
        intent.putExtra("response",response)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun showFailure(failureMessage: String) {
        showErrorDialog("Error", failureMessage)
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getTransactionKeys(): List<String> {
        TODO("Not yet implemented")
    }

    override fun getContext(): Context {
        return this
    }

    override fun showTransferFinished() {
        binding.progressBar.visibility = View.GONE
        binding.subtitleView.visibility = View.VISIBLE

        // Restarting the countdown replaces the resend text, so resend stays blocked for another
        // full countdown.
        startResendTimer(resendTimeoutSeconds)
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.dividerView.visibility = View.GONE
    }

    /**
     * The divider is shown and hidden together with the base loading indicator.
     */
    override fun showLoading() {
        super.showLoading()
        binding.dividerView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick and onFinish no longer write to the views after destruction.
        countDownTimer?.cancel()
    }
}
