/*
 * Runs a retailer onboarding screen that gathers three sets of scanned document images, product
 * choices and a partner bank e-KYC step, and passes these choices and results to
 * AssignPartnerBankPresenter, which calls back through the OnboardingView methods to update the
 * layout. The action of the launching intent selects one of four flows in onCreate. Each flow sets
 * the presenter's submission type and hides the sections it does not use. Picked images,
 * additional details and the YBL e-KYC result come back through onActivityResult, which forwards
 * them to the presenter as events or updates the layout. A failure message and the last upload
 * outcome are kept in errorMessage and pendingResult so that onResume can show them again.
 */
package `in`.dravivo.leadrapp.ui.onboarding.agent.partner_bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FormLayoutBinding
import contract.AdditionalDetailsEvent
import app.onboarding.view.EmptyObject
import contract.AgreementFilesEvent
import contract.SubmissionType
import contract.FetchMasterDataEvent
import app.onboarding.view.OnboardingView
import contract.ProductsEvent
import contract.BankCspFilesEvent
import contract.AdditionalFilesEvent
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.home.HomeActivity
import `in`.dravivo.leadrapp.ui.onboarding.agent.additional_details.AdditionalDetailsActivity
import `in`.dravivo.leadrapp.ui.onboarding.agent.verifymobile.VerifyMobileActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.AssignPartnerBankDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.ui.photo_control.Document
import `in`.dravivo.ui.photo_control.GetDocumentActivity
import util.PreferenceUtil
import java.io.File

class AssignPartnerBankActivity : BaseActivity(), OnboardingView
{
    // Created on first use, so apiService and this activity are only handed over once the screen
    // is running.
    private val presenter by lazy {
        AssignPartnerBankPresenter(apiService, this)
    }

    // progressDialog and submittingTaskProgress show the same text but are separate instances.
    // Each must be dismissed through the one that was shown.
    private val progressDialog by lazy {
        ProgressDialog.create(getString(R.string.submitting))
    }

    private val uploadingProgress by lazy {
        ProgressDialog.create(getString(R.string.uploading))
    }

    private val loadingTaskProgress by lazy {
        ProgressDialog.create(getString(R.string.loading))
    }

    private val submittingTaskProgress by lazy {
        ProgressDialog.create(getString(R.string.submitting))
    }

    private lateinit var binding: FormLayoutBinding
    // Set by showFailure, cleared in onPause, and replayed by onResume when non-empty. A failure
    // that arrives after onPause is therefore shown again on the next resume.
    private var errorMessage: String? = ""
    // Holds "success" after onUploadComplete or the error message after showError. onResume acts
    // on it when it is not empty.
    private var pendingResult: String? = ""

    // Filled by showAdditionalDetails and passed back into AdditionalDetailsActivity on each later
    // open, so that screen starts from the last saved details.
    private var additionalDetails: AgentAdditionalDetails? = null
    // Set only from the REQUEST_CODE_YBL_EKYC result. onBankTypeChanged combines it with
    // hasYblApprovedKyc to choose which footer to show.
    private var yblEkycVerified: Boolean = false
    // Set to true when the presenter delivers additional details. onBankTypeChanged treats this
    // the same as an approved RBL entry in kyc_details.
    private var rblEkycVerified: Boolean = false

    // Kept apart from the 130–133 codes so onActivityResult can route the e-KYC result separately
    // from the pickers and the details screen.
    private val REQUEST_CODE_YBL_EKYC = 20

    // The three lists mirror what each image section currently shows. They are reopened in
    // GetDocumentActivity, so the picker starts with the existing images.
    private var firstImageFiles: List<File> = listOf()
    private var secondImageFiles: List<File> = listOf()
    private var thirdImageFiles: List<File> = listOf()


