/*
 * Shows the outcome of an onboarding-stock buy or transfer. The "type" extra picks which response
 * class the "response" extra is cast to and which render method fills the bound layout. Each
 * render method sets the status, quantity and date, shows its own extra section, and makes the
 * transaction id copy itself to the clipboard when tapped. The done button returns to
 * OnboardingStockActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
 */
package `in`.dravivo.leadrapp.ui.id

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.TxnStatusBindingBase as StockTransactionResultBinding
import app.support.model.formatEpochTime
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.BuyOnboardingDetailsResponse
import `in`.dravivo.network.responses.TransferOnboardingStockResponse
import `in`.dravivo.network.responses.TransferTransactionComponent
import `in`.dravivo.ui.utils.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date

class StockTransactionResultActivity : AppCompatActivity() {

    lateinit var binding: StockTransactionResultBinding


    private fun formatDate(date: Date): String {
        // The pattern gives a two-digit day and year, a short month name and a 24-hour time, using
        // the device's default locale. A new formatter is built on each call.
        val formatter = SimpleDateFormat("dd MMM yy, HH:mm")
        return formatter.format(date)
    }


    private fun showBuyResult(response: BuyOnboardingDetailsResponse) {
        binding.buyDetailsLayout.visibility = View.VISIBLE
        binding.statusText.text = "ONBOARDING STOCK PURCHASED"
        binding.transactionIdText.text = response.transaction_reference_number.toString()
        // Only the text before the first dot is kept, so "25.00" shows as "25 ID". An amount with
        // no dot is shown whole.
        binding.quantityText.text =
            response.transaction_details.total_amount.substringBefore(".") + " ID"
        binding.walletBalanceText.text = "₹" + response.wallet_balance_after_transaction.toString()
        binding.expiryLayout.visibility = View.VISIBLE
        binding.expiryDateText.text = formatEpochTime(response.expiry_time, "dd MMM yyy")
        // The date is turned into text and parsed as epoch milliseconds, so a value that is not a
        // whole number throws NumberFormatException here.
        binding.dateText.text = formatDate(
            Date(response.transaction_date.toString().toLong())
        )
        // Tapping the transaction id copies it to the clipboard
        binding.transactionIdText.setOnClickListener {
            val clipboard: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText(
                    android.R.id.text1.toString(),
                    response.transaction_reference_number.toString()
                )
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast(this, getString(R.string.txn_id_copied))
        }
    }

    private fun showTransferResult(response: TransferOnboardingStockResponse) {
        binding.transactionIdText.text = response.transaction_reference_number
        binding.statusText.text = "ONBOARDING STOCK TRANSFERRED"
        // Only the first transaction component is read. An empty list throws, and an element of
        // another type fails the cast.
        binding.quantityText.text =
            (response.transaction_details.transaction_components
                .get(0) as TransferTransactionComponent).amount
                .substringBefore(".") + " ID"
        binding.creditPartyLayout.visibility = View.VISIBLE
        binding.creditPartyNameText.text = response.credit_party_name
        binding.dateText.text = formatDate(
            Date(response.transaction_date.toString().toLong())
        )

        // Tapping the transaction id copies it to the clipboard
        binding.transactionIdText.setOnClickListener {
            val clipboard: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText(
                    android.R.id.text1.toString(),
                    response.transaction_reference_number.toString()
                )
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast(this, getString(R.string.txn_id_copied))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_transaction_result)
        // Any type other than the two handled below, or a missing extra, leaves the result fields
        // unset and wires only the done button.
        val type = intent?.getStringExtra("type")
        if (type == "BUY_ONBOARDING_STOCK") {
            // A response extra that is missing or of another class makes this cast throw.
            val response = intent.getSerializableExtra("response") as BuyOnboardingDetailsResponse
            showBuyResult(response)
        }
        if (type == "TRANSFER_ONBOARDING_STOCK") {
            val response =
                intent.getSerializableExtra("response") as TransferOnboardingStockResponse
            showTransferResult(response)
        }
        binding.doneButton.setOnClickListener {
            val intent = Intent(this, OnboardingStockActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }
}
