/*
 * Shows the result screen for a remitter bank account whose registration is pending. The account
 * number, bank name, IFSC code and message come from the launching intent's extras and are written
 * into the bound views, under a pending-coloured status bar. The navigate button opens the
 * registered accounts list, finishes this screen and shows a confirmation toast. Tapping the
 * account number copies it to the clipboard with a toast.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.showToast
import app.databinding.TxnStatusBinding as BaseTxnStatusBinding
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.ui.utils.ToastUtil

class RemitterPendingActivity : BaseActivity() {
    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    override fun getBasePresenter(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it has to be set here before the views below are filled.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remitter_pending)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_transaction_pending_status_bar)
        // A missing extra gives null from getStringExtra, and that view is then left blank.
        val accNumber = intent.getStringExtra("ACCOUNT_NUMBER")
        val bankName = intent.getStringExtra("BANK_NAME")
        val ifscCode = intent.getStringExtra("IFSC_CODE")
        val successMessage = intent.getStringExtra("MESSAGE")
        binding.message.text = successMessage
        binding.bankName.text = bankName
        binding.ifscCode.text = ifscCode
        binding.accountNumberView.text = accNumber
        binding.navigateButton.setOnClickListener {
            val intent = Intent(this, RemitterRegisteredBankAccountsActivity::class.java)
            startActivity(intent)
            // Finishing keeps this pending screen off the back stack behind the accounts list.
            finish()
            this.showToast("Account added successfully")
        }
        binding.accountNumberView.setOnClickListener {
            // The value copied is the intent extra read on each click, not the view's current
            // text.
            val accountNumber = intent.getStringExtra("ACCOUNT_NUMBER")
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("16842753", accountNumber)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast(this,getString(R.string.transaction_number_copied_success))
        }
    }


    private lateinit var binding: BaseTxnStatusBinding
}