    companion object
    {
        private const val REQUEST_ADDITIONAL_DETAILS = 130
        private const val REQUEST_FIRST_IMAGES = 131
        private const val REQUEST_SECOND_IMAGES = 132
        private const val REQUEST_THIRD_IMAGES = 133
        private const val KEY_AGENT_ID = "agent"
        private const val KEY_AGENT_PHONE_NO = "agent_phone_no"
        private const val KEY_ONBOARDING_DETAILS = "agent_onboarding_details"
        private const val KEY_TASK_ID = "task"

        private const val ACTION_PARTNER_DETAILS_ONBOARDING = "in.dravivo.leadrapp.ONBOARDING_RETAILER_PARTNER_DETAILS_ONBOARING_FLOW"
        private const val ACTION_NP_AGREEMENT_REMEDIAL = "in.dravivo.leadrapp.ONBOARDING_RETAILER_NP_AGREEMENT_REMEDIAL_FLOW"
        private const val ACTION_PARTNER_DETAILS_REMEDIAL = "in.dravivo.leadrapp.ONBOARDING_RETAILER_PARTNER_DETAILS_REMEDIAL_FLOW"
        private const val ACTION_PARTNER_SELF_DEC_REMEDIAL = "in.dravivo.leadrapp.ONBOARDING_RETAILER_PARTNER_SELF_DEC_REMEDIAL_FLOW"

        private const val KEY_IS_YBL_EKYC_VERIFIED = "is_ybl_ekyc_verified"


        // Only this starter pins the intent to the app's own package and carries the phone number
        // and onboarding details. The e-KYC and KYC-lookup paths read those extras, and the
        // remedial starters pass only a task id.
        fun startOnboarding(activity: Activity, agentId: String, agentPhoneNo: String?, getAgentOnboardingDetailsResponse: GetAgentOnboardingDetailsResponse.Default?)
        {
            activity.startActivity(Intent(ACTION_PARTNER_DETAILS_ONBOARDING).apply {
                setPackage(activity.packageName)
                putExtra(KEY_AGENT_ID, agentId)
                putExtra(KEY_AGENT_PHONE_NO, agentPhoneNo)
                putExtra(KEY_ONBOARDING_DETAILS, getAgentOnboardingDetailsResponse)
            })
        }

        fun startNpAgreementRemedial(activity: Activity, taskId: String)
        {
            activity.startActivity(Intent(ACTION_NP_AGREEMENT_REMEDIAL).apply {
                putExtra(KEY_TASK_ID, taskId)
            })
        }

        fun startPartnerDetailsRemedial(activity: Activity, taskId: String)
        {
            activity.startActivity(Intent(ACTION_PARTNER_DETAILS_REMEDIAL).apply {
                putExtra(KEY_TASK_ID, taskId)
            })
        }

        fun startSelfDecRemedial(activity: Activity, taskId: String)
        {
            activity.startActivity(Intent(ACTION_PARTNER_SELF_DEC_REMEDIAL).apply {
                putExtra(KEY_TASK_ID, taskId)
            })
        }

        // Exposes the result extra name, so the e-KYC screen can return its verified flag under
        // the key that onActivityResult reads.
        fun getYblEkycVerifiedKey(): String = KEY_IS_YBL_EKYC_VERIFIED

    }

    override fun getBasePresenter(): AssignPartnerBankPresenter = presenter

    // Returns the application context rather than the activity, so the presenter's use of it is
    // not tied to this screen's lifetime.
    override fun getContext(): Context = applicationContext

    override fun showMasterData(productsInterested: List<MasterDataItem>)
    {
        binding.checkBoxList.setDataSource(productsInterested)
    }

    // Stores the list and redraws the first image section. An empty list shows the scan prompt in
    // viewSpacer, and a non-empty list shows up to four thumbnails plus an overflow counter.
    override fun showSelectedFiles(file: List<File>)
    {
        firstImageFiles = file
        if (file.isEmpty())
        {
            binding.viewSpacer.visibility = View.VISIBLE
            binding.frameLayoutContainer.visibility = View.GONE
        } else
        {
            binding.frameLayoutContainer.visibility = View.VISIBLE
            binding.viewSpacer.visibility = View.GONE
            binding.textViewAmount.visibility = View.VISIBLE

            // All four views are hidden first, so that a shorter list than before leaves no stale
            // thumbnails on screen.
            val imageViews = listOf<ImageView>(binding.imageViewStart, binding.imageViewEnd, binding.imageViewStatus, binding.imageViewArrow)
            imageViews.forEach {
                it.visibility = View.GONE
            }
            // Indexes beyond 3 map to null and get no view. With six files, indexes 0–3 fill the
            // four views and the counter reads "+2 more". With three files, the fourth view stays
            // hidden and the counter is hidden.
            file.forEachIndexed { index, imageFile ->
                val imageView = when (index)
                {
                    0 -> binding.imageViewStart
                    1 -> binding.imageViewEnd
                    2 -> binding.imageViewStatus
                    3 -> binding.imageViewArrow
                    else -> null
                }
                imageView?.let {
                    it.visibility = View.VISIBLE
                    picasso.load(imageFile).into(it)
                }

                if (file.size > 4)
                {
                    binding.textViewCount.text = "+${file.size - 4} more"
                    binding.textViewCount.visibility = View.VISIBLE
                } else
                {
                    binding.textViewCount.visibility = View.GONE
                }
            }

        }
    }

