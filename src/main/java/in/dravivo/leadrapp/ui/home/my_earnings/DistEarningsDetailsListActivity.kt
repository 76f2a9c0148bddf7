/*
 * Shows a paged list of one distributor's earnings for a product and date range taken from the
 * launching intent, with a search by mobile number. onCreate reads the extras, builds the
 * presenter and requests the first page. The presenter answers through showEarningDistDetails,
 * which attaches the adapter and endless-scroll listener on the first response and then feeds
 * later pages to the same adapter. The presenter's isDetailed flag marks search mode: it blocks
 * further paging and keeps earningsList, the copy of unfiltered rows, from being overwritten.
 * Closing the search puts that copy back and resets offset to match.
 */
package `in`.dravivo.leadrapp.ui.home.my_earnings

import app.ui.adapters.EarningsDistributorAdapter
import android.app.SearchManager
import android.content.Context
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
import app.databinding.ToolbarRecyclerBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.EarningDistDetailsResponse
import `in`.dravivo.network.responses.EarningsDistDetailsList
import task.list.EndlessRecyclerScrollListener
import app.presenters.AgentEarningDistDetailsPresenter
import reports.EarningDistDetailsView

class DistEarningsDetailsListActivity : BaseActivity(),
    EarningDistDetailsView, SearchView.OnQueryTextListener {

    private lateinit var binding: ToolbarRecyclerBinding
    private lateinit var presenter: AgentEarningDistDetailsPresenter
    private var adapter: EarningsDistributorAdapter? = null
    /**
     * Set from every response and used only to decide whether the empty view is shown.
     */
    private var totalCount = 0
    /**
     * Copy of the rows shown outside search; the close listener restores it.
     */
    private var earningsList: ArrayList<EarningsDistDetailsList>? = null
    /**
     * Start index of the last page requested; grows by pageSize on each scroll load and goes back
     * to 0 on a new search.
     */
    private var offset: Int = 0
    private var searchView: SearchView? = null
    private var searchQuery: String? = null
    /**
     * Offset string sent with every first-page request.
     */
    private var initialPage = "0"
    private val pageSize: Int = 10
    private lateinit var productCode: String
    private lateinit var productName: String
    private lateinit var dataRangeCode: String
    private lateinit var distributorHandleValue: String
    private lateinit var distributorName: String

    /**
     * A nested, not inner, class, so it holds the activity explicitly to reach its private fields.
     */
    class EndlessScrollListener(
        layoutManager: LinearLayoutManager,
        private val activity: DistEarningsDetailsListActivity
    ) : EndlessRecyclerScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            val presenter = activity.presenter

            // While search results are shown, scrolling fetches nothing more.
            if (presenter.isDetailed) return

            // Offset is advanced before the call, so with pageSize 10 the first scroll load asks
            // for rows from offset 10.
            activity.offset = activity.offset + activity.pageSize
            activity.presenter.requestEarningDistDetails(
                activity.distributorHandleValue, activity.productCode,
                activity.dataRangeCode, activity.searchQuery, "${activity.pageSize}",
                "${activity.offset}"
            )
        }
    }

    override fun initPresenter() {
        presenter = AgentEarningDistDetailsPresenter(apiService, this)
    }

    private fun initView() {
        // A missing extra becomes the string "null" through toString, so every lateinit field here
        // is always assigned.
        productCode = intent?.getStringExtra("PRODUCT_SPINNER_CODE").toString()
        productName = intent?.getStringExtra("PRODUCT_SPINNER_VALUE").toString()
        dataRangeCode = intent?.getStringExtra("DATE_RANGE_SPINNER_CODE").toString()
        distributorHandleValue = intent?.getStringExtra("DISTRIBUTOR_HANDLE_VALUE").toString()
        distributorName = intent?.getStringExtra("DISTRIBUTOR_NAME").toString()
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.txnToolbar.apply {
            setupToolbar("$productName Earnings", R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, since the toolbar setup reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dist_earnings_details_list)
        initView()
        // The first request below uses the extras, so it must follow initView.
        initPresenter()
        presenter.requestEarningDistDetails(
            distributorHandleValue, productCode,
            dataRangeCode, searchQuery, "$pageSize", initialPage
        )
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun getTransactionKeys(): List<String> {
        return arrayListOf()
    }

    override fun getBasePresenter(): BaseContract.BasePresenter {
        return presenter
    }

    override fun getContext(): Context {
        return this
    }

    override fun showEarningDistDetails(
        earningDistDetailsResponse: EarningDistDetailsResponse,
        isSearch: Boolean
    ) {
        var earningsDistList = earningDistDetailsResponse.earningsDetails
        totalCount = earningDistDetailsResponse.totalCount.toInt()

        // A null layout manager means no response has been handled yet, because the manager is
        // only attached in the else branch.
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager != null && !isSearch) {
            // The second argument is true when the response carries offset "0", that is, a first
            // page.
            adapter?.updateList(earningsDistList, earningDistDetailsResponse.offset == "0")
            // The unfiltered copy is refreshed only outside search mode.
            if (!presenter.isDetailed) earningsList = adapter?.getList()?.let { ArrayList(it) }
        } else {
            // The empty view appears only when the page is empty and the server total is also 0.
            if (earningsDistList.isEmpty() && totalCount == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.noResultView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.noResultView.visibility = View.GONE
            }
            // The adapter, layout manager and scroll listener are created only once.
            if (adapter == null) {
                val manager = LinearLayoutManager(this)
                adapter = EarningsDistributorAdapter(ArrayList(earningsDistList), distributorName)
                binding.recyclerView.apply {
                    this.layoutManager = manager
                    this.adapter = this@DistEarningsDetailsListActivity.adapter
                    addOnScrollListener(EndlessScrollListener(manager, this@DistEarningsDetailsListActivity))
                }
            }
            if (layoutManager == null) {
                // The first response seeds the unfiltered copy.
                earningsList = adapter?.getList()?.let { ArrayList(it) }
            }
        }
    }

    override fun showFailure(failureMessage: String) {
        // The empty view replaces the list only if nothing is shown yet, so pages already loaded
        // stay visible under the alert.
        if (adapter?.getList().isNullOrEmpty()) {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.noResultView.visibility = View.VISIBLE
        }
        showAlertDialog("Error", failureMessage, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.search)
        searchView = searchItem.actionView as SearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        // Limit the search field to ten characters; a missing field is ignored
        try {
            // Looks up the platform's search text field by its resource name, since SearchView
            // does not expose it.
            val searchBox = searchView?.findViewById<TextView>(
                resources.getIdentifier(
                    "android:id/search_src_text",
                    null, null
                )
            )
            searchBox?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        } catch (e: Throwable) { }

        // The hint is drawn in white through an HTML font tag.
        searchView?.queryHint = Html.fromHtml("<font color = #ffffff>Enter Mobile Number</font>")
        searchView?.inputType = InputType.TYPE_CLASS_PHONE
        searchView?.isSubmitButtonEnabled = true
        searchView?.setOnQueryTextListener(this)

        // Closing the search restores the unfiltered list
        searchView?.setOnCloseListener {
            // Clearing the flag turns scroll paging back on.
            presenter.isDetailed = false
            searchQuery = null
            // This local copy shadows the field of the same name.
            val earningsList = earningsList?.toList()
            if (!earningsList.isNullOrEmpty()) {
                adapter?.updateList(earningsList, true)
                binding.recyclerView.visibility = View.VISIBLE
                binding.noResultView.visibility = View.GONE
                // Offset becomes the start of the last page held. For example, 25 rows give ((25 -
                // 1) / 10) * 10 = 20, so the next scroll load asks for offset 30.
                offset = ((earningsList.size - 1) / pageSize) * pageSize
            }
            // Returning false lets SearchView carry out its default close.
            return@setOnCloseListener false
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Longer input is cut back to its first ten characters without submitting. For example,
        // eleven typed digits leave ten in the field.
        if (newText?.length ?: 0 > 10 && searchView != null) {
            searchView?.setQuery(newText?.substring(0, 10), false)
        }
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Only exactly ten characters start a search. Search mode is entered and offset reset
        // before the first result page is requested.
        if (query != null && query.length == 10) {
            searchQuery = query
            presenter.isDetailed = true
            offset = 0
            presenter.requestEarningDistDetails(
                distributorHandleValue, productCode, dataRangeCode, query,
                "$pageSize", initialPage
            )
        } else {
            Toast.makeText(
                this@DistEarningsDetailsListActivity,
                R.string.err_mobile_no, Toast.LENGTH_SHORT
            ).show()
        }
        // Returning false leaves the default submit handling to SearchView.
        return false
    }
}
