/*
 * Collects document photos for an account that needs additional details, uploads them, and then
 * submits the account details. onCreate reads the account number, name, IFSC code, PIN and details
 * id from the intent, then sets up the toolbar and creates CashInAccountPresenter. Submit
 * validates the photo control and passes the scanned files to uploadDocuments, and the uploading
 * and uploadingComplete callbacks show and dismiss a progress dialog. A code delivered to
 * showErrorCode is sent with the stored fields through submitAccountDetails. A successful response
 * opens RemitterPendingActivity.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.accounts.presenter.CashInAccountPresenter
import app.common.showErrorDialog
import app.databinding.DocumentPhotoBinding
import app.gallanix.GallaNixAccountUploadView
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.network.responses.AddGallaNixAccountResponse
import java.io.File

class RemitterAdditionlaDetailsActivity : BaseActivity(), GallaNixAccountUploadView {

    private lateinit var presenter: CashInAccountPresenter

    private lateinit var binding: DocumentPhotoBinding

    private lateinit var accountNum: String
    private lateinit var accountName: String
    private lateinit var ifscCode: String
    private lateinit var pinEntered: String
    private lateinit var agentCashInAccountDetailsId: String

    // String resource R.string.uploading
    private val uploadingProgress by lazy {
        ProgressDialog.create(
            getString(2131887316)
        )
    }

    override fun getBasePresenter(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout resource of the additional details screen
        binding = DataBindingUtil.setContentView(
            this,
            2131558489
        )

        initView()
        initToolbar()
        // The presenter is lateinit and set only here; onSubmitClick and showErrorCode both use
        // it, so neither may run before this call.
        initPresenter()
    }

    private fun initView() {
        // Each missing extra becomes the text "null" through toString rather than failing.
        accountNum = intent?.getStringExtra("ACCOUNT_NUMBER").toString()
        accountName = intent?.getStringExtra("ACCOUNT_NAME").toString()
        ifscCode = intent?.getStringExtra("IFSC_CODE").toString()
        pinEntered = intent?.getStringExtra("PIN_ENTERED").toString()
        agentCashInAccountDetailsId =
            intent?.getStringExtra("AGENT_CASHIN_ACCOUNT_DETAILS").toString()
        binding.submitButton.setOnClickListener { view -> onSubmitClick(view) }
    }

    private fun onSubmitClick(view: View) {

        // When validation fails nothing is uploaded, and no message is shown from here.
        if (binding.photoControl.validate()) {

            val uploadFiles = binding.photoControl.getScannedDocuments()
            var filesList: MutableList<File> = ArrayList()

            for (file in uploadFiles)
                // Each scanned document's docUrl is used as a local file path.
                filesList.add(File(file.docUrl))


            presenter.uploadDocuments(filesList)
        }
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar.txnToolbar
        setupToolbar("Need Additional Details", 2131230974)
        toolbar.setNavigationOnClickListener { view -> onBackClick(view) }

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun getContext(): RemitterAdditionlaDetailsActivity {
        return this
    }

    override fun showFailure(failureMessage: String) {
        showErrorDialog("Error", failureMessage)
    }

    override fun showGallaNixAccountResponse(addGallaNixAccountResponse: AddGallaNixAccountResponse) {
        val intent = Intent(this, RemitterPendingActivity::class.java)
        intent.putExtra("ACCOUNT_NUMBER", addGallaNixAccountResponse.accountNumber)
        intent.putExtra("BANK_NAME", addGallaNixAccountResponse.bankName)
        intent.putExtra("IFSC_CODE", addGallaNixAccountResponse.ifscCode)
        intent.putExtra("MESSAGE", addGallaNixAccountResponse.responseStatus.message)
        startActivity(intent)

    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    override fun initPresenter() {
        presenter = CashInAccountPresenter(apiService, this)
    }

    override fun showErrorCode(code: String) {
        // The account number is passed twice, as the second and third arguments, and the received
        // code is passed sixth.
        presenter.submitAccountDetails(
            accountName,
            accountNum,
            accountNum,
            ifscCode,
            pinEntered,
            code,
            agentCashInAccountDetailsId
        )
    }

    override fun uploading() {
        uploadingProgress.show(supportFragmentManager, "Uploading")
    }

    override fun uploadingComplete(errorMessage: String?) {
        uploadingProgress.dismiss()
        // The dialog is dismissed before the message is passed on to the inherited showError,
        // which may receive null.
        showError(errorMessage)
    }

    override fun showErrorMessage(message: String?) {
        // A null message is ignored, so no dialog appears.
        if (message != null) {
            showErrorDialog("Error", message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to the photo control when the request code matches its control
        // id.
        if (requestCode == binding.photoControl.controlId) {
            binding.photoControl.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == binding.photoControl.getControlId()) {
            binding.photoControl.onActivityResult(requestCode, resultCode, data)
        }
    }

}
