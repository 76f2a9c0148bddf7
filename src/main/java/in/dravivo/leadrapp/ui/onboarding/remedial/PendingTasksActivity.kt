/*
 * Shows the user's pending remedial tasks and opens the screen that completes whichever one is
 * tapped. onCreate wires up the adapter, the layout manager and an endless scroll listener, then
 * asks the presenter for page 0. The presenter answers through showLoading, showTasks,
 * showEmptyState or showError, and each of these sets which of the list, the message text and the
 * progress bar is visible. Any activity result reloads the list from page 0, so the tasks are
 * fetched again after returning from a task screen.
 */
package `in`.dravivo.leadrapp.ui.onboarding.remedial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import task.list.EndlessRecyclerScrollListener
import task.list.PendingTasksAdapter
import task.list.PendingTasksPresenterImpl
import task.list.PendingTasksView

import app.databinding.ListToolbarBinding

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.agent.partner_bank.AssignPartnerBankActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.kyc.KycActivity
import `in`.dravivo.leadrapp.ui.onboarding.distributor.home.DistributorDetailsActivity
import `in`.dravivo.leadrapp.ui.onboarding.retailer.profile.RetailerDetailsActivity
import `in`.dravivo.leadrapp.ui.onboarding.retailer.shop.ShopDetailsActivity
import `in`.dravivo.network.responses.GetTaskListResponse

class PendingTasksActivity() : BaseActivity(), PendingTasksView {

    private lateinit var pendingTasksAdapter: PendingTasksAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var binding: ListToolbarBinding
    /**
     * The private constants are the taskCode values matched in the tap handler below, and the
     * getters let other classes read them.
     */
    companion object {
        private const val PENDING_TASKS_KEY = "pending_tasks"
        private const val REQUEST_USER_D_KEY = "request_user_d"
        private const val POI_DETAILS_KEY = "POI_DETAILS"
        private const val POA_DETAILS_KEY = "POA_DETAILS"
        private const val FINANCIAL_DETAILS_KEY = "FINANCIAL_DETAILS"
        private const val BUSINESS_DETAILS_KEY = "BUSINESS_DETAILS"
        private const val RETAILER_DETAILS_KEY = "RETAILER_DETAILS"
        private const val SHOP_DETAILS_KEY = "SHOP_DETAILS"
        private const val NP_AGREEMENT_DETAILS_KEY = "NP_AGREEMENT_DETAILS"
        private const val SELF_DECLARATION_DETAILS_KEY = "SELF_DECLARATION_DETAILS"
        private const val PARTNER_DETAILS_KEY = "PARTNER_DETAILS"
        fun getBusinessDetailsKey() = BUSINESS_DETAILS_KEY
        fun getPoiDetailsKey() = POI_DETAILS_KEY
        fun getFinancialDetailsKey() = FINANCIAL_DETAILS_KEY
        fun getPartnerDetailsKey() = PARTNER_DETAILS_KEY
        fun getRetailerDetailsKey() = RETAILER_DETAILS_KEY
        fun getNpAgreementDetailsKey() = NP_AGREEMENT_DETAILS_KEY
        fun getSelfDeclarationDetailsKey() = SELF_DECLARATION_DETAILS_KEY
        fun getShopDetailsKey() = SHOP_DETAILS_KEY
        /**
         * Uses an explicit intent with no extras, because the screen fetches its own tasks.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PendingTasksActivity::class.java))
        }
        fun getPoaDetailsKey(): String {
            return POA_DETAILS_KEY
        }

    }

    /**
     * Built with the base class's apiService and with this activity as its view. The page-0 load
     * at the end of onCreate is its first use, so that call creates it.
     */
    private val presenter:PendingTasksPresenterImpl by lazy {
        PendingTasksPresenterImpl(apiService,this)
    }
    /**
     * The base class gets no presenter, so the presenter is held only by this activity.
     */
    override fun getBasePresenter(): Nothing? {
        return null
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * The whole list passed in goes to the adapter, and the list becomes the only visible element.
     */
    override fun showTasks(taskItem: List<GetTaskListResponse.Default.TaskItem>) {
        pendingTasksAdapter.submitList(taskItem)
        binding.recyclerView.visibility = View.VISIBLE
        binding.messageText.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.messageText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Reloads from page 0 on every result, whatever the request or result code. The second
     * argument is true here, unlike the loads in onCreate and in the scroll listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.loadPendingTasks(0, true)
    }

    override fun getTransactionKeys() = emptyList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The binding must be set before the adapter, the scroll listener and the visibility
        // calls, because they all go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_tasks)
        // The same instance is given both to the RecyclerView and to the scroll listener.
        layoutManager = LinearLayoutManager(this)
        setupToolbar(R.string.pendingTasks)

        // Opens the screen that completes the selected task
        pendingTasksAdapter = PendingTasksAdapter { task, _ ->
            when (task.taskCode) {
                POI_DETAILS_KEY -> {
                    KycActivity.startPOITask(this, task.id)
                }
                POA_DETAILS_KEY -> {
                    KycActivity.startPOATask(this, task.id)
                }
                FINANCIAL_DETAILS_KEY -> {
                    DistributorDetailsActivity.startFinancialDetailsTask(this, task.id)
                }
                BUSINESS_DETAILS_KEY -> {
                    DistributorDetailsActivity.startBusinessDetailsTask(this, task.id)
                }
                RETAILER_DETAILS_KEY -> {
                    RetailerDetailsActivity.startForTask(this, task.id)
                }
                SHOP_DETAILS_KEY -> {
                    ShopDetailsActivity.startRemedialFlowForResult(this, task.id)
                }
                NP_AGREEMENT_DETAILS_KEY -> {
                    AssignPartnerBankActivity.startNpAgreementRemedial(this, task.id)
                }
                PARTNER_DETAILS_KEY -> {
                    AssignPartnerBankActivity.startPartnerDetailsRemedial(this, task.id)
                }
                SELF_DECLARATION_DETAILS_KEY -> {
                    AssignPartnerBankActivity.startSelfDecRemedial(this, task.id)
                }
            }
        }
        binding.recyclerView.adapter = pendingTasksAdapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerScrollListener(layoutManager) {
            // The listener decides when to ask for more, and its page number goes straight to the
            // presenter, without the true flag that onActivityResult passes.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                presenter.loadPendingTasks(page)
            }
        })
        // First load. It also creates the lazy presenter.
        presenter.loadPendingTasks(0)
    }


    /**
     * The base class gets finish as a callback, so the error path can close this screen. Only the
     * progress bar is hidden here, and the list and the message keep the GONE state that
     * showLoading set.
     */
    override fun showError(message: String) {
        super.showError(message) { finish() }
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Hides both the list and the message, so only the spinner shows while tasks load.
     */
    override fun showLoading() {
        super.showLoading()
        binding.recyclerView.visibility = View.GONE
        binding.messageText.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }
}