    // Has the same layout rules as showSelectedFiles, applied to the second section
    // (viewSeparator, frameLayoutPanel, textViewLabel counter) and to secondImageFiles.
    override fun showUploadedFiles(file: List<File>)
    {
        secondImageFiles = file
        if (file.isEmpty())
        {
            binding.viewSeparator.visibility = View.VISIBLE
            binding.frameLayoutPanel.visibility = View.GONE
        } else
        {
            binding.frameLayoutPanel.visibility = View.VISIBLE
            binding.viewSeparator.visibility = View.GONE

            binding.textViewTitle.visibility = View.VISIBLE

            val imageViews = listOf<ImageView>(binding.imageViewIcon, binding.imageViewBadge, binding.imageViewLogo, binding.imageViewHeader)
            imageViews.forEach {
                it.visibility = View.GONE
            }
            file.forEachIndexed { index, imageFile ->
                val imageView = when (index)
                {
                    0 -> binding.imageViewIcon
                    1 -> binding.imageViewBadge
                    2 -> binding.imageViewLogo
                    3 -> binding.imageViewHeader
                    else -> null
                }
                imageView?.let {
                    it.visibility = View.VISIBLE
                    picasso.load(imageFile).into(it)
                }

                if (file.size > 4)
                {
                    binding.textViewLabel.text = "+${file.size - 4} more"
                    binding.textViewLabel.visibility = View.VISIBLE
                } else
                {
                    binding.textViewLabel.visibility = View.GONE
                }
            }

        }
    }

    // Has the same layout rules as showSelectedFiles, applied to the third section (viewBottom,
    // frameLayoutFooter, textViewValue counter) and to thirdImageFiles.
    override fun showPendingFiles(file: List<File>)
    {
        thirdImageFiles = file
        if (file.isEmpty())
        {
            binding.viewBottom.visibility = View.VISIBLE
            binding.frameLayoutFooter.visibility = View.GONE
        } else
        {
            binding.frameLayoutFooter.visibility = View.VISIBLE
            binding.viewBottom.visibility = View.GONE
            binding.textViewCode.visibility = View.VISIBLE

            val imageViews = listOf<ImageView>(binding.imageViewAction, binding.imageViewCheck, binding.imageViewClose, binding.imageViewAvatar)
            imageViews.forEach {
                it.visibility = View.GONE
            }
            file.forEachIndexed { index, imageFile ->
                val imageView = when (index)
                {
                    0 -> binding.imageViewAction
                    1 -> binding.imageViewCheck
                    2 -> binding.imageViewClose
                    3 -> binding.imageViewAvatar
                    else -> null
                }
                imageView?.let {
                    it.visibility = View.VISIBLE
                    picasso.load(imageFile).into(it)
                }

                if (file.size > 4)
                {
                    binding.textViewValue.text = "+${file.size - 4} more"
                    binding.textViewValue.visibility = View.VISIBLE
                } else
                {
                    binding.textViewValue.visibility = View.GONE
                }
            }

        }
    }

    override fun updateTaskReason(reason: String)
    {
        binding.linearLayoutReason.visibility = View.VISIBLE
        binding.textViewCaption.text = reason
    }

    override fun loadingTask()
    {
        loadingTaskProgress.show(supportFragmentManager, "Loading")
    }

    // finish() is handed to the base showError as its callback, so a failed task load ends this
    // screen instead of leaving an empty form.
    override fun loadingTaskComplete(errorMessage: String?)
    {
        loadingTaskProgress.dismiss()
        super.showError(errorMessage) {
            finish()
        }
    }

    override fun submittingTask()
    {
        submittingTaskProgress.show(supportFragmentManager, "Submitting")
    }

    // Both branches set IS_YBL_EKYC and open VerifyMobileActivity for a result under
    // REQUEST_CODE_YBL_EKYC. They differ only in the last value: the first metadata entry's
    // data_value, or "" when metadata is null or empty. Both need the onboarding details extra,
    // because its cast is non-null.
    override fun showEkycInitiated(response: AepsInitiateEkycResponse)
    {
        // dismissAllowingStateLoss lets the dialog close even if the activity state has already
        // been saved, where a plain dismiss would throw.
        submittingTaskProgress.dismissAllowingStateLoss()
        val metadata = response.metadata

        if (!metadata.isNullOrEmpty())
        {
            PreferenceUtil.saveBoolean(this@AssignPartnerBankActivity, "IS_YBL_EKYC", true)
            VerifyMobileActivity.start2(this@AssignPartnerBankActivity, intent.getStringExtra(KEY_AGENT_PHONE_NO)
                    ?: "",
                    intent.getSerializableExtra(KEY_ONBOARDING_DETAILS) as GetAgentOnboardingDetailsResponse.Default, metadata[0].data_value, REQUEST_CODE_YBL_EKYC)
        } else
        {
            PreferenceUtil.saveBoolean(this@AssignPartnerBankActivity, "IS_YBL_EKYC", true)
            VerifyMobileActivity.start2(this@AssignPartnerBankActivity, intent.getStringExtra(KEY_AGENT_PHONE_NO)
                    ?: "",
                    intent.getSerializableExtra(KEY_ONBOARDING_DETAILS) as GetAgentOnboardingDetailsResponse.Default, "", REQUEST_CODE_YBL_EKYC)
        }
    }

