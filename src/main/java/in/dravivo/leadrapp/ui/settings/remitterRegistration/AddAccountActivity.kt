/*
 * Collects a bank account's details in a form, checks them locally, asks for an MPIN on a separate
 * screen and passes everything to an AddGallaNixAccountPresenter, then reacts to the presenter's
 * callbacks through the GallaNixAccountView methods. The submit button runs isValid and, only if
 * it passes, starts EnterMpinActivity with request code 1005; onActivityResult then stores the
 * returned MPIN bytes and submits the form fields with them. The mpinBytes and agentCode fields
 * carry state between callbacks: agentCode holds whatever showErrorCode last set and goes out with
 * each submission, and mpinBytes is encoded again when the flow moves to the additional-details
 * screen. Depending on the response, the activity shows a confirmation, duplicate-account or error
 * dialog, or opens a success, failure or additional-details screen.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.accounts.presenter.AddGallaNixAccountPresenter
import app.common.showErrorDialog
import app.common.showToast
import app.databinding.LeadIfscBinding as ActivityAddAccountBinding
import databinding.AddBankAccountDialogBinding
import app.databinding.ShopCardBinding as DuplicateAccountDialogBinding
import app.gallanix.GallaNixAccountView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.wallet.activity.EnterMpinActivity
import `in`.dravivo.network.responses.AddGallaNixAccountResponse
import java.io.File

class AddAccountActivity : BaseActivity(), GallaNixAccountView {

    override fun getBasePresenter(): Nothing? {
        return null
    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    /**
     * Created in initPresenter with this activity as its view; the submission paths and the
     * document upload all call it, and onCreate sets it before any click or result can reach them.
     */
    private lateinit var presenter: AddGallaNixAccountPresenter

    /**
     * Sent as an argument of submitAccountWithProof and replaced whenever the presenter calls
     * showErrorCode.
     */
    private var agentCode=""
    private lateinit var binding: ActivityAddAccountBinding
    /**
     * Stays null until a 1005 result arrives carrying a "BUNDLE" extra that holds "MPIN".
     */
    private var mpinBytes: ByteArray? = null

    /**
     * Built on the first uploading() call, after which the same instance is shown and dismissed.
     */
    private val uploadingProgress: ProgressDialog by lazy { ProgressDialog.create(getString(R.string.uploading)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before the init calls below, because each of them reads
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_account)
        initListeners()
        initView()
        initPresenter()
    }

    override fun getContext(): AddAccountActivity {
        return this
    }

    private fun handleBackClick(ctx: AddAccountActivity, view: View) { ctx.onBackPressed() }

    private fun handleNextClick(ctx: AddAccountActivity, view: View) {
        // Request code 1005 is matched in onActivityResult, which continues the submission once
        // the MPIN screen returns.
        if (ctx.isValid()) ctx.startActivityForResult(Intent(ctx, EnterMpinActivity::class.java), 1005)
    }

    private fun dismissDialog(dialog: Dialog, view: View) { dialog.dismiss() }

    /**
     * showGallaNixAccountUpdated passes ifscInputField's text as the holder name,
     * accountNumberField as the account number, nameField (the re-entered number) as the
     * confirmation and the IFSC control's text as the code.
     */
    private fun showConfirmationDialog(agentCashInAccountDetailsId: String, accountHolderName: String, accountNumber: String, confirmAccountNumber: String, ifscCode: String, mpinEntered: String) {
        val ctx = this
        val mpinConfirmationDialog = Dialog(this.context)
        mpinConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(this.context)
        val mpinConfirmationDialogView = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.add_bank_account_dialog, null, false) as AddBankAccountDialogBinding
        mpinConfirmationDialog.setContentView(mpinConfirmationDialogView.root)
        mpinConfirmationDialog.show()
        mpinConfirmationDialogView.labelThree.text = binding.ifscInputField.enteredValue
        // labelTwo submits the values captured when the dialog opened, not the fields' current
        // contents, and leaves the dialog open.
        mpinConfirmationDialogView.labelTwo.setOnClickListener { view -> submitAccountDetails(ctx, agentCashInAccountDetailsId, accountHolderName, accountNumber, confirmAccountNumber, ifscCode, view) }
        // labelOne closes the dialog and asks the user, by toast, to check the details and submit
        // again.
        mpinConfirmationDialogView.labelOne.setOnClickListener { view -> handleDialogRetry(mpinConfirmationDialog, ctx, view) }
    }

    private fun submitAccountDetails(ctx: AddAccountActivity, agentCashInAccountDetailsId: String, accountHolderName: String, accountNumber: String, confirmAccountNumber: String, ifscCode: String, view: View) {
        ctx.presenter.submitAccountDetails(agentCashInAccountDetailsId, accountHolderName, accountNumber, confirmAccountNumber, ifscCode, "")
    }

    private fun handleDialogRetry(dialog: Dialog,ctx: AddAccountActivity, view: View) {
        dialog.dismiss()
        ctx.showToast("Please check your bank account details and submit again")
    }

    private fun isValid(): Boolean {
        // The text length must lie between 2 and 120 inclusive; null text counts as length 0 and
        // fails.
        if ((binding.ifscInputField.text?.length ?: 0) < 2 || (binding.ifscInputField.text?.length ?: 0) > 120)
        {
            binding.ifscInputField.textInputLayout?.error = "Enter valid name.No special characters allowed"
            return false
        }
        // The checks run in order and stop at the first failure, which puts its message on that
        // field's layout. For example, "12345" and "12346" both pass the length checks and then
        // fail the comparison, marking nameField with the mismatch error.
        if(binding.accountNumberField.enteredValue.length < 5){
            binding.accountNumberField.textInputLayout?.error = "Enter Account Number with minimum of 5 digits"
            return false
        }
        else if (binding.nameField.enteredValue.length < 5){
            binding.nameField.textInputLayout?.error = "Re-enter Account Number"
            return false
        }
        else if (binding.nameField.enteredValue!= binding.accountNumberField.enteredValue){
            binding.nameField.textInputLayout?.error = "Account Number Mis-match"
            return false
        }
        else if (!binding.ifscControl.validate()) return false

        // An empty mobile field skips this rule; a non-empty one must be exactly 11 characters
        // long, spaces included, because spaces are removed only when the number is submitted.
        if(binding.mobileField.text.toString().isNotEmpty()) {
            if (binding.mobileField.length() != 11) {
                binding.mobileField.textInputLayout?.error = "Enter a valid Mobile Number"
                return false
            }
        }
        // This runs even when the mobile field is empty, so for an empty field its result alone
        // decides.
        if(!binding.mobileField.validate())
            return false

        if(!binding.documentPhoto.validate()) return false
        return true
    }

    fun initView(){
        binding.accountNumberField.setTextInputLayout(binding.accountLayout)
        binding.ifscInputField.setTextInputLayout(binding.ifscLayout)
        binding.nameField.setTextInputLayout(binding.nameLayout)
        binding.mobileField.setTextInputLayout(binding.mobileLayout)

    }
    private fun initListeners() {
        setupToolbar("Add Bank Acount", R.drawable.ic_close_white_24dp)
        val ctx = this
        binding.toolbarBinding.txnToolbar.setNavigationOnClickListener { view -> handleBackClick(ctx, view) }
        binding.submitButton.setOnClickListener { view -> handleNextClick(ctx, view) }
    }

    override fun initPresenter() {
        presenter = AddGallaNixAccountPresenter(this.apiService, this)
     }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1005 is matched first, then the document control's id, and every other request code goes
        // to the IFSC control's result handler.
        when (requestCode) {
            1005 -> {
                try {
                    // The bytes are kept in a field because showGallaNixAccountUpdated encodes
                    // them again for the next screen.
                    mpinBytes = data?.getBundleExtra("BUNDLE")?.getByteArray("MPIN")
                    // The mobile number is sent with its spaces removed, so "98765 43210" becomes
                    // "9876543210". A NullPointerException thrown anywhere in this block is
                    // printed and nothing else happens, so the user has to submit again.
                    presenter.submitAccountWithProof(binding.ifscInputField.text.toString(), binding.accountNumberField.text.toString(), binding.nameField.text.toString(),
                            binding.ifscControl.autoCompleteTextView.text.toString(), Base64.encodeToString(mpinBytes, Base64.DEFAULT).toString(),agentCode ,binding.mobileField.text.toString().replace(" ",""))
                }
                catch (e: NullPointerException) { e.printStackTrace() }
            }
            binding.documentPhoto.controlId -> {
                // The result goes to the document control first so that scannedDocuments includes
                // it; a File is then made from each entry's docUrl and the whole list is uploaded.
                binding.documentPhoto.onActivityResult(requestCode, resultCode, data)
                val documents = binding.documentPhoto.scannedDocuments
                val files: MutableList<File> = ArrayList()
                for (docResponse in documents) { files.add(File(docResponse.docUrl)) }
                presenter.uploadDocuments(files)
            }
            else -> { binding.ifscControl.onActivityResult(requestCode, resultCode,data) }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // If the intent has no such extra, null is passed to setIfscCode.
        val ifscCode = intent?.getStringExtra("KEY_IFSC_CODE")
        binding.ifscControl.setIfscCode(ifscCode)
        super.onNewIntent(intent)
    }
    override fun showErrorCode(code: String) {
        // The code is not shown to the user; it is stored and goes out with later submissions.
        agentCode=code
    }
    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun uploading() {
        // The uploading dialog is shown in the fragment manager under the tag "Uploading" and
        // stays up until uploadingComplete dismisses it.
        uploadingProgress.show(supportFragmentManager, "Uploading")
    }

    override fun uploadingComplete(errorMessage: String?) {
        uploadingProgress.dismiss()
        showError(errorMessage)
    }
    override fun showErrorMessage(error: String?) {
        // A null error shows nothing.
        if (error == null) return
        showErrorDialog("Error", error)
    }

    override fun showGallaNixAccountAdded(gallaNixAccountResponse: AddGallaNixAccountResponse) {
        // Code 222 opens the failure screen with the response's account, bank, IFSC and message;
        // any other code shows the message in an error dialog.
        if(gallaNixAccountResponse.responseStatus.code==222)
        {
            val intent = Intent(this, RemitterFailureActivity::class.java)
            intent.putExtra("ACCOUNT_NUMBER", gallaNixAccountResponse.accountNumber)
            intent.putExtra("BANK_NAME", gallaNixAccountResponse.bankName)
            intent.putExtra("IFSC_CODE", gallaNixAccountResponse.ifscCode)
            intent.putExtra("MESSAGE", gallaNixAccountResponse.responseStatus.message)
            startActivity(intent)
        }
      else
        {
            showErrorDialog("Error", gallaNixAccountResponse.responseStatus.message.toString())
        }
    }

    override fun showGallaNixAccountUpdated(gallaNixAccountResponse: AddGallaNixAccountResponse) {
        // Only an exact, case-sensitive "SUCCESS" leads to the confirmation dialog; any other
        // status opens the additional-details screen.
        if(gallaNixAccountResponse.validationStatus.equals("SUCCESS")) {
            this.showToast(gallaNixAccountResponse.responseStatus.message)
            showConfirmationDialog(gallaNixAccountResponse.agentCashInAccountDetailsId,binding.ifscInputField.text.toString(),binding.accountNumberField.text.toString(),binding.nameField.text.toString(),binding.ifscControl.autoCompleteTextView.text.toString(),"")
        }
        else{
            // The PIN extra is mpinBytes encoded again with the same Base64 flags used for
            // submitAccountWithProof.
            val intent = Intent(this, RemitterAdditionlaDetailsActivity::class.java)
            intent.putExtra("ACCOUNT_NUMBER", binding.accountNumberField.enteredValue.toString())
            intent.putExtra("ACCOUNT_NAME", binding.ifscInputField.enteredValue.toString())
            intent.putExtra("IFSC_CODE", binding.ifscControl.autoCompleteTextView.text.toString())
            intent.putExtra("PIN_ENTERED", Base64.encodeToString(mpinBytes, Base64.DEFAULT).toString())
            intent.putExtra("AGENT_CASHIN_ACCOUNT_DETAILS", gallaNixAccountResponse.agentCashInAccountDetailsId)
            startActivity(intent)
        }


    }

    override fun showGallaNixAccountCreated(gallaNixAccountResponse: AddGallaNixAccountResponse) {

        // These response codes report a duplicate account and get their own dialog
        if (gallaNixAccountResponse.responseStatus.code == 328011 || gallaNixAccountResponse.responseStatus.code == 328010){
            // The duplicate dialog shows the response message in textSecond, and tapping textFirst
            // dismisses it.
            val kycSuccessDialog = Dialog(this.context)
            kycSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflaterr = LayoutInflater.from(this.context)
            val kycSuccessDialogView = DataBindingUtil.inflate<ViewDataBinding>(inflaterr, R.layout.duplicate_account_dialog, null, false) as DuplicateAccountDialogBinding

            kycSuccessDialog.setContentView(kycSuccessDialogView.root)
            kycSuccessDialog.show()
            kycSuccessDialogView.textSecond.text = gallaNixAccountResponse.responseStatus.message.toString()
            kycSuccessDialogView.textFirst.setOnClickListener{view -> dismissDialog(kycSuccessDialog, view)}
        }
        else
        {
            // Every other response code gets the generic error dialog with the response message.
            showErrorDialog("Error", gallaNixAccountResponse.responseStatus.message.toString())
        }
    }

    override fun showGallaNixAccountVerified(gallaNixAccountResponse: AddGallaNixAccountResponse) {
        // The success screen opens with the response's account, bank, IFSC and message, and no
        // status check is made here.
        val intent = Intent(this, RemitterSuccessActivity::class.java)
        intent.putExtra("ACCOUNT_NUMBER", gallaNixAccountResponse.accountNumber)
        intent.putExtra("BANK_NAME", gallaNixAccountResponse.bankName)
        intent.putExtra("IFSC_CODE", gallaNixAccountResponse.ifscCode)
        intent.putExtra("MESSAGE", gallaNixAccountResponse.responseStatus.message)
        startActivity(intent)
    }
}
