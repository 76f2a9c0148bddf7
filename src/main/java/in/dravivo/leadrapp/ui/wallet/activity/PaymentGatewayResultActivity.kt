/*
 * Shows the outcome of a wallet load, reached from a payment gateway or from history, by asking
 * StatusEnquiryPresenter for the transaction status and drawing the result. onCreate reads
 * ORDER_ID and FROM from the intent, starts the enquiry and wires the refresh and done buttons.
 * The presenter then calls back into showStatusEnquiry with the response or into showFailure with
 * a message. showStatusEnquiry reads only the first txnDetails entry and picks one of four looks
 * by its status, while a failure opens a dialog whose dismissal finishes the activity through
 * ErrorDialogCallback.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanravio.R
import app.databinding.TxnStatusBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import app.retailer.StatusEnquiryPresenter
import utils.AmountFormatter
import `in`.dravivo.leadrapp.base.BaseActivity
import contracts.StatusEnquiryView
import `in`.dravivo.network.responses.StatusEnquiryResponse
import `in`.dravivo.ui.utils.ToastUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.text.equals

class PaymentGatewayResultActivity : BaseActivity(), StatusEnquiryView {

    /**
     * Holds the FROM extra, or an empty string when it is absent; it decides both the first
     * enquiry in onCreate and what the done button does.
     */
    lateinit var from: String
    lateinit var binding: TxnStatusBinding

    /**
     * Built on first use, so the presenter is only created once onCreate starts a request or the
     * refresh button is pressed.
     */
    private val presenter: StatusEnquiryPresenter by lazy {
        StatusEnquiryPresenter(apiService, this)
    }

    /**
     * Every failure goes to the dialog that closes this screen when dismissed.
     */
    override fun showFailure(failureMessage: String) = showErrorDialog("Failure", failureMessage)

    override fun showStatusEnquiry(statusEnquiryResponse: StatusEnquiryResponse) {

        // Hides the spinner that the refresh button makes visible.
        binding.progressBar.visibility = View.GONE
        // The status decides the branch below; the comparisons ignore case, so "success" and
        // "SUCCESS" both match.
        val status = statusEnquiryResponse.statusInquiry_response.txnDetails[0].transactionStatus
        binding.txnTransNumber.text = statusEnquiryResponse.statusInquiry_response.txnDetails[0].partnerReferenceNo
        binding.txnDateTime.text = formatTransactionDate(statusEnquiryResponse.statusInquiry_response.txnDetails[0].transactionDate)

        // A new listener is set on every response and replaces the previous one, so the copy
        // always uses the reference number from the latest enquiry.
        binding.txnTransNumber.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This copies the partnerReferenceNo shown in txnTransNumber.
            val clip = ClipData.newPlainText("16842753", statusEnquiryResponse.statusInquiry_response.txnDetails[0].partnerReferenceNo)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast(this, getString(2131886378))
        }

        // The raw status is shown first, and each branch below then overwrites it with its own
        // label.
        binding.txnStatusText.text = status

        if (status.equals("SUCCESS", true)) {
            binding.txnOrderIdTitle.visibility = View.VISIBLE
            binding.txnOrderId.visibility = View.GONE
            binding.orderStatus.setImageDrawable(ContextCompat.getDrawable(this, 2131231147))
            binding.cvTxnStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.color_success))
            binding.done.setTextColor(ContextCompat.getColor(this, R.color.color_success))
            binding.txnStatusText.text = "Success"
            binding.txnOrderIdTitle.text = "WALLET LOAD AMOUNT"
            // Success shows the net amount: a transactionAmount of 500 and a transactionCharge of
            // 10 give the string "490.0" for formatAmount, whereas the other branches show the
            // gross amount with a currency symbol.
            binding.txnAmount.text = AmountFormatter.formatAmount(
                    (statusEnquiryResponse.statusInquiry_response.txnDetails[0].transactionAmount.toDouble() -
                            statusEnquiryResponse.statusInquiry_response.txnDetails[0].transactionCharge.toDouble()).toString())
        } else if (status.equals("PENDING", true)) {
            // PENDING and SUSPECT share the same icon, colour and layout and differ only in the
            // label text.
            binding.orderStatus.setImageDrawable(ContextCompat.getDrawable(this, 2131231101))
            binding.cvTxnStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.color_pending))
            binding.done.setTextColor(ContextCompat.getColor(this, R.color.color_pending))
            binding.txnStatusText.text = "Pending"
            binding.txnOrderIdTitle.visibility = View.GONE
            binding.txnOrderId.visibility = View.VISIBLE
            binding.txnAmount.text = AmountFormatter.formatAmountWithSymbol(statusEnquiryResponse.statusInquiry_response.txnDetails[0].transactionAmount)
        } else if (status.equals("SUSPECT", true)) {
            binding.orderStatus.setImageDrawable(ContextCompat.getDrawable(this, 2131231101))
            binding.cvTxnStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.color_pending))
            binding.done.setTextColor(ContextCompat.getColor(this, R.color.color_pending))
            binding.txnStatusText.text = "Suspect"
            binding.txnOrderIdTitle.visibility = View.GONE
            binding.txnOrderId.visibility = View.VISIBLE
            binding.txnAmount.text = AmountFormatter.formatAmountWithSymbol(statusEnquiryResponse.statusInquiry_response.txnDetails[0].transactionAmount)
        } else {
            // Any status that is not SUCCESS, PENDING or SUSPECT, including an unknown string, is
            // drawn as failed and also reveals failedView.
            binding.txnOrderIdTitle.visibility = View.VISIBLE
            binding.txnOrderId.visibility = View.GONE
            binding.orderStatus.setImageDrawable(ContextCompat.getDrawable(this, 2131231033))
            binding.cvTxnStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fail))
            binding.done.setTextColor(ContextCompat.getColor(this, R.color.color_fail))
            binding.txnStatusText.text = "Failed"
            binding.txnOrderIdTitle.text = "TOTAL AMOUNT"
            binding.failedView.visibility = View.VISIBLE
            binding.txnAmount.text = AmountFormatter.formatAmountWithSymbol(statusEnquiryResponse.statusInquiry_response.txnDetails[0].transactionAmount)
        }
    }

    /**
     * Returns a new empty list.
     */
    override fun getTransactionKeys(): List<String> {
        return ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, 2131558483)

        // A missing ORDER_ID becomes an empty string and is still sent with every enquiry.
        val orderId = intent.getStringExtra("ORDER_ID") ?: ""
        from = intent.getStringExtra("FROM") ?: ""

        // From the gateway the first enquiry waits 3000 ms and uses BY-CURRENT-REFERENCE, and from
        // history it runs at once with BY-REFERENCE; any other FROM value sends no request until
        // refresh is pressed.
        if (from.equals("PAYMENT_GATEWAY", true)) {
            // The no-argument Handler posts to the looper of the calling thread, which is the main
            // thread in onCreate.
            Handler().postDelayed({
                presenter.requestStatusEnquiry(orderId, "BY-CURRENT-REFERENCE")
            }, 3000)
        } else if (from.equals("HISTORY", true)) {
            presenter.requestStatusEnquiry(orderId, "BY-REFERENCE")
        }

        // A refresh always uses BY-REFERENCE, whatever FROM holds.
        binding.refreshButton.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            presenter.requestStatusEnquiry(orderId, "BY-REFERENCE")
        }

        binding.done.setOnClickListener {
            // The match here is exact and case-sensitive, so a FROM value that equals neither
            // string leaves the button with no effect.
            if (from == "PAYMENT_GATEWAY") {
                val intent = Intent(this, GallaNixHomeActivity::class.java)
                // CLEAR_TOP returns to an existing GallaNixHomeActivity in the task and drops
                // the activities above it, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else if (from == "HISTORY") {
                onBackPressed()
            }
        }
    }

    /**
     * Shows an error dialog that finishes this screen once it is dismissed.
     */
    private fun showErrorDialog(title: String, desc: String) {
        val dialog = InfoDialogFragment.newInstance(title, desc)
        dialog.setButtonListeners(ErrorDialogCallback(dialog, this))
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, for example when a response arrives in the background.
        supportFragmentManager.beginTransaction().add(dialog, "Errordialog").commitAllowingStateLoss()
    }

    /**
     * Dismisses the error dialog and finishes the activity.
     */
    class ErrorDialogCallback(private val dialog: InfoDialogFragment,
                              private val activity: PaymentGatewayResultActivity
    ) : ErrorDialogListener {
        /**
         * Called from the dialog; it closes the dialog first and then this activity.
         */
        override fun onDismiss() {
            dialog.dismiss()
            activity.finish()
        }
    }

    /**
     * Parses the server timestamp in the input pattern and reformats it as day, short month,
     * two-digit year and 12-hour time separated by dots. If parsing fails, newDate keeps the
     * current time, so the screen shows now instead of the transaction time. Both formatters use
     * the default locale.
     */
    private fun formatTransactionDate(date: String): String {
        var newDate = Date()
        val sdfInput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val sdfOutput = SimpleDateFormat("dd MMM yy,hh.mm a")
        try {
            newDate = sdfInput.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return sdfOutput.format(newDate)
    }
    override fun getContext() = this
    /**
     * Returns null, so no base presenter is exposed to BaseActivity.
     */
    override fun getBasePresenter() = null

}
