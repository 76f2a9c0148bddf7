/*
 * Shows a paged list of rejected remitter accounts that is fetched through
 * RejectedAccountPresenter, with this activity acting as the presenter's view. onCreate asks for
 * the first page at offset 0 with page size 10, and every response comes back through
 * showCashInAccountDetails. The first response builds the adapter, the layout manager and the
 * scroll listener. Later responses are appended to the list after the listener raises pageOffset
 * by one page. Tapping a row opens VerifiedAccountDetailsActivity with that account's fields, and
 * failures show an error dialog and may switch to the empty state.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accounts.adapter.AccountsAdapter
import app.accounts.presenter.RejectedAccountPresenter
import app.common.showErrorDialog
import app.databinding.BankAccountsBindingBase
import app.gallanix.CashInAccountStatusView
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.responses.AccountDetails
import `in`.dravivo.network.responses.GetCashInAccountDetailsResponse
import task.list.EndlessRecyclerScrollListener

class RemitterRejectedAccountActivity : BaseActivity(), CashInAccountStatusView,
    AccountsAdapter.OnItemClickListener {
    private lateinit var binding: BankAccountsBindingBase
    override fun getTransactionKeys(): List<String?>? = ArrayList()
    private var adapter: AccountsAdapter? = null
    /**
     * Total reported by the server, read on each response; it only takes part in deciding whether
     * to show the empty state on the first load.
     */
    private var totalCount: Int = 0
    /**
     * Offset of the most recently requested page; AccountPaginationListener writes it, so
     * successive loads ask for 0, 10, 20 and so on.
     */
    private var pageOffset: Int = 0
    /**
     * Kept equal to the adapter's list after each response, so it reflects everything appended so
     * far.
     */
    private var accountList: ArrayList<AccountDetails>? = ArrayList()
    override fun getBasePresenter(): BaseContract.BasePresenter? = null
    private val pageSize: Int = 10
    override fun getContext(): Context {
        return this
    }

    /**
     * Built on first access through accountPresenter, which happens in onCreate's initial load,
     * after getApiService is available.
     */
    private val presenter by lazy {
        val apiService: APIService = getApiService()
        RejectedAccountPresenter(apiService, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_remitter_rejected_account) as BankAccountsBindingBase
        val toolbar = binding.toolbarBinding.txnToolbar
        setupToolbar("Registered Bank Accounts", 2131230974)
        toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        accountPresenter.loadRejectedAccounts(pageOffset.toString(), pageSize.toString())
    }

    private fun onBackClick(it: View?) {
        onBackPressed()
    }

    /**
     * A nested class with no outer instance, so it keeps an explicit activity reference to reach
     * pageOffset, pageSize and the presenter.
     */
    class AccountPaginationListener(
        layoutManager: LinearLayoutManager,
        activity: RemitterRejectedAccountActivity
    ) : EndlessRecyclerScrollListener(layoutManager) {
        private val activity: RemitterRejectedAccountActivity = activity
        // Advance the offset by one page and request the next batch
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            activity.pageOffset = activity.pageOffset + activity.pageSize
            activity.accountPresenter.loadRejectedAccounts(
                activity.pageOffset.toString(),
                activity.pageSize.toString()
            )
        }

    }

    /**
     * Hides the empty state while a request is running, so it does not stay visible behind the
     * spinner.
     */
    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyState.visibility = View.GONE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Each field of the tapped account travels as a separate string extra, and the details screen
     * receives only what is put here.
     */
    override fun onItemClicked(data: AccountDetails, position: Int) {
        val intent = Intent(this, VerifiedAccountDetailsActivity::class.java).apply {
            putExtra("ACCOUNT_NUMBER", data.accountNumber)
            putExtra("ACCOUNT_NAME", data.accountHolderName)
            putExtra("IFSC_CODE", data.ifscCode)
            putExtra("BANK_NAME", data.bankName)
            putExtra("STATUS", data.status)
            putExtra("REJECT_REASON", data.rejectReason)
        }
        startActivity(intent)
    }

    override fun showCashInAccountDetails(getCashInAccountDetailsResponse: GetCashInAccountDetailsResponse) {
        val cashInAccounts = getCashInAccountDetailsResponse.remitterAccountInfoDetailList
        // Read before the branch so the empty check below uses this response's total.
        totalCount = getCashInAccountDetailsResponse.totalCount.toInt()
        // A set layout manager means the list is already shown, so just append the new page
        if (binding.recyclerView.layoutManager != null) {
            adapter?.updateAccounts(cashInAccounts, false)
            accountList = adapter?.getAccounts()
        } else {
            // Both conditions must hold: for example, an empty first page that still reports a
            // total of 5 leaves the list visible instead of the empty state.
            if (cashInAccounts.isEmpty() && totalCount == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyState.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyState.visibility = View.GONE
            }
            // Guards against attaching a second adapter and scroll listener, which would make each
            // scroll trigger duplicate page loads.
            if (adapter == null) {
                val layoutManager = LinearLayoutManager(this)
                adapter = AccountsAdapter(ArrayList(cashInAccounts))
                binding.recyclerView.setLayoutManager(layoutManager)
                binding.recyclerView.setAdapter(adapter)
                adapter?.setItemClickListener(this@RemitterRejectedAccountActivity)
                binding.recyclerView.addOnScrollListener(
                    AccountPaginationListener(
                        layoutManager,
                        this
                    )
                )
            }
            accountList = adapter?.getAccounts()
        }
    }

    override fun showFailure(failureMessage: String) {
        // The empty state replaces the list only when an adapter already exists and holds no
        // accounts; a failure on a later page keeps the loaded rows on screen, and the dialog
        // appears in every case.
        if (adapter != null && (adapter?.getAccounts() == null || adapter?.getAccounts()?.isEmpty() == true)) {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.emptyState.visibility = View.VISIBLE
        }
        showErrorDialog("Error", failureMessage)
    }

    /**
     * Public read-only access to the lazy presenter, used by onCreate and by
     * AccountPaginationListener.
     */
    val accountPresenter: RejectedAccountPresenter
        get() = presenter
}