    override fun showSubmitted()
    {
        progressDialog.show(supportFragmentManager, "Submit")
    }

    // Receiving details counts as a completed RBL e-KYC here. The e-KYC button is swapped for
    // relativeLayoutContainer, which opens the details screen again when tapped.
    override fun showAdditionalDetails(additionalDetails: AgentAdditionalDetails)
    {
        rblEkycVerified = true
        this.additionalDetails = additionalDetails

        binding.linearLayoutFooter.visibility = View.GONE
        binding.relativeLayoutContainer.visibility = View.VISIBLE
    }

    override fun showPartnerBankDetails(assignPartnerBankDetails: AssignPartnerBankDetails)
    {
    }

    override fun showProducts(products: List<String>)
    {
        binding.checkBoxList.setItemsByCode(products)
    }

    // Records "success" before starting UpgradeRetailerActivity, so onResume can act on the same
    // outcome. RBL_EKYC is reset to false, as onDestroy also does.
    override fun onUploadComplete()
    {
        pendingResult = "success"
        if (progressDialog.isAdded) progressDialog.dismiss()
        PreferenceUtil.saveBoolean(this@AssignPartnerBankActivity, "RBL_EKYC", false)
        UpgradeRetailerActivity.start(this, intent.getStringExtra(KEY_AGENT_ID)
                ?: "")
    }

    override fun uploading()
    {
        uploadingProgress.show(supportFragmentManager, "Uploading")
    }

    // Calls this class's showError, not the base one, so the message also lands in pendingResult
    // and progressDialog is dismissed if it is showing.
    override fun uploadingComplete(errorMessage: String?)
    {
        uploadingProgress.dismiss()
        showError(errorMessage)
    }

    // Shows a non-cancelable dialog whose Try again button re-runs the presenter's e-KYC call,
    // while Cancel only closes it.
    override fun onFailure(failureMsg: String)
    {
        submittingTaskProgress.dismissAllowingStateLoss()
        val alertDialogBuilder = AlertDialog.Builder(this@AssignPartnerBankActivity)
        alertDialogBuilder.setTitle("Validation Failed")
        alertDialogBuilder.setMessage(failureMsg)
        alertDialogBuilder.setPositiveButton(R.string.try_again) { dialog, _ ->
            dialog.dismiss()

            // Try again repeats initiateEkyc with the same phone number (empty if absent) and
            // the same onboarding details.
            presenter.initiateEkyc(intent.getStringExtra(KEY_AGENT_PHONE_NO)
                    ?: "", intent.getSerializableExtra(KEY_ONBOARDING_DETAILS) as GetAgentOnboardingDetailsResponse.Default)
        }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
        alertDialogBuilder.show()
    }

    // Stores the message in pendingResult before showing it, so onResume shows it once more
    // through the base showError.
    override fun showError(message: String?)
    {
        pendingResult = message
        if (progressDialog.isAdded) progressDialog.dismiss()
        super.showError(message)
    }

    // The message is stored first so that onResume can replay it. For any value other than
    // "success", the base error dialog finishes this screen through its callback.
    override fun showFailure(errorMessage: String?)
    {
        this.errorMessage = errorMessage

        submittingTaskProgress.dismissAllowingStateLoss()

        // "success" is used as a marker in the error slot. It opens the submitted dialog instead
        // of an error, and that dialog starts HomeActivity and then finishes this screen.
        if (errorMessage == "success")
        {
            val alertDialogBuilder = AlertDialog.Builder(this@AssignPartnerBankActivity)
            alertDialogBuilder.setTitle(com.lanravio.R.string.details_submitted)
            alertDialogBuilder.setMessage(R.string.success_message)
            alertDialogBuilder.setPositiveButton(com.lanravio.R.string.ok) { dialog, _ ->

                dialog.dismiss()
                startActivity(Intent(this@AssignPartnerBankActivity, HomeActivity::class.java))
                finish()
            }.setCancelable(false)
            alertDialogBuilder.show()

        } else
        {
            super.showError(errorMessage) {
                this@AssignPartnerBankActivity.finish()
            }
        }
    }


    override fun getTransactionKeys(): List<String> = emptyList()

    // Returns true at the first kyc_details entry whose attr_key is "YBL" and attr_value is
    // "APPROVED", ignoring case. For example, key "ybl" with value "Approved" counts. It returns
    // false when the extra is absent, is not a Default response, or has no such entry.
    private fun hasYblApprovedKyc(): Boolean
    {
        if (intent.hasExtra(KEY_ONBOARDING_DETAILS))
        {
            val onboardingDetails = intent.getSerializableExtra(KEY_ONBOARDING_DETAILS) as? GetAgentOnboardingDetailsResponse.Default
            onboardingDetails?.kyc_details?.forEach {
                if (it.attr_key.equals("YBL", true) && it.attr_value.equals("APPROVED", true))
                {
                    return true
                }
            }
        }
        return false
    }

