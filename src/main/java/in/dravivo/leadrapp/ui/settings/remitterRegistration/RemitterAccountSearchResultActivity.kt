/*
 * Shows paged search results for the account number passed in the intent. onCreate reads that
 * number and asks RemitterAccountPresenter for the first page at offset 0 with page size 10. The
 * presenter reports back through showCashInAccountDetails, showFailure and the loading callbacks.
 * The first response builds the adapter, the list layout and the scroll listener. Later pages are
 * requested by that listener, which moves offset through the accessor methods, and are handed to
 * the adapter with updateAccounts. Tapping a row opens VerifiedAccountDetailsActivity with that
 * row's fields.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.accounts.adapter.AccountsAdapter
import app.accounts.presenter.RemitterAccountPresenter
import app.common.showErrorDialog
import app.databinding.BankAccountsBase
import app.gallanix.CashInAccountDetailsView
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.AccountDetails
import `in`.dravivo.network.responses.GetCashInAccountDetailsResponse

class RemitterAccountSearchResultActivity : BaseActivity(), CashInAccountDetailsView,
    AccountsAdapter.OnItemClickListener {
    private lateinit var binding: BankAccountsBase
    private var adapter: AccountsAdapter? = null
    /**
     * Total reported by the server in the latest response; it is used only with an empty first
     * page to choose the empty view.
     */
    private var totalCount: Int = 0
    /**
     * Offset of the most recently requested page; it starts at 0 and only
     * RemitterAccountSearchScrollListener moves it, by pageSize each time.
     */
    private var offset: Int = 0
    private lateinit var accountNumber: String
    private var accountDetailsList: ArrayList<AccountDetails>? = ArrayList()

    private val pageSize: Int = 10

    /**
     * Created lazily on first use in onCreate; the scroll listener reaches the presenter through
     * this public property.
     */
    val presenter: RemitterAccountPresenter by lazy { RemitterAccountPresenter(getApiService(), this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout resource of the search result screen
        binding = DataBindingUtil.setContentView(
            this,
            2131558488
        )

        // A missing extra becomes the text "null" through toString, and the request is then sent
        // with that text.
        accountNumber =
            intent.getStringExtra("KEY_BANK_ACCOUNT_NUMBER").toString()


        val toolbar = binding.view.txnToolbar
        setupToolbar("Search Result", 2131230974)
        toolbar.setNavigationOnClickListener { view -> onBackClick(view) }

        // The first page is requested with offset "0" and page size "10", both passed as strings.
        presenter.loadAccountDetails(
            accountNumber,
            offset.toString(),
            pageSize.toString()
        )
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Passes the tapped account's fields as extras; position is not used.
     */
    override fun onItemClicked(data: AccountDetails, position: Int) {
        val intent = Intent(this, VerifiedAccountDetailsActivity::class.java)
        intent.putExtra("ACCOUNT_NUMBER", data.accountNumber)
        intent.putExtra("ACCOUNT_NAME", data.accountHolderName)
        intent.putExtra("IFSC_CODE", data.ifscCode)
        intent.putExtra("BANK_NAME", data.bankName)
        intent.putExtra("STATUS", data.status)
        startActivity(intent)
    }

    override fun showCashInAccountDetails(getCashInAccountDetailsResponse: GetCashInAccountDetailsResponse) {

        val list = getCashInAccountDetailsResponse.remitterAccountInfoDetailList
        totalCount = getCashInAccountDetailsResponse.totalCount.toInt()

        // A layout manager is already set once the first page was shown
        if (binding.recyclerView.layoutManager != null) {
            // Later pages skip the visibility check below, so whether the list or the empty view
            // shows is decided by the first response only.
            adapter?.updateAccounts(list, false)
            accountDetailsList = adapter?.getAccounts()
            return
        }

        // The empty view shows only when both the page and the server total are empty; for
        // example, an empty list with totalCount 5 still shows the list.
        if (list.isEmpty() && totalCount == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }

        // The adapter is built once from a copy of the first page, so only one scroll listener is
        // ever attached.
        if (adapter == null) {
            val layoutManager = LinearLayoutManager(this)
            adapter = AccountsAdapter(ArrayList(list))
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            adapter?.setItemClickListener(this)
            binding.recyclerView.addOnScrollListener(RemitterAccountSearchScrollListener(layoutManager, this))
        }
        accountDetailsList = adapter?.getAccounts()
    }

    override fun showFailure(failureMessage: String) {
        // Before the first page arrives the adapter is null, so only the dialog appears here and
        // the progress bar is left to hideLoading.
        if (adapter != null) {
            val list = adapter?.getAccounts()
            if (list == null || list.isEmpty()) {
                binding.progressBar.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
        showErrorDialog("Error", failureMessage)
    }

    override fun getTransactionKeys(): MutableList<String> {
        return ArrayList()
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
        // The empty view is hidden while a request runs; showCashInAccountDetails or showFailure
        // then decide again whether it shows.
        binding.emptyView.visibility = View.GONE
    }

    /**
     * These accessors take the activity as an argument and read its private fields; the scroll
     * listener uses them to read and advance offset.
     */
    fun getAccountNumber(activity: RemitterAccountSearchResultActivity): String = activity.accountNumber
    fun setOffset(activity: RemitterAccountSearchResultActivity, offset: Int) { activity.offset = offset
    }
    fun getOffset(activity: RemitterAccountSearchResultActivity): Int = activity.offset
    fun getPageSize(activity: RemitterAccountSearchResultActivity): Int = activity.pageSize
}
