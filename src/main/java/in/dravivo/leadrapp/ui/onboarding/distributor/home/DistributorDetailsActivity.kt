/*
 * Runs a multi-step distributor onboarding form with four steps (profile, business, security
 * deposit, documents), each a fragment container in the layout, with one shown at a time. onCreate
 * reads the intent action and extras and passes the KYC details, remedial state, distributor type
 * and superDistId to DisOnboardingPresenter. It then builds a step indicator of three or four
 * steps. The goTo overrides switch the visible container, the Next button label and the active
 * step index. The Next button and stepper taps act on whichever container is visible. Overrides
 * such as showBusiness pass a fragment's data on to the presenter. Submission outcomes that arrive
 * while the screen is not in the foreground are kept in resultMessage or pendingError and reported
 * from onResume.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.home

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.home.HomeActivity
import `in`.dravivo.leadrapp.ui.onboarding.DistributorOnboardingSuccessActivity
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.leadrapp.ui.onboarding.common.AadhaarDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorDocuments
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification
import `in`.dravivo.leadrapp.ui.onboarding.common.PanDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.common.SecurityDepositData
import `in`.dravivo.leadrapp.ui.onboarding.common.business.BusinessDetailFragment
import `in`.dravivo.leadrapp.ui.onboarding.common.otp.VerificationTermsActivity
import `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit.DistributorSecurityDepositFragment
import `in`.dravivo.leadrapp.ui.onboarding.distributor.document.DistributorDocumentFragment
import `in`.dravivo.leadrapp.ui.onboarding.distributor.profile.DistributorProfileFragment
import `in`.dravivo.ui.utils.UXUtils
import onboarding.tasks.OnboardingStep
import onboarding.tasks.OnboardingTaskView
import onboarding.tasks.RemedialTask
import onboarding.tasks.StepIndicator
import app.databinding.ActivityDistributorDetailsBinding

/**
 * The visibility of the four fragment containers is the only record of which step is current;
 * submitCurrentStep and isCurrentStepValid both read it, so a goTo override must leave exactly one
 * container visible.
 */
class DistributorDetailsActivity : BaseActivity(), OnboardingTaskView {

    /**
     * Created on first access with apiService and this activity as its view; getBasePresenter
     * hands out this same instance.
     */
    private val presenter by lazy { DisOnboardingPresenter(apiService, this) }
    /**
     * An empty string means nothing is pending. The value "success" makes onResume open the
     * success screen, and any other text is shown there as an error before being cleared.
     */
    private var resultMessage: String? = ""
    /**
     * Holds a taskComplete outcome that arrived before STARTED. onResume skips only the empty
     * string, so a stored null is still replayed through taskComplete.
     */
    private var pendingError: String? = ""
    /**
     * Comes from the verification extra, which only start puts. It is later given to the profile
     * fragment and to the success screen.
     */
    private var verification: OnboardingVerification? = null
    private lateinit var distType: String
    /**
     * Both progress dialogs are built once, on first use, and the same instance is shown again for
     * every later load or submit.
     */
    private val taskLoadingDialog: ProgressDialog by lazy {
        ProgressDialog.create(getString(R.string.loading))
    }

    private val taskSubmissionDialog: ProgressDialog by lazy {
        ProgressDialog.create(getString(R.string.submitting))
    }

    /**
     * Assigned in onCreate before any other method touches views, so every later binding access
     * relies on onCreate having run first.
     */
    private lateinit var binding: ActivityDistributorDetailsBinding

