/*
 * Shows a shop business-details form for a retailer, hosted in a BusinessDetailFragment and
 * reached through one of two intent actions: onboarding (carrying a profile and an agent id) or
 * remedial (carrying a task id, started for a result). onCreate reads the action back to pick the
 * SubmissionType given to the presenter, which receives this activity as its view. The action
 * button asks the fragment to validate, and onBusinessSubmitted forwards the business to the
 * presenter. The presenter's callbacks then drive the progress dialogs, error messages and
 * navigation, while pendingResult keeps an upgrade outcome for onResume.
 */
package `in`.dravivo.leadrapp.ui.onboarding.retailer.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarFormBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.leadrapp.ui.home.HomeActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.common.RetailerProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.business.BusinessDetailFragment
import `in`.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity
import contract.BusinessResultListener
import contract.SubmissionType

class ShopDetailsActivity : BaseActivity(), BusinessResultListener {

    /**
     * Both launchers build implicit intents that differ only by action string, and onCreate
     * switches on that same string, so the constants must stay in sync with it.
     */
    companion object Launcher {
        private const val FRAGMENT_TAG = "shop_details"

        private const val RETAILER_DETAILS_EXTRA = "retailer_details"
        private const val AGENT_EXTRA = "agent"
        private const val TASK_EXTRA = "task"

        private const val REMEDIAL_FLOW_ACTION = "in.dravivo.leadrapp.ONBOARDING_RETAILER_SHOP_REMEDIAL_FLOW"
        private const val ONBOARDING_FLOW_ACTION = "in.dravivo.leadrapp.ONBOARDING_RETAILER_SHOP1_ONBOARDING_FLOW"

        fun openWithProfile(
            context: Context,
            agentId: String,
            details: RetailerProfile
        ) {
            val intent = Intent(ONBOARDING_FLOW_ACTION).apply {
                putExtra(RETAILER_DETAILS_EXTRA, details)
                putExtra(AGENT_EXTRA, agentId)
            }
            context.startActivity(intent)
        }

        fun startRemedialFlowForResult(
            activity: Activity,
            taskId: String
        ) {
            val intent = Intent(REMEDIAL_FLOW_ACTION).apply {
                putExtra(TASK_EXTRA, taskId)
            }
            // The calling activity receives request code 45 in its onActivityResult.
            activity.startActivityForResult(intent, 45)
        }
    }

    private lateinit var binding: ToolbarFormBinding
    /**
     * Set only in onRetailerUpgraded and read by the replay in onResume, so it stays empty in
     * every other path.
     */
    private var agentId = ""

    // Outcome of the upgrade call, replayed when the activity resumes
    private var pendingResult = ""

    /**
     * Lazy, so the presenter is first built when onCreate calls setRetailerProfile.
     */
    private val presenter by lazy {
        ShopDetailsPresenter(apiService, this)
    }

    private val progressDialog by lazy {
        ProgressDialog.create(getString(R.string.submitting))
    }

    private val loadingTaskProgress by lazy {
        ProgressDialog.create(getString(R.string.loading))
    }

    /**
     * Same text as progressDialog but a separate instance, used only for task submission;
     * progressDialog covers the upgrade call.
     */
    private val submittingTaskProgress by lazy {
        ProgressDialog.create(getString(R.string.submitting))
    }

    override fun getBasePresenter(): ShopDetailsPresenter = presenter

