/*
 * Shows a confirmation for a newly registered account, filling the message, bank name, IFSC code
 * and account number from intent extras and tinting the status bar with the success colour.
 * Tapping the account number copies it to the clipboard and shows a toast. Done opens
 * RemitterRegisteredBankAccountsActivity, closes this screen and shows a success toast.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.showToast
import app.databinding.TxnStatusBinding as RemitterSuccessBinding
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.ui.utils.ToastUtil

class RemitterSuccessActivity : BaseActivity() {
    private lateinit var binding : RemitterSuccessBinding

    override fun getTransactionKeys(): List<String> = listOf()

    override fun getBasePresenter(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remitter_success) as RemitterSuccessBinding
        this .window .setStatusBarColor(ContextCompat.getColor(this, R.color.color_transaction_success_status_bar))

        // getStringExtra returns null when a key was not sent, and assigning null to a TextView's
        // text leaves that field blank.
        val accountNumber = intent.getStringExtra("ACCOUNT_NUMBER")
        val bankName = intent.getStringExtra("BANK_NAME")
        val ifscCode = intent.getStringExtra("IFSC_CODE")
        val message = intent.getStringExtra("MESSAGE")

        binding.messageText.text = message
        binding.bankNameText.text = bankName
        binding.ifscCodeText.text = ifscCode
        binding.accountNumberText.text = accountNumber

        binding.doneButton.setOnClickListener {
            onDoneClick(it)
        }
        binding.accountNumberText.setOnClickListener {
            onCopyAccountNumber(it)
        }
    }

    private fun onCopyAccountNumber(it: View?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Read again from the intent rather than from the text view, so the clipboard receives
        // exactly the extra that was passed in.
        val accountNumber = intent.getStringExtra("ACCOUNT_NUMBER")
        val clip = ClipData.newPlainText("16842753", accountNumber)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(this, getString(R.string.copied_toast))
    }

    private fun onDoneClick(view: View) {
        val intent = Intent(this, RemitterRegisteredBankAccountsActivity::class.java)
        startActivity(intent)
        // Finishing after starting the accounts list removes this screen from the back stack, so
        // pressing back there does not return to the confirmation.
        finish()
        this.showToast("Account added successfully")
    }
}
