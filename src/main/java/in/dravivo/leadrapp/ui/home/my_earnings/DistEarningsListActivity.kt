/*
 * Shows a paged list of distributor earnings for the product and date range passed in the
 * launching intent. It also offers a phone-number search and a tap-through to per-distributor
 * details. onCreate reads the extras, builds the presenter and asks for the first page; the
 * presenter answers through showEarningDist, showFailure and the loading callbacks. Scrolling
 * requests further pages by advancing offset, while a submitted search puts the presenter into
 * detailed mode, which stops paging. The unfiltered rows are kept in earningsList so that closing
 * the search can restore them without a new request.
 */
package `in`.dravivo.leadrapp.ui.home.my_earnings

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.showErrorDialog
import app.databinding.ToolbarRecyclerBinding2
import app.presenters.AgentEarningDistPresenter
import app.ui.adapters.EarningsDistAdapter
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.responses.EarningDistResponse
import `in`.dravivo.network.responses.EarningsDetailsDistList
import reports.EarningDistView
import task.list.EndlessRecyclerScrollListener

class DistEarningsListActivity : BaseActivity(), EarningDistView, SearchView.OnQueryTextListener,
        EarningsDistAdapter.OnDistributorClickListener {

    override fun getContext(): Context {
        return this
    }

    /**
     * Assigned in initPresenter, which onCreate runs after initView, so getBasePresenter must not
     * be reached before that.
     */
    private lateinit var presenter: AgentEarningDistPresenter
    private lateinit var binding: ToolbarRecyclerBinding2
    private var adapter: EarningsDistAdapter? = null
    /**
     * Overwritten by every response and read only for the empty-state check.
     */
    private var totalCount: Int = 0
    /**
     * Snapshot of the unfiltered rows, taken only while the presenter is not in detailed mode.
     */
    private var earningsList: ArrayList<EarningsDetailsDistList>? = null
    /**
     * Sent as the offset of the first request and of every search, while offset tracks the numeric
     * position for scroll paging.
     */
    private var initialOffset = "0"
    private var offset = 0
    private val pageSize = 10
    private lateinit var productCode: String
    private lateinit var productName: String

    private var searchView: SearchView? = null
    private lateinit var dataRangeCode: String

    /**
     * Stays null while browsing and is passed to every request, so scroll pages carry the last
     * submitted query until the search is closed.
     */
    private var searchQuery: String? = null

    /**
     * Method to inflate toolbar of activity
     */

    private fun initToolbar(){
        val txnToolbar = binding.toolbar.txnToolbar
        setupToolbar("$productName Earnings",R.drawable.ic_left_arrow)
        txnToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initView() {

        // A missing extra becomes the text "null", because toString on a null String? returns that
        // word.
        productCode = intent?.getStringExtra("PRODUCT_SPINNER_CODE").toString()
        productName = intent?.getStringExtra("PRODUCT_SPINNER_VALUE").toString()
        dataRangeCode = intent?.getStringExtra("DATE_RANGE_SPINNER_CODE").toString()

        initToolbar()
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return presenter
    }

    override fun getTransactionKeys(): MutableList<String> {
        return ArrayList()
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun initPresenter() {
        presenter = AgentEarningDistPresenter(apiService, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_dist_earnings)
        initView()
        initPresenter()

        // The first page is requested only after both the extras and the presenter are set up.
        presenter.requestEarningDist(productCode, dataRangeCode, searchQuery, pageSize.toString(), initialOffset)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val inflater = menuInflater
        inflater.inflate(R.menu.investor_report_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        searchView = searchItem.actionView as SearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        try {
            // Looks up the search view's inner text field by resource name to cap typing at 10
            // characters; any failure here only loses that cap.
            val searchTextView = searchView?.findViewById<TextView>(resources.getIdentifier("android:id/search_src_text", null, null))
            searchTextView?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        } catch (e: Throwable) {
            // ignore
        }

        // The hint is wrapped in font markup so it shows white.
        searchView?.queryHint = Html.fromHtml("<font color = #ffffff>" + "Enter Mobile Number" + "</font>")
        searchView?.inputType = InputType.TYPE_CLASS_PHONE
        searchView?.isSubmitButtonEnabled = true
        searchView?.setOnQueryTextListener(this)

        // Closing the search leaves detailed mode and drops the query before restoring the saved
        // rows.
        searchView?.setOnCloseListener {
            presenter.setDetailed(false)
            searchQuery = null

            // With 30 saved rows, offset becomes 20, and the next onLoadMore adds 10 to request
            // offset 30; with no saved rows it becomes -10, so the next request uses 0.
            val list = earningsList?.toList()
            if(!list.isNullOrEmpty()) {
                adapter?.updateList(list, applyClear = true)
                binding.recyclerView.visibility = View.VISIBLE
                binding.separator.visibility = View.GONE
            }
            // The next page starts right after the restored rows.
            offset = (list?.size ?: 0) - pageSize

            // Returning false lets the SearchView also run its own close handling.
            false
        }

        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {

        // Input longer than 10 characters is cut back to its first 10.
        if ((newText?.length ?: 0) > 10) {
            searchView?.setQuery(newText?.substring(0, 10), false)
        }

        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Only a query of exactly 10 characters starts a search; anything else only shows a toast.
        if (query != null && query.length == 10) {
            searchQuery = query
            presenter.setDetailed(true)
            // Paging restarts from zero, and the request itself always uses offset "0".
            offset = 0
            presenter.requestEarningDist(productCode, dataRangeCode, query, pageSize.toString(), initialOffset)
        } else {
            Toast.makeText(this, R.string.agent_mobile_number, Toast.LENGTH_SHORT).show()
        }
        return false
    }

    override fun showEarningDist(earningDistResponse: EarningDistResponse, isSearch: Boolean) {
        val response = earningDistResponse.earningsDetails
        totalCount = earningDistResponse.totalCount.toInt()

        val layoutManager = binding.recyclerView.layoutManager
        // A response that arrives after the list is set up, and is not a search result, is merged
        // into the adapter. The clear flag is true only for an offset of "0".
        if (layoutManager != null && !isSearch) {
            adapter?.updateList(response, earningDistResponse.offset == "0")
            // Results received in detailed mode are not copied, so the saved snapshot stays the
            // unfiltered list.
            if (!presenter.isDetailed) earningsList = adapter?.getItemList()?.let { ArrayList(it) }

            return
        }

        // The separator view stands in for the list only when the page is empty and the total is
        // zero.
        if (response.isEmpty() && totalCount == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.separator.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.separator.visibility = View.GONE
        }

        // The adapter, layout manager and scroll listener are created once. From then on the
        // non-null layout manager sends later pages through the merge branch above.
        if (adapter == null) {
            val linearLayoutManager = LinearLayoutManager(this)
            adapter = EarningsDistAdapter(ArrayList(response))
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
            adapter?.setOnItemClickListener(this)
            binding.recyclerView.addOnScrollListener(object : EndlessRecyclerScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    if (presenter.isDetailed) {
                        // No paging while search results are shown
                        return
                    }

                    // After the first page, offset goes from 0 to 10, then 20, and so on.
                    offset += pageSize
                    presenter.requestEarningDist(productCode, dataRangeCode, searchQuery, pageSize.toString(), offset.toString())
                }
            })
        }

        // The snapshot is taken here only on the very first load, before the layout manager
        // existed.
        if (layoutManager == null)
            earningsList = adapter?.getItemList()?.let { ArrayList(it) }
    }

    override fun showFailure(failureMessage: String) {
        // The list is hidden only when an adapter exists and holds no rows. The error dialog is
        // shown in every case.
        if (adapter != null) {
            if (adapter?.getItemList().isNullOrEmpty()) {
                binding.progressBar.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.separator.visibility = View.VISIBLE
            }
        }
        showErrorDialog("Error", failureMessage)

    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Passes the row's retailer handle and name, together with the current filters, on to the
     * detail screen.
     */
    override fun onItemSelected(data: EarningsDetailsDistList, position: Int) {
        val intent = Intent(this, DistEarningsDetailsListActivity::class.java)
        intent.putExtra("DISTRIBUTOR_HANDLE_VALUE", data.retailerHandleValue)
        intent.putExtra("PRODUCT_SPINNER_VALUE", productName)
        intent.putExtra("PRODUCT_SPINNER_CODE", productCode)
        intent.putExtra("DATE_RANGE_SPINNER_CODE", dataRangeCode)
        intent.putExtra("DISTRIBUTOR_NAME", data.retailerName)
        startActivity(intent)
    }
}