    override fun getContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_details)

        val businessFragment = BusinessDetailFragment()
        businessFragment.arguments = Bundle().apply {
            putBoolean(
                "is_retailer_shop",
                true
            )
        }
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate. The new instance is simply discarded.
        if (savedInstanceState == null) showFragment(businessFragment)

        setupToolbar(R.string.shop_title)

        // as? gives null when the extra is missing, as in the remedial flow, or has another type.
        presenter.setRetailerProfile(intent.getSerializableExtra(RETAILER_DETAILS_EXTRA) as? RetailerProfile)

        binding.actionButton.setOnClickListener {
            validateAndSubmitBusinessDetail()
        }

        // An action matching neither constant leaves the submission type unset.
        intent.action.also {
            when (it) {
                ONBOARDING_FLOW_ACTION -> {
                    val agentId = intent.getStringExtra(AGENT_EXTRA).orEmpty()
                    presenter.setSubmissionType(SubmissionType.Onboarding(agentId))
                }
                REMEDIAL_FLOW_ACTION -> {
                    val taskId = intent.getStringExtra(TASK_EXTRA).orEmpty()
                    presenter.setSubmissionType(SubmissionType.Task(taskId))
                }
            }
        }
        println("Shop Activity created")
    }

    /**
     * Because this is cleared on pause, onResume replays only results that arrive while the
     * activity is paused. For example, upgradationFailed("Timeout") in the background sets it, and
     * the next resume shows "Timeout".
     */
    override fun onPause() {
        super.onPause()
        pendingResult = ""
    }

    override fun onResume() {
        super.onResume()
        // An empty string means there is nothing to replay. "Success" reopens the upgrade screen
        // and any other text is treated as an error message.
        if (pendingResult != ""){
            if (pendingResult == "Success"){
                UpgradeRetailerActivity.start(this, agentId)
                finish()
            }else{
                showError(pendingResult)
            }
        }
    }

    private fun showFragment(fragment: BaseFragment) {
        val manager = supportFragmentManager
        val currentFragment = manager.findFragmentByTag(FRAGMENT_TAG)

        // The back-stack entry is added only when a tagged fragment already exists, so the first
        // fragment can't be popped to leave the container empty.
        manager.beginTransaction().also {
            it.replace(binding.frameContainer.id, fragment, FRAGMENT_TAG)
            if (currentFragment != null) {
                it.addToBackStack(FRAGMENT_TAG)
            }
        }.commit()
    }

    override fun showBusiness(business: Business) {
        // The lookup is by container id, so the update is dropped if the fragment is absent or of
        // another type.
        val fragment = supportFragmentManager.findFragmentById(binding.frameContainer.id) as? BusinessDetailFragment
        fragment?.updateBusiness(business)
    }

    /**
     * The error path passes finish as the follow-up. A null message opens the non-cancellable
     * success dialog, whose only exit is OK, leading to HomeActivity.
     */
    override fun onTaskSubmitted(errorMessage: String?) {
        submittingTaskProgress.dismissAllowingStateLoss()
        showError(errorMessage) {
            finish()
        }
        if (errorMessage == null) {
            AlertDialog.Builder(this).apply {
                setTitle(com.lanravio.R.string.details_submitted)
                setMessage(R.string.dialog_success_title)
                setPositiveButton(com.lanravio.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    Intent(this@ShopDetailsActivity, HomeActivity::class.java).also {
                        startActivity(it)
                    }
                    finish()
                }
                setCancelable(false)
            }.show()
        }
    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    override fun loadingTask() {
        loadingTaskProgress.show(supportFragmentManager, "Loading");
    }

    override fun loadingTaskComplete(errorMessage: String?) {
        // The follow-up on a load error is finish.
        loadingTaskProgress.dismiss()
        showError(errorMessage) {
            finish()
        }
    }

    /**
     * The result is recorded before navigating so that a resume can replay it. The activity still
     * finishes right away here.
     */
    override fun onRetailerUpgraded(agentId: String) {
        pendingResult = "Success"
        this.agentId = agentId
        progressDialog.dismiss()
        UpgradeRetailerActivity.start(this, agentId)
        finish()
    }

    override fun submittingTask() {
        submittingTaskProgress.show(supportFragmentManager, "Submitting")
    }

    override fun updateBusiness(business: Business) {
        presenter.setBusiness(business)
    }

    override fun updateTaskReason(reason: String) {
        // Makes the reason banner visible, and the text shows the given reason.
        binding.linearContainer.visibility = View.VISIBLE
        binding.titleText.text = reason
    }

    override fun upgradationFailed(message: String) {
        pendingResult = message
        progressDialog.dismiss()
        showError(message)
    }

    override fun upgradingRetailer() {
        progressDialog.show(supportFragmentManager, "ProgressDialog")
    }

    override fun onBusinessSubmitted(business: Business) {
        presenter.submitBusiness(business)
    }

    /**
     * Validation belongs to the fragment. Nothing happens if the container doesn't hold a
     * BusinessDetailFragment.
     */
    private fun validateAndSubmitBusinessDetail() {
        val fragment = supportFragmentManager.findFragmentById(binding.frameContainer.id) as? BusinessDetailFragment
        fragment?.validateAndSubmit()
    }
}