    // Uses the same lookup as hasYblApprovedKyc, with attr_key "RBL".
    private fun hasRblApprovedKyc(): Boolean
    {

        if (intent.hasExtra(KEY_ONBOARDING_DETAILS))
        {
            val onboardingDetails = intent.getSerializableExtra(KEY_ONBOARDING_DETAILS) as? GetAgentOnboardingDetailsResponse.Default
            onboardingDetails?.kyc_details?.forEach {
                if (it.attr_key.equals("RBL", true) && it.attr_value.equals("APPROVED", true))
                {
                    return true
                }
            }
        }
        return false
    }

    private fun onFirstImageLayoutClicked(view: View)
    {
        openFirstImageScanner()
    }

    private fun onFirstImageButtonClicked(view: View)
    {
        openFirstImageScanner()
    }

    // Highlights the label of the chosen bank card and then picks one of three panels.
    // linearLayoutFooter starts e-KYC, relativeLayoutContainer opens additional details, and
    // relativeLayoutFooter is the YBL verified panel. The RBL card shows additional details once
    // verified, the YBL card shows its verified panel once verified, and otherwise each shows the
    // e-KYC button.
    private fun onBankTypeChanged(group: RadioGroup, checkedId: Int)
    {
        if (checkedId == R.id.rbl_bank_card)
        {
            binding.textViewThirdLabel.setTextColor(ContextCompat.getColor(this@AssignPartnerBankActivity, com.lanravio.R.color.colorPrimaryDark))
            binding.textViewFourthLabel.setTextColor(ContextCompat.getColor(this@AssignPartnerBankActivity, R.color.text_hint_color))
            binding.textViewFirstLabel.visibility = View.VISIBLE
            binding.textViewFirstLabel.text = "RBL E-KYC"

            binding.relativeLayoutFooter.visibility = View.GONE

            // Verification counts when it was completed on this screen (rblEkycVerified) or
            // already approved in the onboarding details passed in.
            if (rblEkycVerified || hasRblApprovedKyc())
            {
                binding.relativeLayoutContainer.visibility = View.VISIBLE
                binding.linearLayoutFooter.visibility = View.GONE
            } else
            {
                if (!rblEkycVerified || !hasRblApprovedKyc())
                {
                    binding.relativeLayoutContainer.visibility = View.GONE
                    binding.linearLayoutFooter.visibility = View.VISIBLE
                }
            }
        } else if (checkedId == R.id.ybl_bank_card)
        {
            binding.textViewFourthLabel.setTextColor(ContextCompat.getColor(this@AssignPartnerBankActivity, com.lanravio.R.color.colorPrimaryDark))
            binding.textViewThirdLabel.setTextColor(ContextCompat.getColor(this@AssignPartnerBankActivity, R.color.text_hint_color))
            binding.textViewFirstLabel.visibility = View.VISIBLE
            binding.textViewFirstLabel.text = "YBL E-KYC"

            binding.relativeLayoutContainer.visibility = View.GONE

            if (yblEkycVerified || hasYblApprovedKyc())
            {
                binding.relativeLayoutFooter.visibility = View.VISIBLE
                binding.linearLayoutFooter.visibility = View.GONE
            } else
            {
                if (!yblEkycVerified || !hasYblApprovedKyc())
                {
                    binding.relativeLayoutFooter.visibility = View.GONE
                    binding.linearLayoutFooter.visibility = View.VISIBLE
                }
            }
        }

        // When neither radio button is checked, for example after the group is cleared, both
        // labels are greyed and every e-KYC panel is hidden, whatever the branches above set.
        if (!binding.radioButtonToggle.isChecked && !binding.radioButtonOption.isChecked)
        {
            binding.textViewFourthLabel.setTextColor(ContextCompat.getColor(this@AssignPartnerBankActivity, R.color.text_hint_color))
            binding.textViewThirdLabel.setTextColor(ContextCompat.getColor(this@AssignPartnerBankActivity, R.color.text_hint_color))
            binding.textViewFirstLabel.visibility = View.GONE

            binding.linearLayoutFooter.visibility = View.GONE
            binding.relativeLayoutFooter.visibility = View.GONE
            binding.relativeLayoutContainer.visibility = View.GONE
        }
    }

    private fun onSecondImageLayoutClicked(view: View)
    {
        openSecondImageScanner()
    }

    private fun onSecondImageButtonClicked(view: View)
    {
        openSecondImageScanner()
    }

    private fun onThirdImageLayoutClicked(view: View)
    {
        openThirdImageScanner()
    }

