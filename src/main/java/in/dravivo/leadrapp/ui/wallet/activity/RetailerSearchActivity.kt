/*
 * Lists retailers fetched for the stored USER_ID ten at a time and lets the user search them by a
 * ten-digit mobile number. onCreate requests the first page from RetailerSearchPresenter and
 * builds the click handler and scroll listener. The presenter answers through showRetailerList,
 * showFailure, showLoading and hideLoading. showRetailerList builds a fresh adapter on the first
 * response or on a search and appends later pages, while the scroll listener moves currentPage
 * forward as the end of the list comes into view. Tapping a retailer opens
 * RetailerPullbackOptionsActivity with that retailer and both balance filters.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.Menu
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import app.adapters.AgentAdapter
import app.common.showErrorDialog
import app.databinding.RetailerListBinding2 as RetailerListBinding
import app.listeners.AgentClickListener
import `in`.dravivo.network.responses.OnboardedAgents
import app.retailer.RetailerSearchPresenter
import util.PreferenceUtil
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.network.responses.wallet.LinkedRetailer
import contracts.RetailerListView
import `in`.dravivo.network.responses.RetailerOnnboardedListResponse
import `in`.dravivo.network.responses.wallet.RetailerStatus

class RetailerSearchActivity : BaseActivity(), RetailerListView, SearchView.OnQueryTextListener {

    private lateinit var binding: RetailerListBinding

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * currentPage is the offset of the last page requested and grows in steps of pageSize;
     * totalCount is agents_count from the latest response.
     */
    private var currentPage = 0
    private var totalCount = 0

    /**
     * Replaced in onCreate by the USER_ID stored in preferences.
     */
    private var userId = "1"

    lateinit var searchView: SearchView

    private var agentAdapter: AgentAdapter? = null

    private var layoutManager: RecyclerView.LayoutManager? = null

    private var itemClickListener: AgentClickListener<OnboardedAgents>? = null

    /**
     * Sent to the presenter as a string page limit, along with an offset string.
     */
    private val pageSize = 10

    /**
     * Taken from the launching intent and passed on unchanged to the next screen.
     */
    private var filterPrimary: String = ""
    private var filterSecondary: String = ""

    private val presenter: RetailerSearchPresenter by lazy {
        RetailerSearchPresenter(apiService, this)
    }

    override fun getContext() = this

    override fun showFailure(failureMessage: String) = showErrorDialog(
            "Error", failureMessage)

    override fun getBasePresenter() = null

    override fun getTransactionKeys() = TODO("Not yet implemented")

    override fun hideLoading() {
        super.hideLoading()
        // Keeps the layout's own progress bar in step with the loading state from BaseActivity.
        binding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showRetailerList(retailerOnnboardedListResponse: RetailerOnnboardedListResponse, isSearch: Boolean) {

        val list = retailerOnnboardedListResponse.onboarded_agents_list
        totalCount = retailerOnnboardedListResponse.agents_count

        // The first response, when layoutManager is still null, and every search replace the
        // adapter, while other responses are appended to the current list.
        if (layoutManager == null || isSearch) {
            // The empty view is shown only when the page is empty and agents_count is also zero.
            if (list.isEmpty() && totalCount == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
            agentAdapter = AgentAdapter(list, this, itemClickListener)
            layoutManager = LinearLayoutManager(this)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = agentAdapter
            // The listener is removed before it is added so that repeated searches do not register
            // it twice.
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)
        } else {
            // Later pages are appended to the adapter built by an earlier response.
            agentAdapter!!.addAgents(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, 2131558500)
        userId = PreferenceUtil.getStringSharedPreference(this, "USER_ID")
        // The first page always starts at offset "0".
        presenter.fetchRetailersByAssistor(userId, pageSize.toString(), "0")
        setSupportActionBar(binding.appBar.toolbar)
        title = null

        // Both extras are optional, and a missing one leaves its filter as an empty string.
        intent?.getStringExtra(RetailerSelectionActivity.mainWalletBalanceKey)?.let {
            filterPrimary = it
        }

        intent?.getStringExtra(RetailerSelectionActivity.cashoutWalletBalanceKey)?.let{
            filterSecondary = it
        }

        // Wraps the tapped retailer in a LinkedRetailer with status FETCHING and sets
        // fetchBalanceKey to true, so the next screen starts with the balance still to be loaded.
        itemClickListener = AgentClickListener<OnboardedAgents> { view, position, retailer ->
            val linkedRetailer = LinkedRetailer(retailer.corporate_id,
                    retailer.user_name,
                    retailer.handle_value,
                    "",
                    retailer.corporate_name,
                    "",
                    false,
                    RetailerStatus.FETCHING)
            val intent = Intent(this, RetailerPullbackOptionsActivity::class.java)
            intent.putExtra(RetailerPullbackOptionsActivity.selectedRetailerKey, linkedRetailer as Parcelable)
            intent.putExtra(RetailerPullbackOptionsActivity.fetchBalanceKey, true)
            intent.putExtra(RetailerSelectionActivity.mainWalletBalanceKey, filterPrimary)
            intent.putExtra(RetailerSelectionActivity.cashoutWalletBalanceKey, filterSecondary)
            startActivity(intent)
        }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
                // Requests the next page while more retailers remain to be loaded
                if (layoutManager!!.findLastVisibleItemPosition() == currentPage + pageSize - 1 && currentPage < totalCount) {
                    currentPage += pageSize
                    presenter.fetchRetailersByAssistor(userId, pageSize.toString(), currentPage.toString())
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the options menu, which supplies the R.id.search item used below.
        menuInflater.inflate(2131623940, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.search)
        searchView = searchItem.getActionView() as SearchView
        // The searchable info comes from this activity's own component in the SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.queryHint = "Enter Mobile Number"
        searchView.setOnQueryTextListener(this)
        searchView.inputType = InputType.TYPE_CLASS_PHONE
        searchView.isSubmitButtonEnabled = true
        // Opens the search field at once instead of showing it as a collapsed icon.
        searchView.onActionViewExpanded()
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Only a query of exactly ten characters is sent, starting at offset "0"; any other length
        // shows a toast instead.
        if (query.length == 10) {
            presenter.searchRetailers(query, userId, pageSize.toString(), "0")
        } else {
            Toast.makeText(applicationContext, 2131887326, Toast.LENGTH_SHORT).show()
        }
        // Returning false leaves the SearchView to do its default submit handling as well.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.length > 10) {
            // Text is cut to ten characters. setQuery with submit set to false calls this method
            // again with ten characters, which does not match the check, so the call happens only
            // once.
            searchView.setQuery(newText.substring(0, 10), false)
        }
        return false
    }
}
