/*
 * Confirmation screen for a wallet-to-wallet transfer, showing the corporate name, agent number
 * and name, and the amount taken from intent extras. Pay checks connectivity and opens
 * EnterMpinActivity for a result. When that result comes back, the MPIN bytes are Base64-encoded
 * and submitted with the agent number and amount through AgentCashInPresenter. The presenter
 * reports through the AgentDetailsView callbacks: a result opens WalletTransactionResultActivity,
 * and a failure hides the loading view and shows an info dialog. A receipt shows a non-cancelable
 * dialog whose dismissal either finishes this screen or returns to HomeActivity.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.Constants
import app.databinding.CashCollectionBaseBinding
import app.dialogs.ErrorDialogFragment
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import app.retailer.AgentCashInPresenter
import utils.AmountFormatter
import utils.NetworkUtils
import contracts.AgentDetailsView
import contracts.HandleTransferView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.home.HomeActivity
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.GetAgentDetailsResponse

class WalletToWalletConfirmDetailsActivity : BaseActivity(), AgentDetailsView {

    private var title: String? = null
    private var detail: String? = null
    private var suffix: String? = null
    private var agentNumber: String? = null
    /**
     * Shown as the amount and passed as the third argument of submitPayment.
     */
    private var walletBalance: String? = null
    private var presenter: AgentCashInPresenter? = null
    private lateinit var binding: CashCollectionBaseBinding
    /**
     * Request code that ties the MPIN screen launched by onPayClicked to the check in
     * onActivityResult.
     */
    private val mpinRequestCode = 1002

    /**
     * Hides the loading view shown after submission, then forwards the response with a
     * WALLET_TO_WALLET flag placed both in the nested BUNDLE extra and as a top-level extra.
     */
    override fun showCashInResult(response: CashInResponse) {
        binding.loadingView.visibility = View.GONE
        Log.i("TAG", "walletToWalletTransferResponse: ${response}")
        val intent = Intent(this, WalletTransactionResultActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("WALLET_TO_WALLET", true)
        intent.putExtra("BUNDLE",bundle)
        intent.putExtra("response",response)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun showAgentDetails(response: GetAgentDetailsResponse) {
        TODO("Not yet implemented")
    }

    override fun showFailure(failureMessage: String) {
        // Clears the loading view left visible by a pending submission before the error dialog
        // appears.
        if (binding.loadingView.visibility == View.VISIBLE) {
            binding.loadingView.visibility = View.GONE
        }
        showErrorDialog( "Failure", failureMessage)
    }

    override fun showAgentMessage(response: String) {
        TODO("Not yet implemented")
    }

    override fun getTransactionKeys(): List<String> {
        TODO("not implemented")
    }

    override fun getContext(): Context {
        return this
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    /**
     * Creates the presenter once and then reuses it; initPresenter calls this from onCreate, so
     * later submissions find it ready.
     */
    private fun getPresenter(): HandleTransferView? {
        if (presenter == null) {
            presenter = AgentCashInPresenter(apiService, this)
        }
        return presenter
    }

    override fun initPresenter() {
        getPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is matched; submission then depends on the returned BUNDLE extra
        // carrying an MPIN byte array.
        if (requestCode == mpinRequestCode) {
            // Make network call here
            try {
                val bundle = data?.getBundleExtra("BUNDLE")
                val mpin: ByteArray? = bundle?.getByteArray("MPIN")
                // Flag 0 is Base64.DEFAULT; a null agent number or amount reaches the presenter as
                // the text "null" through toString().
                getPresenter()?.submitPayment(
                    agentNumber.toString(),
                    Base64.encodeToString(mpin, 0).toString(),
                    walletBalance.toString()
                )
                // The loading view appears only after submitPayment returns without throwing.
                binding.loadingView.visibility = View.VISIBLE
            } catch (e: NullPointerException) {
                // no MPIN returned; nothing is submitted
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.load_money_confirm_ui)
        initPresenter()

        // Without extras every field stays null, and populateViews then builds its text from those
        // nulls.
        val bundle = intent.extras
        if (bundle != null) {
            title = bundle.getString(Constants.corporateNameKey)
            detail = bundle.getString(Constants.agentFirstNameKey)
            suffix = bundle.getString(Constants.agentLastNameKey)
            agentNumber = bundle.getString(Constants.agentNumberKey)
            walletBalance = bundle.getString(Constants.walletBalanceKey)
        }
        populateViews()
    }

    fun populateViews() {
        // Fill view with data and set click listeners
        binding.titleView.text = title

        // Agent number and name are joined as "number. first last", so 5, X, Y gives "5. X Y", and
        // with no last name the result is "5. X".
        if (suffix == null) {
            binding.detail.text = agentNumber + ". " + detail
        }
        else {
            binding.detail.text = agentNumber + ". " + detail + " " + suffix
        }
        binding.amountView.text = AmountFormatter.format(walletBalance)
        setClickListeners()
    }

    /**
     * Adds the dialog through a fragment transaction under the tag Errordialog; its
     * ErrorDialogCallback only dismisses it.
     */
    private fun showErrorDialog(title: String, desc: String) {
        val dialog = InfoDialogFragment.factory.newInstance(title, desc)
        dialog.setButtonListeners(ErrorDialogCallback(dialog))
        supportFragmentManager.beginTransaction().add(dialog, "Errordialog").commit()
    }

    fun setClickListeners() {
        binding.payButton.setOnClickListener {
            onPayClicked(this, it)
        }

        binding.cancelButton.setOnClickListener {
            onCancelClicked(this, it)
        }
    }

    private fun onPayClicked(activity: WalletToWalletConfirmDetailsActivity, view: View) {
        // The MPIN screen opens only when the device is online; otherwise the base network dialog
        // is shown and nothing is launched.
        if (NetworkUtils.isOnline(activity.context))
            activity.startActivityForResult(Intent(activity, EnterMpinActivity::class.java), activity.mpinRequestCode)
        else activity.showNetworkConnectionDialog(false)
    }

    private fun onCancelClicked(activity: WalletToWalletConfirmDetailsActivity, view: View) {
        activity.finish()
    }

    override fun showCashInReceipt(response: CashInResponse) {
        val dialog = ErrorDialogFragment()
        val bundle = Bundle()
        // The receipt dialog shows the response status message, passed under the TEXT argument.
        bundle.putString("TEXT", response.responseStatus.message)
        // Blocking back-press and outside-touch dismissal leaves SuccessDialogCallback to decide
        // where the user goes next.
        dialog.setCancelable(false)
        dialog.setButtonListeners(SuccessDialogCallback(response, this))
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "successdialog")
    }

    class ErrorDialogCallback(private val dialog: InfoDialogFragment) : ErrorDialogListener {
        override fun onDismiss() {
           dialog.dismiss()
        }
    }

    class SuccessDialogCallback(
        private val response: CashInResponse,
        private val activity: WalletToWalletConfirmDetailsActivity
    ) : ErrorDialogListener {
        override fun onDismiss() {
            // Status code 328006 only closes this screen; any other code opens HomeActivity with
            // CLEAR_TOP and NEW_TASK, which removes activities above an existing Home instance.
            if (response.responseStatus.code == 328006) {
                activity.finish()
            } else {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }
}
