/*
 * Lists agents a page of 10 at a time, searches them by a 10-digit mobile number, and opens
 * ViewLeadsActivity for a tapped agent. onResume resets paging and asks the presenter for the
 * first page. The presenter answers through showLeads or showErrorMessage. The first response and
 * every search response build a fresh adapter and attach the scroll listener. Later non-search
 * responses go into the current adapter. offset, recordCount and agentList are shared by the
 * scroll listener, the search callbacks and these responses.
 */
package `in`.dravivo.leadrapp.ui.leads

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
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import app.databinding.ListScreenBinding
import app.leads.view.LeadsListView
import app.presenter.LeadsListPresenter
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import agent.list.AgentListAdapter
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.network.responses.AgentList
import `in`.dravivo.network.responses.LeadsListResponse

class LeadsActivity : BaseActivity(), LeadsListView, SearchView.OnQueryTextListener {

    private lateinit var mBinding: ListScreenBinding
    private var searchView: SearchView? = null
    private var adapter: AgentListAdapter? = null
    /**
     * Total number of records from the latest response. Paging stops once offset reaches it.
     */
    private var recordCount = 0
    /**
     * Copy of the list from outside search mode, handed back to the adapter when the search view
     * closes.
     */
    private var agentList: ArrayList<AgentList>? = null
    /**
     * Start of the last page requested. It rises by pageSize before a page call and falls back by
     * pageSize when a page call fails.
     */
    private var offset = 0
    /**
     * Sent with every mobile search and with the first-page request in onResume.
     */
    private var agentFilter = "0"
    private val pageSize = 10
    private val presenter by lazy { LeadsListPresenter(apiService, this) }

    private val onAgentClick: (AgentList) -> Unit = { agent ->
        ViewLeadsActivity.start(this, agent)
    }

