/*
 * Builds and submits a support ticket form for the category and sub-category codes passed in the
 * launching intent. After onCreate, loadCategoryData asks the presenter for master-data rows, and
 * onMasterDataLoaded turns those rows into formState and the visible fields. The submit button
 * runs validateForm, which calls submitTicket, which hands a SupportConsoleModel to the presenter.
 * The presenter then calls back onTicketCreated or showTicketError. The attachments list is shared
 * by the picker result, the local delete broadcast and submission, and supportConsoleModel links
 * submitTicket to onTicketCreated.
 */
package `in`.dravivo.leadrapp.ui.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.databinding.BaseEmailDescriptionBinding as ActivitySupportCreateTicketBinding
import app.dialogs.DialogClickListener
import app.dialogs.IconDialogFragment
import app.masterdata2.SupportPresenter
import app.support.SupportApiClient
import app.support.model.AttachmentInfo
import app.support.model.DescriptionInfo
import app.support.model.PriorityInfo
import app.support.model.SupportGenericInfo
import app.support.model.TextField
import app.support.model.showErrorDialog
import app.support.model.validateEditText
import masterdata.view.SupportTicketView

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.support.helper.SupportEditText
import `in`.dravivo.leadrapp.ui.support.helper.TextFieldType
import `in`.dravivo.network.requests.SupportAdditionalDetails
import `in`.dravivo.network.requests.SupportConsoleModel
import `in`.dravivo.network.requests.SupportCreateTicketRequest
import `in`.dravivo.network.responses.SupportCreateTicketResponse
import `in`.dravivo.ui.photo_control.Document
import `in`.dravivo.ui.photo_control.GetDocumentActivity
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.tables.MasterDataModel

import util.PreferenceUtil

import java.io.File

