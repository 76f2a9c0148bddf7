/*
 * Shows a paged list of retailer earnings for the product and date range passed in the launching
 * intent, and lets the user narrow it to one 10-digit mobile number from the toolbar search.
 * onCreate sends the first request, and the presenter answers through showRetailerEarnings. The
 * first answer builds the adapter and attaches PaginationScrollListener, which asks for more pages
 * by raising the shared offset. Submitting a search sets presenter.isDetailed, keeps the paging
 * offset in listOffset and restarts at zero. Closing the search restores that offset and the
 * cached full list from earningsDetails.
 */
package `in`.dravivo.leadrapp.ui.home.my_earnings

import app.ui.adapters.EarningsAdapter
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
import app.databinding.ToolbarProgressListBinding2
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.EarningRetailerResponse
import `in`.dravivo.network.responses.EarningsDetailsList
import `in`.dravivo.ui.utils.Log
import task.list.EndlessRecyclerScrollListener
import app.presenters.RetailerEarningPresenter
import reports.RetailerEarningsView

class RetailerEarningsListActivity : BaseActivity(), RetailerEarningsView, SearchView.OnQueryTextListener {

    private lateinit var binding: ToolbarProgressListBinding2
    private lateinit var presenter: RetailerEarningPresenter
    private var adapter: EarningsAdapter? = null
    /**
     * Total reported by the latest response; it is read only to decide, on the first response,
     * whether to show the empty overlay.
     */
    private var totalCount = 0
    /**
     * Copy of the unfiltered list, refreshed only while no search is active, so closing the search
     * can put it back without a new request.
     */
    private var earningsDetails: ArrayList<EarningsDetailsList>? = null
    /**
     * Offset of the last requested page; each scroll-triggered load adds pageSize, so requests go
     * 0, 10, 20 and so on.
     */
    private var offset: Int = 0
    /**
     * Holds the paging offset while a search runs; for example, an offset of 20 is parked here and
     * restored when the search closes.
     */
    private var listOffset: Int = 0
    private var searchView: SearchView? = null
    private lateinit var productCode: String
    private lateinit var productName: String
    private lateinit var dataRangeCode: String
    private var searchQuery: String? = null
    /**
     * Sent as the offset of every first-page request, so it acts as the starting offset "0".
     */
    private var sortOrder = "0"
    private val pageSize = 10