    /**
     * Asks for the next page only while scrolling down (dy > 0), when the last loaded item is visible, no page is pending
     * and offset is still below recordCount. Offset grows before the call: 0 becomes 10, then 20.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This cast relies on showLeads setting a LinearLayoutManager before it attaches this
            // listener.
            val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
            val pastVisibleItems = layoutManager.findLastVisibleItemPosition()
            if (dy > 0) {
                if (pastVisibleItems == layoutManager.itemCount - 1 && layoutManager.itemCount > offset) {
                    if (offset < recordCount) {
                        offset += pageSize
                        presenter.fetchLeads(pageSize.toString(), offset.toString(), true)
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LeadsActivity::class.java).apply {
                // With SINGLE_TOP, starting this screen while it is already on top reuses it
                // instead of stacking a second copy.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
        }
    }

    override fun getContext() = this

    override fun getTransactionKeys(): List<String>? = emptyList()

    override fun getBasePresenter() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leads)
        initToolbar()
    }

    private fun initToolbar() {
        val txnToolbar: Toolbar = this.mBinding.toolbarBinding.txnToolbar
        this.setupToolbar("Leads", R.drawable.toolbar_back_icon)
        txnToolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_search, menu)
        val menuItem = menu.findItem(R.id.search)
        searchView = menuItem.actionView as SearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Failures while limiting the search field's length are ignored
        runCatching {
            val editText =
                searchView?.findViewById<TextView>(resources.getIdentifier("android:id/search_src_text", null, null))
            editText?.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(10)
            )
        }

        // The hint is built from HTML so it shows in white.
        searchView?.queryHint = Html.fromHtml("<font color = #ffffff>Enter Mobile Number</font>")
        // Brings up the phone keypad, in line with the 10-digit length limit.
        searchView?.inputType = InputType.TYPE_CLASS_PHONE
        searchView?.isSubmitButtonEnabled = true
        searchView?.setOnQueryTextListener(this)
        searchView?.setOnCloseListener { onSearchClosed() }

        return true
    }

    /**
     * Turns off search mode in the presenter. If a saved list exists and is not empty, it goes
     * back to the adapter. Returning false lets the SearchView carry out its usual closing.
     */
    private fun onSearchClosed(): Boolean {
        presenter.setSearchMode(false)
        val list = agentList?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter?.updateAgents(list, true)
        }
        return false
    }

    /**
     * Text longer than 10 characters is cut back to the first 10 without submitting, so an
     * 11-digit paste keeps its first 10 digits.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if ((newText?.length ?: 0) > 10) {
            searchView?.setQuery(newText?.substring(0, 10), false)
        }
        return false
    }

    /**
     * Only a query of exactly 10 characters is searched. A 9-digit or null query shows the
     * invalid-number toast instead.
     */
    override fun onQueryTextSubmit(mobile: String?): Boolean {
        if (mobile != null && mobile.length == 10) {
            presenter.searchLeadsByMobile(mobile, pageSize.toString(), agentFilter)
        } else {
            Toast.makeText(this, R.string.invalid_mobile_number, Toast.LENGTH_SHORT).show()
        }
        return false
    }

    private fun showErrorDialog(title: String, desc: String) {
        // No dialog is added once the activity is finishing. commitAllowingStateLoss lets the add
        // go through even after state has been saved.
        if (isFinishing) return
        val infoDialogFragment = InfoDialogFragment.newInstance(title, desc)
        infoDialogFragment.setButtonListeners(LeadsActivityDialogListener(infoDialogFragment))
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(infoDialogFragment, "Errordialog")
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun showLoading() {
        super.showLoading()
        mBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        mBinding.progressBar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Paging starts over each time the screen comes back into view, so the next scroll asks
        // for offset 10 again.
        offset = 0
        presenter.fetchLeads(pageSize.toString(), agentFilter, false)
    }

    override fun showLeads(leadsListResponse: LeadsListResponse, isSearch: Boolean) {
        val list = arrayListOf<AgentList>()
        // Agents with an empty or null id or first_name are dropped. recordCount still comes from
        // the server count, so the list can be shorter than it.
        leadsListResponse.agent_list.filterTo(list) {
            !it.id.isNullOrEmpty() && !it.first_name.isNullOrEmpty()
        }
        recordCount = leadsListResponse.number_of_records.toInt()
        val layoutManager = mBinding.recyclerView.layoutManager
        // A response that is not a search, arriving after the list exists, goes into the current
        // adapter. The flag is true unless the presenter marks the response as coming from a page
        // request.
        if (layoutManager != null && !isSearch) {
            adapter?.updateAgents(list, !presenter.getFromPaging())
            agentList = adapter?.agents
        } else {
            // The empty view shows only when nothing is left after filtering and the server
            // reports zero records.
            if (list.isEmpty() && recordCount == 0) {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.titleView.visibility = View.VISIBLE
            } else {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.titleView.visibility = View.GONE
            }
            adapter = AgentListAdapter(ArrayList(list), onAgentClick)
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            mBinding.recyclerView.adapter = adapter
            // The listener is removed before it is added, so rebuilding the list never attaches it
            // twice.
            mBinding.recyclerView.removeOnScrollListener(scrollListener)
            mBinding.recyclerView.addOnScrollListener(scrollListener)
            // Search results shown over an existing list keep the earlier agents for when the search closes
            if (layoutManager == null)
                agentList = adapter?.agents
        }
    }

    override fun showErrorMessage(failureMessage: String) {
        val list = adapter?.agents
        // With no rows on screen, the empty view replaces the list.
        if (list == null || list.isEmpty()) {
            mBinding.progressBar.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.titleView.visibility = View.VISIBLE
        }
        // A failed page request gives back its step, e.g. offset 20 returns to 10, so the next
        // scroll asks for the same page again.
        if (presenter.getFromPaging()) {
            offset -= pageSize
        }

        showErrorDialog("Error", failureMessage)
    }

    /**
     * Closes the error dialog when the user dismisses it.
     */
    class LeadsActivityDialogListener(private val dialog: InfoDialogFragment) : ErrorDialogListener {
        override fun onDismiss() {
            dialog.dismiss()
        }

    }
}