    private fun onThirdImageButtonClicked(view: View)
    {
        openThirdImageScanner()
    }

    private fun onEkycClicked(view: View)
    {
        startEkycFlow()
    }

    private fun onAdditionalDetailsClicked(view: View)
    {
        AdditionalDetailsActivity.start(this@AssignPartnerBankActivity, REQUEST_ADDITIONAL_DETAILS, additionalDetails, intent.getStringExtra(KEY_AGENT_PHONE_NO), intent.getStringExtra(KEY_AGENT_ID))
    }

    // The listener's arguments are ignored. The full set of checked codes is read on every change,
    // so the presenter always receives the complete current selection.
    private fun onProductsSelected(id: Int, isChecked: Boolean, value: String)
    {
        val productsInterested = binding.checkBoxList.getSelectedItemCodes()

        presenter.onProductsChanged(ProductsEvent(productsInterested))
    }

    // Submission carries no form data. The presenter works from the events it has already received
    // for products, files and details.
    private fun onTermsClicked(view: View)
    {
        presenter.onSubmit(EmptyObject)
    }

    // Asks for confirmation first. With radioButtonToggle checked, Proceed calls the presenter's
    // initiateEkyc, but only when the onboarding details extra is a Default response. With
    // radioButtonOption checked, Proceed opens the additional details screen. With neither
    // checked, nothing is shown.
    private fun startEkycFlow()
    {
        val onboardingDetailsResponse = intent.getSerializableExtra(KEY_ONBOARDING_DETAILS) as? GetAgentOnboardingDetailsResponse.Default
        var status = ""
        // Looks up the latest active onboarding stage
        if (onboardingDetailsResponse != null)
        {
            // Walks from the last stage back to the first and keeps the first ACTIVE code found.
            // For stages [A ACTIVE, B ACTIVE, C DONE], status becomes "B". With no ACTIVE stage,
            // it stays "".
            for (i in onboardingDetailsResponse.onboarding_stage_status.size - 1 downTo 0)
            {
                if (onboardingDetailsResponse.onboarding_stage_status[i].status.equals("ACTIVE", true))
                {
                    status = onboardingDetailsResponse.onboarding_stage_status[i].code
                    break
                }
            }
        }

        if (binding.radioButtonToggle.isChecked)
        {
            val alertDialogBuilder = AlertDialog.Builder(this@AssignPartnerBankActivity)
            alertDialogBuilder.setTitle("Proceed for E-KYC")
            alertDialogBuilder.setMessage("Please ensure that you are with the retailer and have a biometric device with you to perform Aadhaar Biometric Authentication")
            alertDialogBuilder.setPositiveButton(com.lanravio.R.string.proceed) { dialog, _ ->
                dialog.dismiss()

                onboardingDetailsResponse?.let {
                    presenter.initiateEkyc(intent.getStringExtra(KEY_AGENT_PHONE_NO) ?: "", it)
                }
            }.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.setCancelable(false)
            alertDialogBuilder.show()
        } else if (binding.radioButtonOption.isChecked)
        {
            val alertDialogBuilder = AlertDialog.Builder(this@AssignPartnerBankActivity)
            alertDialogBuilder.setTitle("Proceed for E-KYC")
            alertDialogBuilder.setMessage("Please ensure that you are with the retailer and have a biometric device with you to perform Aadhaar Biometric Authentication")
            alertDialogBuilder.setPositiveButton(com.lanravio.R.string.proceed) { dialog, _ ->
                dialog.dismiss()
                openAdditionalDetails()
            }.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.setCancelable(false)
            alertDialogBuilder.show()
        }
    }

    // Converts the current files to Document entries, with only the path set, so the picker opens
    // on what is already attached.
    private fun openFirstImageScanner()
    {
        val files = firstImageFiles.map {
            Document(null, it.absolutePath)
        }
        GetDocumentActivity.show(this@AssignPartnerBankActivity, ArrayList(files), REQUEST_FIRST_IMAGES)
    }

    private fun openSecondImageScanner()
    {
        val files = secondImageFiles.map {
            Document(null, it.absolutePath)
        }
        GetDocumentActivity.show(this@AssignPartnerBankActivity, ArrayList(files), REQUEST_SECOND_IMAGES)
    }

    private fun openThirdImageScanner()
    {
        val files = thirdImageFiles.map {
            Document(null, it.absolutePath)
        }
        GetDocumentActivity.show(this@AssignPartnerBankActivity, ArrayList(files), REQUEST_THIRD_IMAGES)
    }

    private fun openAdditionalDetails()
    {
        AdditionalDetailsActivity.start(this@AssignPartnerBankActivity, REQUEST_ADDITIONAL_DETAILS, additionalDetails, intent.getStringExtra(KEY_AGENT_PHONE_NO), intent.getStringExtra(KEY_AGENT_ID))
    }

