/*
 * Lists the remitter's registered bank accounts one page at a time. onCreate wires the toolbar and
 * the search, add and rejected-account buttons, then requests the first page from the presenter.
 * The presenter replies through showCashInAccountDetails: the first reply sets up the adapter,
 * layout manager and scroll listener, and later replies are appended. AccountsPaginationListener
 * advances the shared offset in the activity and asks for the next page. Tapping a row opens its
 * details, and failures show an error dialog.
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
import app.accounts.presenter.CashInAccountDetailsPresenter
import app.common.showErrorDialog
import app.databinding.ListWithButtonsBinding
import app.gallanix.CashInAccountView
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.AccountDetails
import `in`.dravivo.network.responses.GetCashInAccountDetailsResponse
import task.list.EndlessRecyclerScrollListener

class RemitterRegisteredBankAccountsActivity : BaseActivity(), CashInAccountView,
    AccountsAdapter.OnItemClickListener {
    /**
     * Built lazily, so apiService is first read when onCreate sends the first request.
     */
    val presenter: CashInAccountDetailsPresenter by lazy {
        CashInAccountDetailsPresenter(apiService, this)
    }
    private var adapter: AccountsAdapter? = null
    private lateinit var binding: ListWithButtonsBinding
    /**
     * Kept in step with the adapter's list after each reply.
     */
    private var accounts: ArrayList<AccountDetails>? = arrayListOf()
    private var totalCount = 0
    /**
     * This is an item offset, not a page index: requests ask for offsets 0, 10, 20 and so on.
     */
    private var page = 0
    private val pageSize = 10
    override fun getTransactionKeys(): MutableList<String> {
        return arrayListOf()
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remitter_registered_bank_accounts)

        binding.buttonBar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.buttonBar.searchButton.setOnClickListener {
            val intent = Intent(this, RemitterRegisteredSearchActivity::class.java)
            startActivity(intent)
        }

        binding.secondaryButton.setOnClickListener {
            val intent = Intent(this, AddAccountActivity::class.java)
            startActivity(intent)
        }
        binding.primaryButton.setOnClickListener {
            val intent = Intent(this, RemitterRejectedAccountActivity::class.java)
            startActivity(intent)
        }
        // The first request asks for offset "0" with size "10".
        presenter.fetchCashInAccounts(page.toString(), pageSize.toString())
    }

    override fun showCashInAccountDetails(response: GetCashInAccountDetailsResponse) {
        val accountsList = response.remitterAccountInfoDetailList
        // Set before the early return, so every reply updates it, including appended pages.
        totalCount = response.totalCount.toInt()
        // Once the list is set up, further pages are appended to the existing adapter
        if (binding.recyclerView.layoutManager != null) {
            adapter?.updateAccounts(accountsList, false)
            // The early return means the list, divider and bottom bar visibility are set only by
            // the first reply.
            accounts = adapter?.getAccounts()
            return
        }

        // Both checks must hold for the empty state. An empty first page that reports totalCount 5
        // still shows the list and the bottom bar.
        if (accountsList.isEmpty() && totalCount == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.topDivider.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.topDivider.visibility = View.GONE
            binding.bottomBar.visibility = View.VISIBLE
        }
        // On the first reply the adapter is built from a copy of the list. Setting the layout
        // manager in this step sends every later reply into the append branch above.
        if (adapter == null) {
            val layoutManager = LinearLayoutManager(this)
            adapter = AccountsAdapter(ArrayList(accountsList))
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            adapter?.setItemClickListener(this)
            binding.recyclerView.addOnScrollListener(
                AccountsPaginationListener(
                    layoutManager,
                    this
                )
            )
        }
        accounts = adapter?.getAccounts()
    }

    /**
     * Requests the next page of accounts, advancing the offset by one page size,
     * when the list is scrolled to its end.
     */
    class AccountsPaginationListener(
        linearLayoutManager: LinearLayoutManager,
        private val activity: RemitterRegisteredBankAccountsActivity
    ) : EndlessRecyclerScrollListener(linearLayoutManager) {

        /**
         * The offset comes from the activity, not from the page argument. After two loads, the
         * next request asks for offset 20 with size 10.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            activity.page += activity.pageSize
            activity.presenter.fetchCashInAccounts(
                activity.page.toString(), activity.pageSize.toString()
            )
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
        // Only the first reply restores the divider and bottom bar. A load for an appended page
        // leaves them hidden.
        binding.topDivider.visibility = View.GONE
        binding.bottomBar.visibility = View.GONE
    }

    override fun onItemClicked(data: AccountDetails, position: Int) {
        val intent = Intent(this, VerifiedAccountDetailsActivity::class.java)
        // The chosen row's fields are passed to the details screen as string extras under these
        // keys.
        intent.putExtra("ACCOUNT_NUMBER", data.accountNumber)
        intent.putExtra("ACCOUNT_NAME", data.accountHolderName)
        intent.putExtra("IFSC_CODE", data.ifscCode)
        intent.putExtra("BANK_NAME", data.bankName)
        intent.putExtra("STATUS", data.status)
        startActivity(intent)

    }

    override fun showFailure(failureMessage: String) {
        // The check passes when getAccounts is empty or null, and the adapter is not null. If the
        // very first request fails, the adapter is null, so only the dialog appears.
        if (adapter != null && adapter?.getAccounts()?.isEmpty() != false) {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.topDivider.visibility = View.VISIBLE
        }
        showErrorDialog(
            "Error",
            failureMessage
        )
    }

}
