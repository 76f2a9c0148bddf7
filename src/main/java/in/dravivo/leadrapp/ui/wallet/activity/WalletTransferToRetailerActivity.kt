/*
 * Confirms a pending GallaNix request by sending its amount from the user's wallet to a retailer.
 * Launcher.start passes the request object and a balance string, and bindWalletInfo shows them and
 * wires the buttons. Confirm runs validateAndProceed, which checks the balance (falling back to
 * GallaNixHomeActivity.walletBalance) and connectivity, then opens EnterMpinActivity for request
 * 1005. The returned MPIN bytes are Base64-encoded and sent with the request fields through
 * GallaNixPresenter.approveCashIn. Presenter callbacks then toggle the loading state, show a retry
 * dialog, or open WalletTransactionResultActivity.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanravio.R
import app.common.showErrorDialog
import contracts.GallaNixRequestView
import app.databinding.BaseFormFieldsBinding
import app.dialogs.AlertDialogFragment
import app.dialogs.DialogClickListener
import app.dialogs.IconDialogFragment
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.UpdateGallaNixRequestsResponse
import `in`.dravivo.network.responses.wallet.GallaNixRequest
import app.retailer.GallaNixPresenter
import utils.AmountFormatter
import utils.NetworkUtils
import util.SessionChecker

class WalletTransferToRetailerActivity : BaseActivity(), GallaNixRequestView {

    /**
     * This is the entry point that bindWalletInfo expects: the request must be Serializable
     * because it is read back with getSerializableExtra.
     */
    companion object Launcher {
        fun start(
            context: Context,
            gallaNixRequest: GallaNixRequest,
            walletBalance: String
        ) {
            val intent = Intent(context, WalletTransferToRetailerActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing instance of this
                // screen and delivers the intent to that instance instead of stacking a new one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(BUNDLE_WALLET_INFO, gallaNixRequest)
                putExtra(BUNDLE_WALLET_BALANCE, walletBalance)
            }
            context.startActivity(intent)
        }

        private const val BUNDLE_WALLET_INFO = "bundle_wallet_info"
        private const val BUNDLE_WALLET_BALANCE = "bundle_wallet_balance"
    }

    /**
     * The presenter is created on first use, at the first approveCashIn call.
     */
    private val mPresenter by lazy {
        GallaNixPresenter(apiService, this)
    }

    //data
    private lateinit var mGallaNix: GallaNixRequest
    /**
     * Set in bindWalletInfo during onCreate; validateAndProceed reads it and would throw if called
     * before.
     */
    private lateinit var mWalletBalance: String

    //views
    private lateinit var mBinding: BaseFormFieldsBinding

    //----------------------------------------------------------------------------------------------
    // region Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before bindWalletInfo, which writes to the binding and initialises
        // both lateinit data fields.
        mBinding = DataBindingUtil.setContentView(this, R.layout.wallet_transfer_to_retailer_ui)
        bindWalletInfo()
    }

    // endregion
    //----------------------------------------------------------------------------------------------
    // region Click Handlers

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onConfirmClicked(view: View) {
        validateAndProceed()
    }

    private fun showInsufficientBalanceDialog() {
        // Skips adding a fragment once the activity is finishing.
        if (isFinishing) return

        val alertDialog = AlertDialogFragment.newInstance(
            title = "Insufficient Balance!",
            description = "Your wallet have low balance. Please load enough money into your wallet and try again.",
            buttonText = "OK"
        )

        supportFragmentManager.beginTransaction().add(alertDialog, "GenericInfoDialog").commitAllowingStateLoss()
    }

    private fun showRetryDialog(errorMsg: String) {
        if (isFinishing) return

        val dialogFragment = IconDialogFragment.newInstance(
            iconResId = R.drawable.ic_pay_error,
            message = errorMsg,
            okButtonText = "Try Again",
            cancelButtonText = "Exit"
        )
        // Exit goes back to the wallet home screen and closes this one. Try Again reruns the whole
        // check, so the balance is validated and the MPIN asked for again.
        dialogFragment.setClickListener(object : DialogClickListener<IconDialogFragment> {
            override fun onCancel(value: IconDialogFragment) {
                GallaNixHomeActivity.start(this@WalletTransferToRetailerActivity)
                finish()
            }

            override fun onConfirm(value: IconDialogFragment) {
                validateAndProceed()
            }
        })

        supportFragmentManager.beginTransaction().add(dialogFragment, "GenericImageInfoDialog").commitAllowingStateLoss()
    }

    // endregion
    //----------------------------------------------------------------------------------------------
    // region Views

    private fun setLoading(show: Boolean) {
        // While loading, the form container is shown and the submit button is disabled, so submit
        // cannot be tapped again while a request is in flight.
        mBinding.formContainer.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.submitButton.isEnabled = !show
    }

    private fun bindWalletInfo() {
        // Throws if the extra is absent or of another type, so this screen must be opened with a
        // request object.
        mGallaNix =
            intent.getSerializableExtra(BUNDLE_WALLET_INFO) as GallaNixRequest
        // A missing balance becomes "0.00", which parses to 0.0 and makes validateAndProceed use
        // the home screen's balance.
        mWalletBalance = intent.getStringExtra(BUNDLE_WALLET_BALANCE) ?: "0.00"

        mBinding.statusText.text = mGallaNix.shop_name
        // Displays as "mobile • name"; a null part prints as the text "null".
        mBinding.titleText.text = "${mGallaNix.mobile_number} \u2022 ${mGallaNix.name}"
        mBinding.inputField.setText(AmountFormatter.format(mGallaNix.transaction_amount))

        mBinding.iconImage.setOnClickListener { onBackClicked(it) }
        mBinding.submitButton.setOnClickListener { onConfirmClicked(it) }
    }

    // endregion
    //----------------------------------------------------------------------------------------------
    // region Methods

    private fun validateAndProceed() {
        // Unparseable strings count as 0.0. For example, a balance of "500.00" and an amount of
        // "750" give 500 < 750 and the insufficient-balance dialog. A balance of "0.00" with a
        // home balance of "1000" passes.
        var installBalance = mWalletBalance.toDoubleOrNull() ?: 0.0
        val loadAmount = mGallaNix.transaction_amount?.toDoubleOrNull() ?: 0.0

        // Fall back to the balance held by the wallet home screen when none was passed in
        if (installBalance == 0.0) {
            installBalance =
                GallaNixHomeActivity.walletBalance.toDoubleOrNull() ?: 0.0
        }

        // A zero balance is always treated as insufficient, even when the amount is also zero.
        if (installBalance == 0.0 || installBalance < loadAmount) {
            showInsufficientBalanceDialog()
            return
        }

        if (NetworkUtils.isConnected(context)) {
            val mpinIntent = Intent(this, EnterMpinActivity::class.java)
            // Request code 1005 is the value onActivityResult matches to read the MPIN.
            startActivityForResult(mpinIntent, 1005)
        } else {
            showNetworkConnectionDialog(false)
        }
    }


    // endregion
    //----------------------------------------------------------------------------------------------
    // region BaseView



    override fun showFailure(failureMessage: String) {
        showErrorDialog("Failure", failureMessage)
    }

    override fun getContext(): WalletTransferToRetailerActivity = this
    override fun getTransactionKeys(): List<String> = emptyList()

    /**
     * A null or empty message is replaced with generic text before the retry dialog is shown.
     */
    override fun showCashInError(failureMessage: String) {
        setLoading(false)
        showRetryDialog(
            if (SessionChecker.isNullOrEmpty(failureMessage))
                "Something went wrong. Please try again."
            else failureMessage
        )
    }


    override fun showLoading() {
        super.showLoading()
        setLoading(true)
    }

    /**
     * resultCode is not checked, so any return from request 1005 leads to a submit attempt.
     * Exceptions thrown while reading or encoding the MPIN are swallowed, and nothing is submitted
     * in that case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 1005) {
                val bundle = data?.getBundleExtra("BUNDLE")
                submitTransaction(
                    Base64.encodeToString(bundle?.getByteArray("MPIN"), Base64.DEFAULT).toString()
                )
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Null request fields are sent as empty strings rather than stopping the call.
     */
    private fun submitTransaction(mPinEncoded: String) {
        mPresenter.approveCashIn(
            mGallaNix.id ?: "",
            mPinEncoded,
            mGallaNix.mobile_number ?: "",
            mGallaNix.transaction_amount ?: ""
        )
    }

    /**
     * hideProgress clears the base progress indicator as well, and setLoading(false) re-enables
     * the submit button.
     */
    override fun hideLoading() {
        super.hideLoading();
        hideProgress();
        setLoading(false)

    }

    /**
     * The same flag bundle is both nested under "BUNDLE" and merged into the top-level extras, so
     * WALLET_TO_RETAILER is readable either way on the result screen.
     */
    override fun showCashInStatus(response: CashInResponse) {
        val bundle = Bundle().apply {
            putBoolean("WALLET_TO_RETAILER", true)
        }
        val intent = Intent(this, WalletTransactionResultActivity::class.java)
        intent.putExtra("BUNDLE", bundle)
        intent.putExtra("response", response)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    // endregion
    //----------------------------------------------------------------------------------------------
    // region GallaNixRequestView


    override fun showLoadRequestUpdate(response: UpdateGallaNixRequestsResponse) {

    }

    override fun getBasePresenter(): Nothing? = null

    // endregion
}
