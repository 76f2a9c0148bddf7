/*
 * Shows one lead's details and offers dial, upgrade and delete actions on it. The caller's
 * AgentList arrives in the intent; initViews reads it and asks AgentDetailsPresenter to fetch
 * retailer details, and the presenter answers through the RetailerDetailsView callbacks. The
 * fetched response is kept in retailerDetails and, when present, its mobile number is preferred
 * over the intent's. Codes looked up in PermissionDao decide whether the tier card and the delete
 * link are shown and whether a confirmed upgrade opens UpgradeRetailerActivity.
 */
package `in`.dravivo.leadrapp.ui.leads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import app.databinding.CardToolbarBinding as ActivityViewLeadsBinding
import app.dialogs.AlertDialogFragment
import app.dialogs.DeleteReasonDialogFragment
import app.dialogs.DialogClickListener
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import app.leads.view.RetailerDetailsView
import app.presenter.AgentDetailsPresenter

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity
import `in`.dravivo.network.responses.AgentList
import `in`.dravivo.network.responses.RetailerDetailsHomeResponse
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.permissionmodel.PermissionX

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewLeadsActivity :
    BaseActivity(),
    RetailerDetailsView,
    DeleteReasonDialogFragment.DialogClickListener {

    companion object {

        /**
         * The agent goes under "bundle_key_agent", the key initViews reads back. With CLEAR_TOP
         * and SINGLE_TOP, an existing instance in the task is brought forward and the activities
         * above it are cleared, instead of a new copy being stacked.
         */
        fun start(context: Context, agentDetail: AgentList) {
            val intent = Intent(context, ViewLeadsActivity::class.java).apply {
                putExtra("bundle_key_agent", agentDetail)
                val flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                addFlags(flags)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityViewLeadsBinding
    private lateinit var mAgentDetail: AgentList
    /**
     * Stays null until showRetailerDetails runs. Until then, dialing falls back to the intent's
     * agent number.
     */
    private var retailerDetails: RetailerDetailsHomeResponse? = null

    override fun getContext(): ViewLeadsActivity = this

    override fun getBasePresenter(): Nothing? = null

    override fun getTransactionKeys(): List<String> = emptyList()

    /**
     * Lazy, so apiService is first read in initViews, after the base onCreate has run.
     */
    private val mLeadDetailsPresenter by lazy { AgentDetailsPresenter(apiService, this) }

    /**
     * Null means the upgrade permission is not granted. The card visibility and the confirm
     * handler both rely on this.
     */
    private fun getAgentUpgradePermission(): PermissionX? {
        return PermissionDao.findPermissionByCode("AGNT-UPGD")
    }

    /**
     * Null means the user may not delete leads, which hides the delete link.
     */
    private fun getLeadDeletePermission(): PermissionX? {
        return PermissionDao.findPermissionByCode("LEAD_DELETE")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, since every view access goes through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_leads)
        initViews()
    }

    private fun initViews() {
        // Precondition: the extra must be present and be an AgentList, otherwise the cast throws
        // and the screen fails to open.
        mAgentDetail = intent.getSerializableExtra("bundle_key_agent") as AgentList
        mBinding.toolbar.txnToolbar.apply {
            setupToolbar("View Lead", R.drawable.ic_back)
            setNavigationOnClickListener(::onToolbarBackClicked)
        }
        // Only starts the request. The results arrive later through showLoading, hideLoading,
        // showRetailerDetails or the error callbacks.
        mLeadDetailsPresenter.fetchRetailerDetails(mAgentDetail.id.toString())
        mBinding.card.setOnClickListener(::onUpgradeButtonClicked)
        mBinding.labelOne.setOnClickListener(::onCallButtonClicked)
        mBinding.valueOne.isVisible = getLeadDeletePermission() != null
        mBinding.valueOne.apply {
            // Wraps the link's current text and underlines it from index 0 to its full length.
            val spannable = SpannableString(text)
            spannable.setSpan(
                UnderlineSpan(),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannable
            setOnClickListener(::onDeleteButtonClicked)
        }
    }

    private fun onToolbarBackClicked(v: View) {
        onBackPressed()
    }

    private fun onUpgradeButtonClicked(view: View) {
        showUpgradeDialog()
    }

    private fun onCallButtonClicked(view: View) {
        // runCatching swallows a failed startActivity, such as when no dialer handles ACTION_DIAL,
        // so the tap simply does nothing.
        kotlin.runCatching {
            Intent(Intent.ACTION_DIAL).also {
                it.data = Uri.parse("tel:${retailerDetails?.mobile_number ?: mAgentDetail.mobile_number}")
            }.apply {
                startActivity(this)
            }
        }
    }

    private fun onDeleteButtonClicked(view: View) {
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        // Skips adding a fragment to an activity that is closing. commitAllowingStateLoss still
        // adds the dialog after state is saved, but it may not survive a restore.
        if (isFinishing) return
        val dialog = DeleteReasonDialogFragment().apply {
            setDialogClickListener(this@ViewLeadsActivity)
        }
        supportFragmentManager.beginTransaction()
            .add(dialog, "DeleteLeadDialog")
            .commitAllowingStateLoss()
    }

    private fun showErrorDialog(title: String, desc: String) {
        if (isFinishing) return
        val dialog = InfoDialogFragment.factory.newInstance(
            title,
            desc
        ).apply {
            // The listener holds this same dialog, so its button dismisses it.
            setButtonListeners(ErrorDialogDismissListener(this))
        }
        supportFragmentManager.beginTransaction()
            .add(dialog, "Errordialog")
            .commitAllowingStateLoss()
    }

    private fun showUpgradeDialog() {
        if (isFinishing) return
        val dialog = AlertDialogFragment.newInstanceWithCancel(
            "Alert",
            "On adding more details of the retailer, one ID from your stock will be deducted and the retailer will be mapped to you. Do you want to proceed further?",
            negativeText = "CANCEL"
        ).apply {
            setListener(
                object : DialogClickListener<AlertDialogFragment> {
                    override fun onConfirm(value: AlertDialogFragment) {
                        // Confirming does nothing without the upgrade permission.
                        getAgentUpgradePermission() ?: return
                        UpgradeRetailerActivity.start(
                            this@ViewLeadsActivity,
                            mAgentDetail.id.toString()
                        )
                    }

                    override fun onCancel(value: AlertDialogFragment) {
                    }
                }
            )
        }
        supportFragmentManager.beginTransaction()
            .add(dialog, "GenericInfoDialog")
            .commitAllowingStateLoss()
    }

    // Falls back to the raw value when it is not an epoch-millis timestamp
    private fun formatDate(createdOn: String?): String {
        return runCatching {
            val formatter = SimpleDateFormat("dd/MM/yy hh:mm a", Locale.ENGLISH)
            // A null input fails at !! and a non-numeric one such as "abc" fails at toLong. Both
            // are caught, giving "" and "abc" respectively.
            val date = Date(createdOn!!.toLong())
            formatter.format(date)
        }.getOrDefault(createdOn ?: "")
    }

    private fun bindRetailerTier() {
        val onboardingStages = retailerDetails?.onboarding_stage_status
        // A null or empty stage list hides the card and removes its click handler, so no upgrade
        // can be started.
        if (onboardingStages.isNullOrEmpty()) {
            mBinding.card.apply {
                setOnClickListener(null)
                isVisible = false
            }
            return
        }
        // findLast takes the last stage in list order whose status matches "ACTIVE" ignoring case.
        // For stages L1 ACTIVE and L2 ACTIVE, it picks L2, giving Gold.
        val activeStage = onboardingStages.findLast { it.status.equals("ACTIVE", true) }
        val retailerTier = when {
            activeStage?.code.equals("L3", true) -> Triple("Platinum Retailer", "", R.drawable.ic_platinum)
            activeStage?.code.equals("L2", true) -> Triple("Gold Retailer", "Click to Upgrade", R.drawable.ic_gold)
            else -> Triple("Silver Retailer", "Click to Upgrade", R.drawable.ic_silver)
        }
        mBinding.valueTwo.text = retailerTier.first
        mBinding.labelTwo.text = retailerTier.second
        mBinding.icon.setImageResource(retailerTier.third)
    }

    override fun showRetailerDetails(retailerDetailsHomeData: RetailerDetailsHomeResponse?) {
        retailerDetails = retailerDetailsHomeData
        val name = retailerDetails?.name ?: ""
        // Order of preference: the fetched number, then the intent's agent number, then an empty
        // string.
        val mobileNo = retailerDetails?.mobile_number ?: mAgentDetail.mobile_number ?: ""
        // The creation time always comes from the intent's agent, not from the fetched details.
        val createdAt = formatDate(mAgentDetail.created_on)
        val pincode = retailerDetails?.additional_details?.pincode ?: ""
        mBinding.titleText.gravity = Gravity.START
        mBinding.titleText.text = buildString {
            append("Name : $name").appendLine()
            append("Mob No : $mobileNo").appendLine()
            // The pincode line is left out entirely when blank.
            if (pincode.isNotBlank()) {
                append("Pincode : $pincode").appendLine()
            }
            append("Created at : $createdAt").appendLine()
        }
        if (getAgentUpgradePermission() != null) {
            mBinding.card.isVisible = true
            // bindRetailerTier may hide the card again if no onboarding stages came back.
            bindRetailerTier()
        } else {
            mBinding.card.apply {
                setOnClickListener(null)
                isVisible = false
            }
        }
    }

    /**
     * Unlike showWarning, this replaces the details with a fixed error text and hides the card and
     * header, leaving only the dialog and the message.
     */
    override fun showErrorMessage(failureMessage: String) {
        showErrorDialog("Error", failureMessage)
        mBinding.titleText.text = getString(R.string.card_lead_detail_error)
        mBinding.titleText.gravity = Gravity.CENTER
        mBinding.card.isVisible = false
        mBinding.headerLayout.isVisible = false
    }

    override fun showWarning(failureMessage: String) {
        showErrorDialog("Error", failureMessage)
    }

    /**
     * Closes the screen once the presenter reports the deletion.
     */
    override fun onLeadDeleted() {
        Toast.makeText(this, "Lead deleted successfully", Toast.LENGTH_SHORT).show()
        finish()
    }

    private class ErrorDialogDismissListener(private val dialog: InfoDialogFragment) :
        ErrorDialogListener {
        override fun onDismiss() {
            dialog.dismiss()
        }
    }

    /**
     * Shows the content and hides the spinner. showLoading does the reverse, so the two views are
     * never both visible.
     */
    override fun hideLoading() {
        super.hideLoading()
        mBinding.contentLayout.isVisible = true
        mBinding.progressBar.isVisible = false
    }

    override fun showLoading() {
        super.showLoading()
        mBinding.contentLayout.isVisible = false
        mBinding.progressBar.isVisible = true
    }

    /**
     * Called by DeleteReasonDialogFragment with the chosen reason. A null mobile number is sent as
     * an empty string.
     */
    override fun onReasonSelected(reason: String) {
        mLeadDetailsPresenter.deactivateAgent(
            mAgentDetail.id.toString(),
            mAgentDetail.mobile_number?.toString() ?: "",
            reason
        )
    }
}