    /**
     * Assigned in both branches of setupStepper; the goTo overrides call setActiveIndex on it and
     * so must run after onCreate.
     */
    private lateinit var stepperManager: StepIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and returns its binding in one call; everything below depends on it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_distributor_details)

        // The screen opens with the app bar collapsed and the full header hidden;
        // onAppBarOffsetChanged shows or hides each header as the bar moves.
        binding.appBar.setExpanded(false)
        binding.headerContent.visibility = View.INVISIBLE


        binding.appBar.setExpanded(false)
        binding.backButton.setOnClickListener(this::onBackClicked)
        binding.expandButton.setOnClickListener(this::expandAppBar)
        binding.collapseButton.setOnClickListener(this::collapseAppBar)
        binding.nextButton.setOnClickListener(this::onSubmitClicked)

        // Runs on every scroll of the app bar and forwards the offset to onAppBarOffsetChanged.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        })
        binding.tvVerificationTerms.setOnClickListener(this::openVerificationTerms)
        // Kept in a field because goToDistributorProfile and onResume read it after onCreate
        // returns.
        verification = intent.getSerializableExtra(VERIFICATION_EXTRA) as OnboardingVerification?
        val panDetail = intent.getSerializableExtra(PAN_EXTRA) as? PanDetail
        val aadhaarDetail = intent.getSerializableExtra(AADHAAR_EXTRA) as? AadhaarDetail

        // KYC details reach the presenter only when all three extras are present; start puts all
        // three, but any of them may be null.
        if (verification != null && panDetail != null && aadhaarDetail != null) {
            presenter.updateKycDetails(verification!!, panDetail, aadhaarDetail)
        }

        setupStepper()

        // The intent action decides the presenter's state. DETAIL_ACTION gets NoTask, and each
        // remedial action gets its task id, with a missing id becoming an empty string.
        val state: RemedialTask? = when (intent.action) {
            DETAIL_ACTION -> {
                RemedialTask.NoTask //DETAIL_ACTION
            }
            REMEDIAL_ACTION_FINANCIAL -> {
                val taskId = intent.getStringExtra(TASK_ID_EXTRA) ?: ""
                RemedialTask.FinancialRemedial(taskId)
            }
            REMEDIAL_ACTION_BUSINESS -> {
                val taskId = intent.getStringExtra(TASK_ID_EXTRA) ?: ""
                RemedialTask.BusinessRemedial(taskId)
            }
            else -> {
                // finish only schedules the close, so onCreate carries on below. No state reaches
                // the presenter in this case.
                finish()
                null
            }
        }

        state?.let {
            presenter.onStateChanged(it)
        }

        // Only start puts "type". In the remedial flows distType stays uninitialised, and
        // any read of it outside DETAIL_ACTION would throw.
        val type = intent.getStringExtra("type")

        // The type goes to both the presenter and the deposit fragment, which needs it for the
        // deposit step.
        if (type != null) {
            presenter.setDistributorType(type)
            distType = type
            val securityFrag = supportFragmentManager.findFragmentById(R.id.frag_security) as? DistributorSecurityDepositFragment
            securityFrag?.updateDistributorType(type)
        }
        // Reads the same extra as verification, this time to prefill the deposit fragment's mobile
        // number.
        val mobileVerification = intent.getSerializableExtra(VERIFICATION_EXTRA)
        if (mobileVerification != null) {
            val deposit = supportFragmentManager.findFragmentById(R.id.frag_security) as? DistributorSecurityDepositFragment
            deposit?.setMobileNumber((mobileVerification as OnboardingVerification).mobile)
        }

        // Only start puts this extra; in both remedial flows it is absent and the presenter is not
        // told.
        val superDistId = intent.getStringExtra("superDistId")

        superDistId?.let {
            presenter.setSuperdistId(it)
        }


    }


    /**
     * Builds one OnboardingStep for each stage from its row view, indicator view and title, then
     * picks which of them the stepper shows.
     */
    private fun setupStepper() {
        val distributorStep = OnboardingStep(
            binding.stepDistributorDetail,
            binding.stepDistributorDetailIndicator,
            getString(R.string.distributor_details)
        )
        val businessStep = OnboardingStep(
            binding.stepBusinessDetail,
            binding.stepBusinessDetailIndicator,
            getString(R.string.business_details)
        )
        val depositeStep = OnboardingStep(
            binding.stepSecurityDeposit,
            binding.stepSecurityDepositIndicator,
            getString(R.string.security_deposit_details)
        )
        val sigDocs = OnboardingStep(
            binding.stepToc,
            binding.stepTocIndicator,
            getString(R.string.document_and_toc)
        )

        // The sub-distributor detail flow drops the deposit step. It shrinks the header to 130 dp
        // and relabels the documents indicator as "3", so the three steps sit at indices 0, 1 and
        // 2.
        if (intent.getStringExtra("type") == DistributorType.SUB_DISTRIBUTOR.value && intent.action == DETAIL_ACTION) {
            val layoutParams = binding.stepperHeader.layoutParams
            layoutParams.height = UXUtils.convertDpToPixel(130.0f).toInt()
            binding.stepperHeader.layoutParams = layoutParams
            binding.stepSecurityDeposit.visibility = View.GONE
            binding.stepTocIndicator.text = "3"
            val steps = listOf(distributorStep, businessStep, sigDocs)
            // The stepper passes the tapped index to selectStep; with three steps, a tap on index
            // 2 means documents.
            stepperManager =
                StepIndicator(
                    this,
                    steps,
                    binding.headerStepperPosition,
                    binding.toolbarFragPos,
                    binding.header

                ) { position ->
                    selectStep(position)
                }

        } else {
            // All other flows keep four steps, with deposit at index 2 and documents at index 3;
            // goToSecurityDeposit relies on this order.
            binding.stepSecurityDeposit.visibility = View.VISIBLE
            val steps = listOf(distributorStep, businessStep, depositeStep, sigDocs)
            stepperManager =
                StepIndicator(
                    this,
                    steps,
                    binding.headerStepperPosition,
                    binding.toolbarFragPos,
                    binding.header
                ) { position ->
                    selectStep(position)
                }
        }


    }

    /**
     * A tap moves only when the presenter enables that tab and the visible fragment validates. An
     * invalid step therefore blocks moving either forward or back through the stepper.
     */
    private fun selectStep(position: Int) {
        if (presenter.isTabEnabled(position) && isCurrentStepValid()) {
            presenter.onTabSelected(position)
        }
    }

    /**
     * Used by the on-screen back button. The dialog can't be cancelled by back or an outside
     * touch, so the user must pick Proceed or Cancel.
     */
    private fun showExitDialog() {
        val dialogBuilder =
            AlertDialog.Builder(this).setTitle(R.string.cancel_onboarding)
                .setMessage("Do you want to go back? The entered details will get deleted.")
                .setPositiveButton("Proceed", this::exitOnConfirm)
                .setNegativeButton("Cancel") { d, _ -> d.dismiss() }
                .setCancelable(false)
        // setCanceledOnTouchOutside is set on the built dialog because the builder call above it
        // covers only cancelling through back.
        dialogBuilder.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun onSubmitClicked(v: View) {
        submitCurrentStep()
    }

    private fun onBackClicked(v: View) {
        showExitDialog()
    }

    private fun exitOnConfirm(d: DialogInterface, i: Int) {
        finish()
    }

    /**
     * The offset is 0 when the bar is fully expanded and grows more negative as it collapses. At
     * -120 px the full header shows; at -450 px the compact header shows instead.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset > -300) {
            binding.headerContent.visibility = View.VISIBLE
            binding.collapsedHeader.visibility = View.INVISIBLE
        } else {
            binding.headerContent.visibility = View.INVISIBLE
            binding.collapsedHeader.visibility = View.VISIBLE
        }
    }

    private fun expandAppBar(v: View) {
        binding.appBar.setExpanded(true)
    }

    private fun collapseAppBar(v: View) {
        binding.appBar.setExpanded(false)
    }

    private fun openVerificationTerms(v: View) {
        val intent = Intent(this, VerificationTermsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Inflates the toolbar menu, whose action_settings item is handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_distributor_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This item expands the app bar to show the full header rather than opening settings.
        if (item.itemId == R.id.action_settings) {
            binding.appBar.setExpanded(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replays outcomes kept while the screen was in the background: first any task error, then any
     * submission message.
     */
    override fun onResume() {

        super.onResume()

        // Goes through taskComplete again now that the state is at least STARTED, then clears the
        // field so it is reported once.
        if (pendingError != "") {
            taskComplete(pendingError)
            pendingError = ""
        }

        if (resultMessage != "") {
            // "success" starts the success screen with the saved verification and the type extra,
            // which is null in remedial flows.
            if (resultMessage == "success") {
                DistributorOnboardingSuccessActivity.start(
                    this,
                    this.verification,
                    intent.getStringExtra("type")
                )
            } else {
                showError(resultMessage)
            }
            resultMessage = ""
        }
    }

    /**
     * Passes the profile to the presenter's updateProfileOnly.
     */
    override fun updateDistributorProfile(distributorProfile: DistributorProfile) {
        presenter.updateProfileOnly(distributorProfile)
    }

    /**
     * Shows the submission dialog under a fixed tag; showTaskMessage, showVerification and
     * taskComplete all dismiss it.
     */
    override fun submittingTask() {
        taskSubmissionDialog.show(supportFragmentManager, "TaskSubmission")
    }

    override fun showTaskMessage(message: String?) {
        // Shown now when resumed; otherwise stored so onResume reports it once and then resets it.
        taskSubmissionDialog.dismissAllowingStateLoss()
        // RESUMED is needed to show the message at once; anything earlier defers it to onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showError(message)
        } else {
            this.resultMessage = message
        }
    }

    /**
     * Besides starting the success screen now, it sets resultMessage to "success", so the next
     * onResume starts it with the stored verification and then clears the field.
     */
    override fun showVerification(verification: OnboardingVerification?) {
        resultMessage = "success"
        // Dismissal with state loss allowed does not throw even if state has already been saved.
        taskSubmissionDialog.dismissAllowingStateLoss()
        DistributorOnboardingSuccessActivity.start(
            this,
            verification,
            intent.getStringExtra("type")
        )
    }


    override fun goToSecurityDeposit(
        securityDeposit: DistributorSecurityDeposit?,
        depositData: SecurityDepositData?
    ) {
        // In the financial remedial flow the deposit is the step being submitted, so the button
        // reads Submit; other flows go on to documents with Proceed.
        if (intent.action == REMEDIAL_ACTION_FINANCIAL) {
            binding.nextButton.setText(R.string.submit)
        } else {
            binding.nextButton.setText(com.lanravio.R.string.proceed)
        }
        binding.otpVerificationView.visibility = View.GONE
        binding.fragProfile.visibility = View.GONE
        binding.fragBusiness.visibility = View.GONE
        binding.fragSecurity.visibility = View.VISIBLE
        binding.fragTerm.visibility = View.GONE
        // Index 2 is the deposit step in the four-step list; the three-step sub-distributor list
        // never shows this step.
        stepperManager.setActiveIndex(2)
        // Each step switch scrolls the form to the top so the new fragment starts at its first
        // field.
        binding.contentScroll.scrollTo(0, 0)
        val frag =
            supportFragmentManager.findFragmentById(R.id.frag_security) as? DistributorSecurityDepositFragment
        frag?.saveDeposit(securityDeposit, depositData)
        // A financial task's data names the distributor whose deposit is quoted and paid again.
        presenter.remedialActionService.financialFieldData?.let {
            frag?.setMobileNumber(it.handleValue)
            frag?.updateDistributorType(it.type)
        }
    }

    /**
     * Shows the loading dialog under its own tag, separate from the submission dialog.
     */
    override fun loadingTask() {
        taskLoadingDialog.show(supportFragmentManager, "TaskLoading")
    }

    /**
     * After dismissing the loader, the message is shown and finishActivity is passed to showError
     * as its callback.
     */
    override fun loadingTaskComplete(message: String?) {
        taskLoadingDialog.dismiss()
        showError(message) { finishActivity() }
    }

    private fun finishActivity() = finish()

    /**
     * Gives BaseActivity the same lazily created presenter this screen uses.
     */
    override fun getBasePresenter(): DisOnboardingPresenter {
        return presenter
    }

    /**
     * Shows the profile step at index 0 and fills the fragment with the given profile and the
     * intent's verification.
     */
    override fun goToDistributorProfile(distributorProfile: DistributorProfile?) {
        binding.nextButton.setText(com.lanravio.R.string.proceed)
        binding.otpVerificationView.visibility = View.GONE
        binding.fragProfile.visibility = View.VISIBLE
        binding.fragBusiness.visibility = View.GONE
        binding.fragSecurity.visibility = View.GONE
        binding.fragTerm.visibility = View.GONE
        // Index 0 is the profile step in both the three-step and four-step lists.
        stepperManager.setActiveIndex(0)
        binding.contentScroll.scrollTo(0, 0)
        println("verificationMobile" + verification?.mobile)
        val frag =
            (supportFragmentManager.findFragmentById(R.id.frag_profile) as? DistributorProfileFragment)
        frag?.updateProfile(distributorProfile)

        val frag1 =
            (supportFragmentManager.findFragmentById(R.id.frag_profile) as? DistributorProfileFragment)
        frag1?.setVerification(verification)
    }

    /**
     * Passes the business data to the presenter's updateBusiness.
     */
    override fun updateBusiness(business: Business) {
        presenter.updateBusiness(business)
    }

    /**
     * Checks containers in the order profile, business, security, documents and acts on the first
     * visible one. Nothing happens if none is visible or the fragment is of another type.
     */
    private fun submitCurrentStep() {
        val supportedDocFrag = supportFragmentManager.findFragmentById(R.id.frag_term)
        val distProfileFrag = supportFragmentManager.findFragmentById(R.id.frag_profile)
        when {
            binding.fragProfile.visibility == View.VISIBLE -> {
                val frag = distProfileFrag as? DistributorProfileFragment
                frag?.validateAndSubmit()
            }
            binding.fragBusiness.visibility == View.VISIBLE -> {
                val frag =
                    supportFragmentManager.findFragmentById(R.id.frag_business) as? BusinessDetailFragment
                frag?.validateAndSubmit()
            }
            binding.fragSecurity.visibility == View.VISIBLE -> {
                val frag =
                    supportFragmentManager.findFragmentById(R.id.frag_security) as? DistributorSecurityDepositFragment
                frag?.validateAndSubmit()
            }
            binding.fragTerm.visibility == View.VISIBLE -> {
                val frag = supportedDocFrag as? DistributorDocumentFragment
                // The documents step also needs the disclosure checkbox state, which lives in the
                // activity layout rather than in the fragment.
                frag?.submitWithNetworkCheck(binding.cbDisclosure.isChecked)
            }
        }

    }

    /**
     * Shows the business step, which is index 1 in both step lists, and fills its fragment.
     */
    override fun goToBusinessDetail(business: Business?) {
        binding.nextButton.setText(com.lanravio.R.string.proceed)
        binding.otpVerificationView.visibility = View.GONE
        binding.fragProfile.visibility = View.GONE
        binding.fragBusiness.visibility = View.VISIBLE
        binding.fragSecurity.visibility = View.GONE
        binding.fragTerm.visibility = View.GONE
        stepperManager.setActiveIndex(1)
        binding.contentScroll.scrollTo(0, 0)
        val frag =
            supportFragmentManager.findFragmentById(R.id.frag_business) as? BusinessDetailFragment
        frag?.updateBusiness(business)
    }

    /**
     * Passes the deposit and its data to the presenter's submitSecurityDeposit.
     */
    override fun showSecurityDeposit(
        securityDeposit: DistributorSecurityDeposit,
        depositData: SecurityDepositData
    ) {
        presenter.submitSecurityDeposit(securityDeposit, depositData)
    }

    /**
     * Passes the profile to the presenter's updateProfile; updateDistributorProfile uses
     * updateProfileOnly instead.
     */
    override fun showDistributorProfile(distributorProfile: DistributorProfile) {
        presenter.updateProfile(distributorProfile)
    }

    /**
     * Passes the business to the presenter's proceedWithBusiness; updateBusiness uses
     * updateBusiness instead.
     */
    override fun showBusiness(business: Business) {
        presenter.proceedWithBusiness(business)
    }

    /**
     * Passes the documents to the presenter's updateDocuments.
     */
    override fun showDocuments(documents: DistributorDocuments) {
        presenter.updateDocuments(documents)
    }

    /**
     * Passes the documents to the presenter's submitDocuments; showDocuments uses updateDocuments
     * instead.
     */
    override fun updateDocuments(documents: DistributorDocuments) {
        presenter.submitDocuments(documents)
    }

    /**
     * The documents step is the only one that shows the OTP verification view and labels the
     * button Submit.
     */
    override fun goToDocumentDetail(documents: DistributorDocuments?) {
        binding.nextButton.setText(R.string.submit)
        binding.otpVerificationView.visibility = View.VISIBLE
        binding.fragProfile.visibility = View.GONE
        binding.fragBusiness.visibility = View.GONE
        binding.fragSecurity.visibility = View.GONE
        binding.fragTerm.visibility = View.VISIBLE
        if (intent.action == DETAIL_ACTION) {
            // The sub-distributor detail flow has three steps with documents at index 2. Every
            // other flow has four, with documents at index 3. distType is read only under
            // DETAIL_ACTION, because only start supplies the type extra.
            if (distType == DistributorType.SUB_DISTRIBUTOR.value) {
                stepperManager.setActiveIndex(2)

            } else {
                stepperManager.setActiveIndex(3)
            }
        } else {
            // Remedial flows always build the four-step list, so documents sit at index 3.
            stepperManager.setActiveIndex(3)
        }
        binding.contentScroll.scrollTo(0, 0)
        val frag = supportFragmentManager.findFragmentById(R.id.frag_term) as? DistributorDocumentFragment
        // Fills the documents fragment with the given documents, which may be null.
        frag?.saveDocuments2(documents)
    }

    /**
     * Uses the same visibility order as submitCurrentStep but only validates. It returns false
     * when no container is visible or the fragment is missing.
     */
    private fun isCurrentStepValid(): Boolean {
        var isValid = false
        val supportedDocFrag = supportFragmentManager.findFragmentById(R.id.frag_term)
        val distProfileFrag = supportFragmentManager.findFragmentById(R.id.frag_profile)
        when {
            binding.fragProfile.visibility == View.VISIBLE -> {
                val frag = distProfileFrag as? DistributorProfileFragment
                frag?.let { isValid = it.validate() }
            }
            binding.fragBusiness.visibility == View.VISIBLE -> {
                val frag =
                    supportFragmentManager.findFragmentById(R.id.frag_business) as? BusinessDetailFragment
                frag?.let { isValid = it.validate() }
            }
            binding.fragSecurity.visibility == View.VISIBLE -> {
                val frag =
                    supportFragmentManager.findFragmentById(R.id.frag_security) as? DistributorSecurityDepositFragment
                frag?.let { isValid = it.validate() }
            }
            binding.fragTerm.visibility == View.VISIBLE -> {
                val frag = supportedDocFrag as? DistributorDocumentFragment
                frag?.let { isValid = it.validateDocuments(binding.cbDisclosure.isChecked) }
            }
        }
        return isValid
    }

    /**
     * Positive button of the back-press dialog; it closes the screen.
     */
    private fun finishOnConfirm(d: DialogInterface, i: Int) {
        finish()
    }

    /**
     * Negative button of the back-press dialog; AlertDialog dismisses itself on a button press, so
     * nothing else is needed.
     */
    private fun ignoreDialog(d: DialogInterface, i: Int) {

    }

    /**
     * Positive button of the success dialog.
     */
    private fun goHomeAfterSuccess(di: DialogInterface, i: Int) {
        di.dismiss()
        startActivity(Intent(this, HomeActivity::class.java))
        // This screen is finished after the launch, so going back from Home does not return to
        // it.
        finish()
    }

    /**
     * The financial remedial flow leaves at once; every other flow asks for confirmation first.
     * This dialog uses its own title and message, not the one the on-screen back button shows.
     */
    override fun onBackPressed() {

        if (intent.action == REMEDIAL_ACTION_FINANCIAL) {
            super.onBackPressed()
            return
        }
        val dialogBuilder =
            AlertDialog.Builder(this).setTitle(R.string.lable_exit_any_details)
                .setMessage(R.string.onboarding_details)
                .setPositiveButton(com.lanravio.R.string.proceed, this::finishOnConfirm)
                .setNegativeButton(com.lanravio.R.string.cancel, this::ignoreDialog)
                .setCancelable(false)
        // Outside touches are blocked here as in showExitDialog, so only the two buttons close the
        // dialog.
        dialogBuilder.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }


    /**
     * This screen reports no transaction keys.
     */
    override fun getTransactionKeys(): List<String> {
        return listOf()
    }

    /**
     * Returns the activity itself as the view's context.
     */
    override fun getContext(): Context = this

    /**
     * The reason is pushed to all four fragments whether visible or not; a fragment that is absent
     * or of another type is skipped through the safe cast.
     */
    override fun updateTaskReason(message: String) {
        val frag = supportFragmentManager.findFragmentById(R.id.frag_profile)
        (frag as? DistributorProfileFragment)?.updateTaskReason(message)
        val business_frag = supportFragmentManager.findFragmentById(R.id.frag_business)
        (business_frag as? BusinessDetailFragment)?.updateTaskReason(message)
        val security_frag = supportFragmentManager.findFragmentById(R.id.frag_security)
        (security_frag as? DistributorSecurityDepositFragment)?.updateTaskReason(message)
        val document_frag = supportFragmentManager.findFragmentById(R.id.frag_term)
        (document_frag as? DistributorDocumentFragment)?.updateTaskReason(message)
    }

    /**
     * Always dismisses the submission dialog first, even when the result itself is deferred.
     */
    override fun taskComplete(errorMessage: String?) {
        taskSubmissionDialog.dismissAllowingStateLoss()
        // Shown now when started; otherwise stored so onResume reports it once and then resets it.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            pendingError = errorMessage
            return
        }
        // The exact text "success" leads to a dialog that cannot be cancelled and whose only
        // button goes Home; any other message, null included, is shown as an error.
        if (errorMessage == "success") {
            val alertDialogBuilder = AlertDialog.Builder(this).also {
                it.setTitle(com.lanravio.R.string.details_submitted)
                it.setMessage(R.string.distributor_onboarding_success)
                it.setPositiveButton(com.lanravio.R.string.ok, this::goHomeAfterSuccess)
                it.setCancelable(false)
            }
            alertDialogBuilder.show()
        } else {
            showError(errorMessage)
        }

    }


    /**
     * Intent extra keys and the actions that onCreate, goToSecurityDeposit, goToDocumentDetail and
     * onBackPressed compare against intent.action.
     */
    companion object {
        private const val PAN_EXTRA             = "pan"
        private const val AADHAAR_EXTRA         = "aadhaar"
        private const val VERIFICATION_EXTRA    = "verification"
        private const val TASK_ID_EXTRA         = "task_id"

        private const val FLOW_NAME                     = "distributor_onboarding"
        /**
         * The three action strings pick the flow; an intent with any other action finishes in
         * onCreate.
         */
        private const val DETAIL_ACTION                 = "in.dravivo.leadrapp.ONBOARDING_DISTRIBUTOR_DETAIL"
        private const val REMEDIAL_ACTION_BUSINESS      =
            "in.dravivo.leadrapp.ONBOARDING_DISTRIBUTOR_BUSINESS_DETAIL_REMEDIAL_FLOW"
        private const val REMEDIAL_ACTION_FINANCIAL     =
            "in.dravivo.leadrapp.ONBOARDING_DISTRIBUTOR_DETAIL_FINANCIAL_DETAIL_REMEDIAL_FLOW"

        private val LOG_TAG = "dist-stepper-UI"

        /**
         * Launches the detail flow with every extra onCreate reads, including type and
         * superDistId, which the remedial starters leave out.
         */
        fun start(
            context: Context,
            onboardingVerification: OnboardingVerification?,
            panDetail: PanDetail?,
            aadhaarDetail: AadhaarDetail?,
            type: String,
            superDistId: String
        ) {
            // The intent carries an action limited to this app's package. This activity is
            // therefore reached only through this app's intent filter declaring these actions.
            val intent = Intent(DETAIL_ACTION)
            intent.setPackage(context.packageName)
            intent.putExtra(VERIFICATION_EXTRA, onboardingVerification)
            intent.putExtra(AADHAAR_EXTRA, aadhaarDetail)
            intent.putExtra(PAN_EXTRA, panDetail)
            intent.putExtra("type", type)
            intent.putExtra("superDistId", superDistId)
            context.startActivity(
                intent
            )
        }

        /**
         * Uses an implicit intent with only the task id, with no package set, and request code 66;
         * the result returns to the caller's onActivityResult.
         */
        fun startBusinessDetailsTask(activity: Activity, taskId: String) {
            val intent = Intent(REMEDIAL_ACTION_BUSINESS)
            intent.putExtra(TASK_ID_EXTRA, taskId)
            activity.startActivityForResult(intent, 66)
        }

        /**
         * Same as the business starter but with the financial action; both use request code 66, so
         * the caller sees the same request code for either flow.
         */
        fun startFinancialDetailsTask(activity: Activity, taskId: String) {
            val intent = Intent(REMEDIAL_ACTION_FINANCIAL)
            intent.putExtra(TASK_ID_EXTRA, taskId)
            activity.startActivityForResult(intent, 66)
        }
    }
}
