/*
 * Shows one bank account's details and a colored status label, all read from intent extras.
 * onCreate binds the layout, sets up the toolbar and only then fills the views, since both steps
 * need the binding. The activity has no presenter and no transaction keys.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.BankAccountDetailsBaseBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract

class VerifiedAccountDetailsActivity : BaseActivity() {

    private lateinit var binding: BankAccountDetailsBaseBinding
    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun getTransactionKeys(): List<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verified_account_details)
        initToolbar()
        bindAccountDetails()
    }

    private fun bindAccountDetails() {
        // Any extra that is absent comes back as null.
        val accountNumber = intent.getStringExtra("ACCOUNT_NUMBER")
        val bankName = intent.getStringExtra("BANK_NAME")
        val ifsccode = intent.getStringExtra("IFSC_CODE")
        val status = intent.getStringExtra("STATUS")
        val accountName = intent.getStringExtra("ACCOUNT_NAME")
        val rejectReason = intent.getStringExtra("REJECT_REASON")
        // Kotlin's String?.equals returns false for a null receiver, so a missing STATUS matches
        // no branch. The match is case-sensitive, and any unlisted value leaves statusText as the
        // layout defines it.
        if (status.equals("APPROVED")) {
            binding.statusText.text = "Approved"
            binding.statusText.setTextColor(Color.parseColor("#19be5a"))
        } else if (status.equals("REJECTED")) {
            binding.statusText.text = "Rejected"
            binding.statusText.setTextColor(Color.RED)
        } else if (status.equals("VERIFIED")) {
            binding.statusText.text = "Verified"
            binding.statusText.setTextColor(Color.parseColor("#19be5a"))
        } else if (status.equals("PENDING")) {
            binding.statusText.text = "Pending"
            binding.statusText.setTextColor(Color.parseColor("#966200"))
        } else if (status.equals("PENDING_VERIFICATION")) {
            binding.statusText.text = "Pending Verification"
            binding.statusText.setTextColor(Color.parseColor("#966200"))
        }
        binding.accountNumberText.text = accountNumber
        binding.bankNameText.text = bankName
        binding.accountNameText.text = accountName
        binding.ifscCodeText.text = ifsccode
        // The reject reason is written whatever the status is, not only for REJECTED.
        binding.rejectReasonText.text = rejectReason
    }

    /**
     * The toolbar's navigation icon acts as the back button.
     */
    private fun initToolbar() {
        binding.toolbarLayout.txnToolbar.also { toolbar ->
            setupToolbar(getString(R.string.add_new_bank_account), R.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }
}