    private fun initToolbar() {
        val toolbar = binding.toolbar!!.txnToolbar
        setupToolbar("$productName Earnings", R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initView() {
        // A missing extra becomes the text "null" through Kotlin's toString on a null receiver,
        // not a Kotlin null, which is why these lateinit fields are always set.
        productCode = intent?.getStringExtra("PRODUCT_SPINNER_CODE").toString()
        productName = intent?.getStringExtra("PRODUCT_SPINNER_VALUE").toString()
        dataRangeCode = intent?.getStringExtra("DATE_RANGE_SPINNER_CODE").toString()
        initToolbar()
    }

    /**
     * The layout manager is attached only on the first response, so its presence tells a later
     * page or search result apart from the first load.
     */
    override fun showRetailerEarnings(earningRetailerResponse: EarningRetailerResponse) {
        earningRetailerResponse.earningsDetails.let {
            totalCount = earningRetailerResponse.totalCount.toInt()
            if (binding.recyclerView!!.layoutManager != null) {
                // A response whose offset is "0" replaces the list, as after a new search; any
                // other offset adds a page.
                adapter?.replaceItems(it, earningRetailerResponse.offset == "0")
                // Search results are kept out of the cache so that closing the search shows the
                // full list again.
                if (!presenter.isDetailed) earningsDetails = adapter?.mList?.let { list -> ArrayList(list) }
            } else {
                // The empty overlay appears only when the first response has no rows and a total
                // of zero.
                if (it.isEmpty() && totalCount == 0) {
                    binding.recyclerView!!.visibility = View.GONE
                    binding.overlayView.visibility = View.VISIBLE
                } else {
                    binding.recyclerView!!.visibility = View.VISIBLE
                    binding.overlayView.visibility = View.GONE
                }
                if (adapter == null) {
                    val layoutManager = LinearLayoutManager(this)
                    val itemsList: ArrayList<EarningsDetailsList> = ArrayList(it)
                    val eventAdapter = EarningsAdapter(itemsList)
                    adapter = eventAdapter
                    binding.recyclerView!!.layoutManager = layoutManager
                    binding.recyclerView!!.adapter = adapter
                    // The scroll listener is added once, with the adapter, so pages are not
                    // requested twice.
                    binding.recyclerView!!.addOnScrollListener(PaginationScrollListener(layoutManager, this))
                }
                earningsDetails = adapter?.mList?.let { list -> ArrayList(list) }
            }
        }
    }

    class PaginationScrollListener(
        layoutManager: LinearLayoutManager,
        private val activity: RetailerEarningsListActivity
    ) : EndlessRecyclerScrollListener(layoutManager) {

        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            // Search results are a single page, so scrolling while a search is active requests
            // nothing.
            if (activity.presenter.isDetailed) {
                return
            }
            activity.offset += activity.pageSize
            activity.presenter.requestRetailerEarnings(
                transactionCode = activity.productCode,
                queryingPeriod = activity.dataRangeCode,
                mobileNumber = activity.searchQuery,
                pageSize = activity.pageSize.toString(),
                offset = activity.offset.toString()
            )
            Log.d("addScroll", "addScroll")
        }

    }

    override fun showFailure(failureMessage: String) {
        // The overlay replaces the list only when nothing has loaded yet; loaded rows stay
        // visible, and the alert is shown either way.
        if (adapter?.mList == null || adapter?.mList!!.isEmpty()) {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView!!.visibility = View.GONE
            binding.overlayView.visibility = View.VISIBLE
        }
        showAlertDialog("Error", failureMessage, null)
    }

    override fun getBasePresenter(): BaseContract.BasePresenter {
        return presenter
    }

    override fun getTransactionKeys(): List<String> {
        return arrayListOf<String>()
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun initPresenter() {
        presenter = RetailerEarningPresenter(apiService, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, because initToolbar reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retailer_earnings_list)
        initView()
        // The presenter is created before the request below; reading the lateinit field earlier
        // would throw.
        initPresenter()
        presenter.requestRetailerEarnings(
            transactionCode = productCode,
            queryingPeriod = dataRangeCode,
            mobileNumber = searchQuery,
            pageSize = pageSize.toString(),
            offset = sortOrder
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Inflate the options menu from XML
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_options_earning, menu)

        val searchItem = menu.findItem(R.id.search)
        searchView = searchItem.actionView as SearchView

        // Attach this activity's searchable configuration to the search view
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchableInfo = searchManager.getSearchableInfo(componentName)
        searchView!!.setSearchableInfo(searchableInfo)

        try {
            searchView!!.findViewById<TextView>(resources.getIdentifier("android:id/search_src_text", null, null))
                .filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        } catch (t: Throwable) {
            // the search text field may be missing; the length limit is then skipped
        }
        searchView!!.queryHint = Html.fromHtml("<font color = #ffffff>Enter Mobile Number</font>");

        searchView!!.inputType = InputType.TYPE_CLASS_PHONE
        searchView!!.isSubmitButtonEnabled = true
        searchView!!.setOnQueryTextListener(this)
        searchView!!.setOnCloseListener {
            // The offset is restored before isDetailed is cleared, because the flag shows whether
            // listOffset holds a saved value.
            if (presenter.isDetailed) offset = listOffset
            presenter.isDetailed = false
            searchQuery = null
            // The cached list is restored only if it has rows; returning false lets the SearchView
            // run its default close handling.
            earningsDetails?.toList()?.let { if (it.isNotEmpty()) adapter?.replaceItems(it, true) }
            false
        }

        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Input longer than 10 characters is cut to its first 10; setQuery then calls this method
        // again with 10 characters, which changes nothing.
        if ((newText?.length ?: 0) > 10) {
            searchView?.setQuery(newText?.substring(0, 10), false)
        }
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Only exactly 10 characters start a search; a null or shorter query shows the
        // invalid-number toast.
        if (query?.length == 10) {
            searchQuery = query
            // The paging offset is saved only on entering search mode, so a second search does not
            // overwrite it with zero.
            if (!presenter.isDetailed) listOffset = offset
            presenter.isDetailed = true
            offset = 0
            presenter.requestRetailerEarnings(
                transactionCode = productCode,
                queryingPeriod = dataRangeCode,
                mobileNumber = query,
                pageSize = pageSize.toString(),
                offset = sortOrder
            )
        } else {
            Toast.makeText(this, R.string.mobile_invalid, Toast.LENGTH_SHORT).show()
        }
        return false
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun getContext(): Context {
        return this
    }
}