class SupportCreateTicketActivity : BaseActivity(), SupportTicketView {
    /**
     * start stores both codes under the extra keys that loadCategoryData reads back; if either is
     * missing, the activity throws in onCreate.
     */
    companion object Launcher {
        /**
         * Request code for GetDocumentActivity; onActivityResult only handles results that carry
         * this code.
         */
        private const val attachmentRequestCode = 150

        fun start(context: Context, category: String, subCategory: String) {
            val intent = Intent(context, SupportCreateTicketActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("bundle_key_category", category)
            intent.putExtra("bundle_key_sub_category", subCategory)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the default until onMasterDataLoaded replaces it wholesale; validation and submission
     * read the server fields registered on it.
     */
    private var formState = SupportGenericInfo.default
    /**
     * Replaced by each picker result and shrunk by delete broadcasts; submitTicket passes this
     * same list object into SupportConsoleModel.
     */
    private var attachments = ArrayList<File>()
    private val progressDialog: ProgressDialog by lazy { ProgressDialog.create("Creating Ticket...") }
    private val presenter: SupportPresenter by lazy {
        SupportPresenter(apiService, SupportApiClient.provideRepository(context), this)
    }
    private lateinit var binding: ActivitySupportCreateTicketBinding
    private lateinit var category: MasterDataModel
    private lateinit var subCategory: MasterDataModel
    /**
     * Assigned only in submitTicket, so onTicketCreated depends on a submission having happened
     * first.
     */
    private lateinit var supportConsoleModel: SupportConsoleModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_create_ticket)
        initToolbar()
        loadCategoryData()

        // The receiver registered here is unregistered in onDestroy, which keeps registration tied
        // to this activity's lifetime.
        registerAttachmentReceiver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results leave the current attachments untouched.
        if (resultCode != RESULT_OK) return
        if (requestCode == attachmentRequestCode) {
            setVisible(binding.attachmentErrorContainer, false)
            // The picker returns the whole selection, so the list is replaced rather than
            // appended; a missing or empty result clears it and restores the "scan new" layout.
            val resultUri = data?.getSerializableExtra("IMAGE_URIS") as? ArrayList<Document>
            val files = resultUri?.map { File(it.docUrl) }
            if (files.isNullOrEmpty()) {
                attachments.clear()
                setVisible(binding.uiScanNewImageLayout, true)
                setVisible(binding.attachmentAddedContainer, false)
                return
            }
            attachments = ArrayList(files)
            showAttachments(files)
        }
    }

    override fun showLoading() {
        super.showLoading()
        binding.loading.visibility = View.VISIBLE
        setVisible(binding.scrollView, false)
    }

    override fun showTicketLoading() {
        progressDialog.show(supportFragmentManager, "Create ticket")
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.loading.visibility = View.GONE
        hideProgressDialog()
    }

    override fun showTicketError(failureMessage: String) {
        showRetryDialog()
    }

    override fun showErrorMessage(failureMessage: String) {
        showErrorDialog(message = failureMessage)
        binding.errorMsg.visibility = View.VISIBLE
        setVisible(binding.scrollView, false)
    }

    override fun getTransactionKeys() = emptyList<String>()

    override fun onMasterDataLoaded(masterDataModels: List<MasterDataModel>?) {
        // A null list returns early, so the scroll view that showLoading hid stays hidden.
        masterDataModels ?: return
        setVisible(binding.scrollView, true)

        // Each flag row is looked up by code; if the row is missing, the default is used, and a
        // value counts as yes only when it equals "YES", ignoring case.
        val attachmentInfo = masterDataModels
                .find { it.code == "HAS_ATTACHMENT" }
                ?.run { AttachmentInfo.create(value.isYes()) }
                ?: AttachmentInfo.default
        val descriptionInfo = masterDataModels
                .find { it.code == "HAS_DESCRIPTION" }
                ?.run { DescriptionInfo.create(value.isYes()) }
                ?: DescriptionInfo.default
        val priorityInfo = masterDataModels
                .find { it.code == "PRIORITY" }
                ?.run { PriorityInfo(value.toIntOrNull() ?: 2) }
                ?: PriorityInfo.default

        val emailField = TextField(TextFieldType.CLIENT, "Email ID", true)
        val descriptionField = TextField(TextFieldType.CLIENT, descriptionInfo.label, descriptionInfo.mandatory)
        val serverFields = ArrayList<TextField>()
        // This counts every row whose code starts with TEXT_FIELD, including the label, mandatory
        // and regex rows, so the loop can run past the real field count. For example, fields 1 and
        // 2 with LABEL and MANDATORY rows give 4 rows and i = 1..4; for 3 and 4 no row matches,
        // currentField stays null and nothing is added.
        val hasTextField = masterDataModels.filter { it.code.startsWith("TEXT_FIELD", true) }
        for (i in 1 .. hasTextField.size) {
            val textFieldI = "TEXT_FIELD_$i"
            val textFieldILabel = "${textFieldI}_LABEL"
            val textFieldIMandatory = "${textFieldI}_MANDATORY"
            val textFieldIRegex = "${textFieldI}_REGEX"
            val textFieldInfo = masterDataModels.filter { it.code.startsWith(textFieldI, true) }
            var currentField: TextField? = null
            for (informationI in textFieldInfo) {
                // A field is created only once some row with this prefix exists, and then each
                // suffix row fills in label, mandatory flag or regex.
                if (currentField == null) currentField = TextField(TextFieldType.SERVER)
                if (informationI.code.equals(textFieldILabel, true)) currentField.label = informationI.value
                if (informationI.code.equals(textFieldIMandatory, true)) currentField.mandatory = informationI.value.isYes()
                if (informationI.code.equals(textFieldIRegex, true)) currentField.regex = informationI.value
            }
            if (currentField != null) serverFields.add(currentField)
        }
        // Email ends up at index 0 and description at index 1. Both are CLIENT fields, which the
        // generic loop below skips, but they still shift the indices of the server fields.
        serverFields.add(0, descriptionField)
        serverFields.add(0, emailField)

        formState = SupportGenericInfo(serverFields, attachmentInfo, priorityInfo)

        // set up labels
        binding.lytEmailIdLabel.text = emailField.label
        binding.etEmailId.setTextInputLayout(binding.tilEmailId)
        binding.etEmailId.setMandatory(true)
        binding.etEmailId.setErrorMsg(emailField.getErrorMessage())
        // Pre-fills the email from stored preferences, or leaves it empty when nothing is stored.
        binding.etEmailId.setText(PreferenceUtil.getString(context, "EMAIL") ?: "")
        binding.lytDescriptionLabel.text = descriptionField.label
        binding.edDescription.setTextInputLayout(binding.tilDescription)
        binding.edDescription.setMandatory(descriptionField.mandatory)
        binding.edDescription.setErrorMsg(descriptionField.getRequestPrompt())

        // attachments
        if (attachmentInfo.show) with(binding) {
            setVisible(attachmentContainer, true)
            lytAttachmentLabel.text = attachmentInfo.label
            uiScanNewImageLayout.setOnClickListener { openDocumentPicker() }
            attachmentAddedContainer.setOnClickListener { openDocumentPicker() }
        } else setVisible(binding.attachmentContainer, false)

        // other fields
        if (serverFields.isNotEmpty()) with(binding) {
            setVisible(genericContainer, true)
            genericContainer.removeAllViews()
            // The index counts the two client fields, so the first server field gets tag 2.
            for ((index, currentField) in serverFields.withIndex()) {
                if (currentField.textFieldType == TextFieldType.SERVER) {
                    SupportEditText(context).apply {
                        setUniqueTag(index)
                        setHeader(currentField.label)
                        setErrorText(currentField.getErrorMessage())
                        setMandatory(currentField.mandatory)
                        setTypePattern(currentField.regex)
                        // Registering the view on formState lets validateForm check it and lets
                        // submitTicket copy its label and value into the description.
                        formState.addEditText(this@apply)
                        genericContainer.addView(this@apply)
                    }
                }
            }
        } else setVisible(binding.genericContainer, false)

        // validate
        binding.btnSubmit.setOnClickListener { validateForm() }
    }

    private fun handleAttachmentDelete(intent: Intent?) {
        intent ?: return
        // The broadcast carries the absolute path of the file to drop; intents without it are
        // ignored.
        val absolutePath = intent.getStringExtra("delete_attachment_id") ?: return
        if (absolutePath.isBlank() || attachments.isEmpty()) return
        // Paths are compared ignoring case, and every matching entry is removed; the previews are
        // redrawn only if something was removed.
        val isRemoved = attachments.removeAll { it.absolutePath.equals(absolutePath, true) }
        if (isRemoved) showAttachments(attachments)
    }

    /**
     * Checks email, then the server fields, then the description, then attachments, and stops at
     * the first failure, so only one error shows at a time.
     */
    private fun validateForm() {
        hideSoftKeyboard()
        setVisible(binding.attachmentErrorContainer, false)
        if (binding.etEmailId.applyValidation().not()) return
        // all stops at the first server field that reports false, so fields after it are not
        // validated on that pass.
        if (formState.getEditTexts().all { currentEditText -> currentEditText.applyValidation }.not()) return
        if (binding.edDescription.validateEditText().not()) return
        // attachmentInfo decides, from whether any file is attached, if submission may go ahead;
        // otherwise an inline error is shown.
        val hasAttachment = formState.attachmentInfo.shouldShow(attachments.isNotEmpty())
        if (hasAttachment.not()) {
            setVisible(binding.attachmentErrorContainer, true)
            binding.errorText.text = "Please add Supporting Attachments"
            return
        }
        if (hasAttachment) submitTicket()
    }

    private fun setVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun registerAttachmentReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(attachmentReceiver,
                IntentFilter("action_delete_attachment"))
    }