    // Any result other than RESULT_OK returns early, so a cancelled picker or details screen
    // leaves the current lists and panels unchanged.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK)
        {
            return
        }

        if (requestCode == REQUEST_ADDITIONAL_DETAILS)
        {
            // Details are read from the "details" extra. A missing or differently typed value is
            // dropped without notifying the presenter.
            val agentDetails = data?.getSerializableExtra("details") as? AgentAdditionalDetails
            agentDetails?.let {
                presenter.onAdditionalDetailsChanged(AdditionalDetailsEvent(it))
            }
        } else if (requestCode == REQUEST_FIRST_IMAGES)
        {
            // The picker returns its full list under "IMAGE_URIS", not only new items, so the
            // presenter receives a replacement set.
            val files = data?.getSerializableExtra("IMAGE_URIS") as? ArrayList<Document>

            val mappedFiles = files?.map {
                File(it.docUrl)
            }

            if (mappedFiles != null)
            {
                // An empty list resets the section and firstImageFiles here. A non-empty list
                // reaches firstImageFiles only through showSelectedFiles.
                if (mappedFiles.isEmpty())
                {
                    binding.viewSpacer.visibility = View.VISIBLE
                    binding.frameLayoutContainer.visibility = View.GONE
                    binding.textViewAmount.visibility = View.GONE

                    firstImageFiles = listOf()
                }
            }

            mappedFiles?.let {
                // The first section's files are reported as agreement files, and the empty list is
                // forwarded as well.
                presenter.onAgreementFilesSelected(AgreementFilesEvent(it))
            }
        } else if (requestCode == REQUEST_SECOND_IMAGES)
        {
            val files = data?.getSerializableExtra("IMAGE_URIS") as? ArrayList<Document>

            val mappedFiles = files?.map {
                File(it.docUrl)
            }

            if (mappedFiles != null)
            {
                if (mappedFiles.isEmpty())
                {
                    binding.viewSeparator.visibility = View.VISIBLE
                    binding.frameLayoutPanel.visibility = View.GONE
                    binding.textViewTitle.visibility = View.GONE

                    secondImageFiles = listOf()
                }
            }

            mappedFiles?.let {
                // The second section's files are reported as bank CSP files.
                presenter.onBankCspFilesSelected(BankCspFilesEvent(it))
            }
        } else if (requestCode == REQUEST_THIRD_IMAGES)
        {
            val files = data?.getSerializableExtra("IMAGE_URIS") as? ArrayList<Document>

            val mappedFiles = files?.map {
                File(it.docUrl)
            }

            if (mappedFiles != null)
            {
                if (mappedFiles.isEmpty())
                {
                    binding.viewBottom.visibility = View.VISIBLE
                    binding.frameLayoutFooter.visibility = View.GONE
                    binding.textViewCode.visibility = View.GONE

                    thirdImageFiles = listOf()
                }
            }

            mappedFiles?.let {
                // The third section's files are reported as additional files.
                presenter.onAdditionalFilesSelected(AdditionalFilesEvent(it))
            }
        }else if (requestCode == REQUEST_CODE_YBL_EKYC)
        {
            // A missing extra or a null data both count as not verified, which also clears any
            // earlier true value of yblEkycVerified.
            val isYblEkycVerified = data?.getBooleanExtra(KEY_IS_YBL_EKYC_VERIFIED, false) ?: false
            yblEkycVerified = isYblEkycVerified

            // Shows the same panel state that onBankTypeChanged selects for a verified YBL card.
            if (isYblEkycVerified)
            {
                binding.relativeLayoutFooter.visibility = View.VISIBLE
                binding.linearLayoutFooter.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_partner_bank)


        setupToolbar(R.string.retailer_onboarding_title)

        // The three image sections use the same included layout, so each heading and scan button
        // is found inside its own container view.
        binding.viewSpacer.findViewById<TextView>(R.id.heading_text_view).text = getString(R.string.assign_issuing_partner_heading)
        binding.viewSeparator.findViewById<TextView>(R.id.heading_text_view).text = getString(R.string.add_assign_partner_bank_details)
        binding.viewBottom.findViewById<TextView>(R.id.heading_text_view).text = getString(R.string.add_np_agreement_signcheck)

        binding.viewSpacer.findViewById<LinearLayout>(R.id.ui_scan_new_image_layout).setOnClickListener(this::onFirstImageLayoutClicked)
        binding.frameLayoutContainer.setOnClickListener(this::onFirstImageButtonClicked)

        binding.viewSeparator.findViewById<LinearLayout>(R.id.ui_scan_new_image_layout).setOnClickListener(this::onSecondImageLayoutClicked)
        binding.frameLayoutPanel.setOnClickListener(this::onSecondImageButtonClicked)

        binding.viewBottom.findViewById<LinearLayout>(R.id.ui_scan_new_image_layout).setOnClickListener(this::onThirdImageLayoutClicked)
        binding.linearLayoutThird.setOnClickListener(this::onThirdImageButtonClicked)

        binding.linearLayoutFooter.setOnClickListener(this::onEkycClicked)
        binding.relativeLayoutContainer.setOnClickListener(this::onAdditionalDetailsClicked)

        binding.checkBoxList.setOnCheckedChangeListener(this::onProductsSelected)

        binding.buttonSubmit.setOnClickListener(this::onTermsClicked)
        binding.radioGroupOptions.setOnCheckedChangeListener(this::onBankTypeChanged)

        // Master data is requested in every flow. It fills checkBoxList through showMasterData
        // even where a flow hides that list.
        presenter.onFetchMasterData(FetchMasterDataEvent)

        // Only the onboarding flow shows the bank radio group and summary. Its submission type is
        // keyed by agent id, while the three remedial flows below are keyed by task id.
        if (intent.action == ACTION_PARTNER_DETAILS_ONBOARDING)
        {
            binding.textViewSecondLabel.visibility = View.VISIBLE

            binding.radioGroupOptions.visibility = View.VISIBLE
            binding.linearLayoutSummary.visibility = View.VISIBLE

            presenter.setSubmissionType(SubmissionType.Onboarding(intent.getStringExtra(KEY_AGENT_ID)
                    ?: ""))
        }

        // The agreement remedial flow keeps only the first image section. Products, the bank
        // choice and the other two sections are hidden.
        if (intent.action == ACTION_NP_AGREEMENT_REMEDIAL)
        {
            presenter.setSubmissionType(SubmissionType.Agreement(intent.getStringExtra(KEY_TASK_ID)
                    ?: ""))

            binding.checkBoxList.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
            binding.textViewFirstLabel.visibility = View.GONE
            binding.linearLayoutSecond.visibility = View.GONE
            binding.viewSeparator.visibility = View.GONE
            binding.viewBottom.visibility = View.GONE
        }

        // The partner details remedial flow keeps only the second image section and retitles it.
        if (intent.action == ACTION_PARTNER_DETAILS_REMEDIAL)
        {
            presenter.setSubmissionType(SubmissionType.PartnerDetail(intent.getStringExtra(KEY_TASK_ID)
                    ?: ""))

            binding.viewSpacer.visibility = View.GONE
            binding.viewBottom.visibility = View.GONE

            binding.viewSeparator.findViewById<TextView>(R.id.heading_text_view).text = getString(R.string.partner_remedial_heading)
            binding.textViewTitle.text = getString(R.string.partner_remedial_heading)
        }

        // The self-declaration remedial flow keeps only the third image section and gives it the
        // remedial heading in both places.
        if (intent.action == ACTION_PARTNER_SELF_DEC_REMEDIAL)
        {
            presenter.setSubmissionType(SubmissionType.Declaration(intent.getStringExtra(KEY_TASK_ID)
                    ?: ""))

            binding.checkBoxList.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
            binding.textViewFirstLabel.visibility = View.GONE
            binding.linearLayoutSecond.visibility = View.GONE
            binding.viewSeparator.visibility = View.GONE
            binding.viewSpacer.visibility = View.GONE

            binding.textViewCode.text = getString(R.string.add_np_agreement_signcheck_remedial)
            binding.viewBottom.findViewById<TextView>(R.id.heading_text_view).text = getString(R.string.add_np_agreement_signcheck_remedial)
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // The RBL_EKYC flag is reset when the screen is destroyed, so a later session does not
        // start with a set value.
        PreferenceUtil.saveBoolean(this@AssignPartnerBankActivity, "RBL_EKYC", false)
    }

    override fun onPause()
    {
        super.onPause()
        // Clearing here means onResume only replays failures that arrive while the screen is
        // paused.
        errorMessage = ""
    }

    override fun onResume()
    {
        super.onResume()
        // Starting from "", the first resume replays nothing. After a showFailure that arrived
        // while paused, the failure is shown again and then cleared.
        if (errorMessage != "")
        {
            showFailure(this@AssignPartnerBankActivity.errorMessage)
            errorMessage = ""
        }

        // pendingResult is "success" after onUploadComplete and holds the message after showError.
        // It is cleared once replayed, so a later resume does not repeat the action.
        if (pendingResult != "")
        {
            val pendingResult = this.pendingResult
            this.pendingResult = ""
            if (pendingResult == "success")
            {
                UpgradeRetailerActivity.start(this, intent.getStringExtra(KEY_AGENT_ID)
                        ?: "")
            } else
            {
                super.showError(pendingResult)
            }
        }

    }
}
