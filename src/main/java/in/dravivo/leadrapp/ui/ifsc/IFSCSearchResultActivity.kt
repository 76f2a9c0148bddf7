/*
 * Shows bank branches found either by one IFSC code or by a state, district, city and bank filter,
 * with the filtered list loaded in pages of 20. onCreate reads the search values from the intent,
 * builds the presenter and starts exactly one of the two lookups. The presenter answers through
 * showBranchDetails, showBranchList or showFailure. The adapter is built on the first answer, and
 * later pages are handed to it by BranchScrollListener, which moves offset forward before each
 * request. Picking a branch sends its IFSC back to AddAccountActivity and closes this screen.
 */
package `in`.dravivo.leadrapp.ui.ifsc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bank.BranchListAdapter
import app.bank.BranchListView
import app.bank.BranchLookupPresenter
import app.databinding.ToolbarListBinding
import app.common.showErrorDialog
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.settings.remitterRegistration.AddAccountActivity
import `in`.dravivo.network.responses.BranchList
import `in`.dravivo.network.responses.GetBranchDetailsResponse
import `in`.dravivo.network.responses.GetBranchListDetailsResponse
import task.list.EndlessRecyclerScrollListener

class IFSCSearchResultActivity : BaseActivity(), BranchListView, BranchListAdapter.OnBranchClickListener {

    private lateinit var binding: ToolbarListBinding
    private lateinit var presenter: BranchLookupPresenter
    private lateinit var ifscCode: String
    private var adapter: BranchListAdapter? = null
    private var totalCount: Int = 0
    private var currentBranches: ArrayList<BranchList>? = null
    /**
     * Row offset of the page requested last; it starts at 0 and grows by pageSize on each
     * load-more, so the third page is requested with offset 40.
     */
    private var offset: Int = 0
    private var district: String = ""
    private var state: String = ""
    private var city: String = ""
    private var masterId: String = ""
    private val pageSize: Int = 20


    override fun getTransactionKeys(): List<String> {
       return emptyList()
    }

    override fun initPresenter() {
        presenter = BranchLookupPresenter(apiService, this)
    }

    override fun getBasePresenter(): Nothing? {
      return null
    }

    /**
     * Besides the base loading state, the list's own progress bar shows while a request runs.
     */
    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // R.layout.activity_i_f_s_c_search_result
        binding = DataBindingUtil.setContentView(this, 2131558463)
        ifscCode = intent?.getStringExtra("IFSC_CODE").toString()
        district = intent?.getStringExtra("KEY_DISTRICT_VALUE").toString()
        state = intent?.getStringExtra("KEY_STATE_VALUE").toString()
        city = intent?.getStringExtra("KEY_CITY_VALUE").toString()
        masterId = intent?.getStringExtra("KEY_MASTER_ID").toString()

        initPresenter()


        // A non-empty IFSC wins over the location filter; otherwise the first page is requested
        // with offset 0 and pageSize 20 as strings.
        if (ifscCode.isNotEmpty()) {
            presenter.fetchBranchByIfsc(ifscCode)
        } else {
            presenter.fetchBranchList(state, district, city, pageSize.toString(), offset.toString(), masterId)
        }
        val txnToolbar = binding.toolbarLayout.txnToolbar
        setupToolbar("Search Result", 2131230974)
        txnToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Builds the adapter only on its first call; any later call is ignored, so a second result
     * cannot replace the list this way. Only list mode attaches the load-more listener, because a
     * single IFSC lookup has no further pages.
     */
    private fun initAdapter(branchList: List<BranchList>, shouldLoadMore: Boolean) {
        if (adapter == null) {
            val linearLayoutManager = LinearLayoutManager(this)
            // The list is copied into a new ArrayList before it is given to the adapter.
            adapter = BranchListAdapter(ArrayList(branchList))
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
            adapter?.setItemClickListener(this)
            if (shouldLoadMore) {
                binding.recyclerView.addOnScrollListener(BranchScrollListener(linearLayoutManager, this))
            }
        }
    }

    /**
     * Wraps the single-branch answer into a one-row list, using the IFSC that was searched rather
     * than one from the response.
     */
    override fun showBranchDetails(getBranchDetailsResponse: GetBranchDetailsResponse) {
        val branchList = ArrayList<BranchList>()
        branchList.add(
            BranchList(
                getBranchDetailsResponse.address,
                getBranchDetailsResponse.bankName,
                ifscCode
            )
        )
        initAdapter(branchList, false)
    }

    override fun onBranchSelected(data: BranchList, position: Int) {

        // CLEAR_TOP with the form's singleTop launch mode hands the IFSC to the open form (onNewIntent).
        val intent = Intent(this, AddAccountActivity::class.java).apply {
            putExtra("KEY_IFSC_CODE", data.ifsc)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        startActivityForResult(intent, RESULT_OK)
        // Closing the results means Back from the form does not return to this list.
        finish()
    }

    override fun showBranchList(getBranchListDetailsResponse: GetBranchListDetailsResponse) {
        val branchList = getBranchListDetailsResponse.branchList
        totalCount = getBranchListDetailsResponse.totalCount.toInt()

        // A null layout manager means no answer has been shown yet, so this is the first page. An
        // empty first page with a total of 0 hides the list and title and shows progressView
        // instead.
        if (binding.recyclerView.layoutManager == null) {
            if (branchList.isEmpty() && totalCount == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                binding.titleView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.progressView.visibility = View.GONE
                binding.titleView.visibility = View.VISIBLE
            }

            initAdapter(branchList, true)
        }
        else {

            // Later pages go to the existing adapter, with the flag true only when the response's
            // offset is the string "0".
            adapter?.updateBranches(branchList, getBranchListDetailsResponse.offset == "0")
        }
        // Mirrors whatever list the adapter now holds after each answer.
        currentBranches = adapter?.branches

    }

    override fun showFailure(failureMessage: String?) {
        // Swaps to progressView only when an adapter exists and holds no rows. If the very first
        // request fails, no adapter exists yet, so only the dialog appears.
        if (adapter != null && adapter?.branches.isNullOrEmpty()) {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.progressView.visibility = View.VISIBLE

        }
        showErrorDialog("Error", failureMessage ?: "")
    }

    /**
     * Declared as a nested class, so it receives the activity explicitly and reads and writes its
     * offset, filter values and presenter directly.
     */
    class BranchScrollListener(manager: LinearLayoutManager, private val activity: IFSCSearchResultActivity) :
        EndlessRecyclerScrollListener(manager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            // The offset is advanced before the request, so the first load-more asks for rows from
            // 20.
            activity.offset += activity.pageSize
            activity.presenter.fetchBranchList(
                activity.state,
                activity.district,
                activity.city,
                activity.pageSize.toString(),
                activity.offset.toString(),
                activity.masterId
            )
        }
    }

    override fun getContext(): IFSCSearchResultActivity {
        return this
    }
}