    /**
     * Runs handleAttachmentDelete for each local broadcast matching the filter set in
     * registerAttachmentReceiver.
     */
    private val attachmentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = handleAttachmentDelete(intent)
    }

    override fun onTicketCreated(supportResponse: SupportCreateTicketResponse?) {
        // A null response is ignored, and the activity stays open.
        supportResponse ?: return
        // The ticket is saved before the result screen opens and this activity finishes, using the
        // model stored by submitTicket.
        presenter.saveTicket(supportConsoleModel, supportResponse)
        val ticketInfo = TicketInfoHolder(category, subCategory, supportConsoleModel, supportResponse)
        SupportResultActivity.start(this, TicketSuccessResponse.fromTicketInfo(ticketInfo))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onUnSubscribe()
        unregisterAttachmentReceiver()
    }

    private fun unregisterAttachmentReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attachmentReceiver)
    }

    private fun openDocumentPicker() {
        // Passes the current selection to the picker so it can show it, along with the request
        // code and the Long 1024 * 1024 * 10 = 10,485,760.
        val allFiles = attachments.map { Document(null, it.absolutePath) }.toMutableList() as ArrayList<Document>
        GetDocumentActivity.show(this, allFiles, attachmentRequestCode, 1024 * 1024 * 10L)
    }

    private fun initToolbar() = with(binding.layoutToolbar.txnToolbar) {
        setupToolbar("Submit Support Request", R.drawable.ic_back)
        setNavigationOnClickListener { onBackPressed() }
    }

    private fun submitTicket() {
        val supportAttachments = attachments
        val email = binding.etEmailId.text.toString().trim()
        val description = binding.edDescription.text.toString().trim()
        val priorityText = formState.priorityInfo.status
        val priorityValue = formState.priorityInfo.priority
        val orgCode = PreferenceUtil.getString(context, "ORG_CODE")
        val mobileNumber = PreferenceUtil.getString(context, "MOBILE_NUMBER")
        // For example, category "Billing", sub-category "Refund" and org code "ABC" give "New
        // Ticket: Billing | Refund | Org Code: ABC".
        val subject = "New Ticket: ${category.value} | ${subCategory.value} | Org Code: $orgCode"

        // Each line ends in "<br />", so line breaks survive if the receiver renders the
        // description as HTML; every registered server field adds one "label: value" line.
        val descriptionBuilder = SpannableStringBuilder()
        descriptionBuilder.appendLine("Support Request Category: ${category.value} <br />")
        descriptionBuilder.appendLine("Support Request Sub-category: ${subCategory.value} <br />")
        descriptionBuilder.appendLine("Org Code: $orgCode <br />")
        descriptionBuilder.appendLine("Mobile No: $mobileNumber <br />")
        descriptionBuilder.appendLine("Email ID: $email <br />")
        for (each in formState.getEditTexts()) {
            descriptionBuilder.appendLine("${each.label}: ${each.editTextValue} <br />")
        }
        // A blank description adds no line, which allows the description field to be optional.
        if (description.isNotBlank()) {
            descriptionBuilder.appendLine("Issue Description: $description <br />")
        }

        val emailRequest = SupportCreateTicketRequest(
                email = email,
                subject = subject,
                description = descriptionBuilder.toString(),
                status = priorityText,
                priority = priorityValue
        )
        val additionalRequest = SupportAdditionalDetails(
                orgCode = orgCode,
                mobileNumber = mobileNumber,
                categoryCode = category.code,
                subCategoryCode = subCategory.code
        )
        // Stored in the field so that onTicketCreated can save it and build the result info from
        // the same data.
        supportConsoleModel = SupportConsoleModel(emailRequest, additionalRequest, supportAttachments)
        presenter.createTicket(supportConsoleModel)
    }

    fun hideProgressDialog() {
        // The isAdded check means hideLoading can call this even when the ticket dialog was never
        // shown.
        if (progressDialog.isAdded) progressDialog.dismiss()
    }

    /**
     * Case-insensitive match against "YES"; any other value, including an empty one, counts as no.
     */
    private fun String.isYes(): Boolean = equals("YES", true)

    private fun loadCategoryData() {
        val categoryCode = intent.getStringExtra("bundle_key_category")
        val subCategoryCode = intent.getStringExtra("bundle_key_sub_category")
        // Both codes are required; without them neither the master-data lookups nor the fetch can
        // run, so the activity fails fast in onCreate.
        if (categoryCode == null || subCategoryCode == null) {
            throw IllegalStateException("Category : $categoryCode or Subcategory : $subCategoryCode is NULL")
        }
        category = MasterDataDao.findByCode(categoryCode)
        subCategory = MasterDataDao.findByCode(subCategoryCode)
        // The result comes back asynchronously through onMasterDataLoaded or showErrorMessage.
        presenter.fetchCodeMaster(categoryCode, subCategoryCode)
    }

    private fun showRetryDialog() {
        // Skips the dialog when the activity is already finishing, so no fragment transaction runs
        // on a closing activity.
        if (isFinishing) return
        IconDialogFragment.factory
                .newInstance(R.drawable.onboard_error,
                        "Something went wrong. Please try again.",
                        "Try Again",
                        "Exit")
                .apply {
                    setClickListener(object: DialogClickListener<IconDialogFragment> {
                        override fun onCancel(value: IconDialogFragment) {
                            // Exit returns to SupportActivity and closes this screen, which
                            // discards the form.
                            SupportActivity.start(this@SupportCreateTicketActivity)
                            finish()
                        }

                        override fun onConfirm(value: IconDialogFragment) {
                            // Try Again re-runs the full validation, which submits again if
                            // everything still passes.
                            validateForm()
                        }
                    })
                }
                .also { fragment ->
                    supportFragmentManager
                            .beginTransaction()
                            .add(fragment, "GenericImageInfoDialog")
                            .commit()
                }
    }

    /**
     * Previews use three fixed slots. For example, 5 files show the first three thumbnails and "+2
     * more"; 2 files show two slots and hide the counter. An empty list clears attachments and
     * restores the "scan new" layout.
     */
    private fun showAttachments(files: List<File>) = if (files.isEmpty()) {
        attachments.clear()
        setVisible(binding.uiScanNewImageLayout, true)
        setVisible(binding.attachmentAddedContainer, false)
    } else {
        setVisible(binding.uiScanNewImageLayout, false)
        setVisible(binding.attachmentAddedContainer, true)
        // All slots are hidden first, so slots left over from a longer earlier selection
        // disappear.
        listOf(binding.attachment1, binding.attachment2, binding.attachment3).forEach { it.visibility = View.GONE }
        files.forEachIndexed { index, currentFile ->
            val fileView = when (index) {
                0 -> binding.attachment1
                1 -> binding.attachment2
                2 -> binding.attachment3
                else -> null
            }
            if (fileView != null) {
                fileView.visibility = View.VISIBLE
                picasso.load(currentFile).into(fileView)
            }
        }
        if (files.size > 3) with(binding.moreAttachments) {
            visibility = View.VISIBLE
            text = "+${files.size - 3} more"
        } else binding.moreAttachments.visibility = View.GONE
    }

    /**
     * Returns this activity as the context used by the presenter, the repository, preferences and
     * SupportEditText.
     */
    override fun getContext(): SupportCreateTicketActivity = this

    override fun getBasePresenter(): Nothing? = null
}
