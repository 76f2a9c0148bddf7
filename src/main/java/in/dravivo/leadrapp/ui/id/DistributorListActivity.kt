/*
 * Shows a paged list of distributors of one kind, picked by the "DISTRIBUTOR_TYPE" intent extra,
 * and lets the user choose one or search by a ten-digit mobile number. onCreate sets up the
 * adapter and scroll listener, then asks the presenter for the first page. The presenter replies
 * through onAgentsLoaded, which either adds a page to the list or replaces the whole list. The
 * scroll listener asks for the next page once the last row is visible and the loaded count equals
 * offset plus pageSize. Choosing a super distributor returns it to the caller, while choosing any
 * other kind opens TransferStockActivity with it.
 */
package `in`.dravivo.leadrapp.ui.id

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.View
import android.widget.SearchView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import app.databinding.ToolbarProgressListBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import distributor.DistributorListView
import presenter.DistributorListPresenter
import app.stock.DistributorAdapter
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.network.responses.AgentDesc
import `in`.dravivo.network.responses.GetAgentListResponse

class DistributorListActivity : BaseActivity(), DistributorListView,
    SearchView.OnQueryTextListener {

    /**
     * Built on first use, so apiService and this view are read only when a method first needs the
     * presenter.
     */
    val presenter: DistributorListPresenter by lazy { return@lazy DistributorListPresenter(apiService, this) }

    /**
     * Offset of the last page requested. Scroll paging raises it by pageSize, and it starts at 0
     * to match the first page loaded from onCreate.
     */
    var offset: Int = 0
    private var agentCount: Int = 0
    /**
     * The scroll check compares the loaded count with offset + pageSize, so it assumes the "10"
     * limit that loadAgents sends.
     */
    val pageSize = 10

    private lateinit var searchView: SearchView
    private lateinit var binding: ToolbarProgressListBinding
    private lateinit var distributorAdapter: DistributorAdapter

    /**
     * In super-distributor mode the chosen agent goes back to the caller with result code 10.
     * Otherwise it is passed under "agent" to the stock transfer screen. Both branches finish this
     * activity, so pressing back does not return to the list.
     */
    private fun handleAgentClick(view: View, pos: Int, agentDesc: AgentDesc) {
        if(intent.getStringExtra("DISTRIBUTOR_TYPE")==DistributorType.SUPER_DISTRIBUTOR.value)
        {
            val intent = Intent()
            intent.putExtra("agent", agentDesc)
            setResult(10, intent)
            finish()
        }
        else
        {
            val intent = Intent(this,TransferStockActivity::class.java).putExtra("agent", agentDesc)
            startActivity(intent)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_super_distributor_list
        )
        setSupportActionBar(binding.appBarBinding.toolbar)
        setTitle(null)
        distributorAdapter = DistributorAdapter(this)
        distributorAdapter.setOnAgentClickListener(distributorListener = { view, pos, distributor ->
            handleAgentClick(
                view,
                pos,
                distributor
            )
        })
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = distributorAdapter
        // The first page starts at offset "0", the same as the offset field's initial value.
        loadAgents("0")
    }

    private fun showErrorDialog(title: String, desc: String) {
        val errorDialog = InfoDialogFragment.factory.newInstance(title, desc)
        errorDialog.setButtonListeners(ErrorDialogCallback(errorDialog))
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, for example when an error arrives while it is in the background.
        supportFragmentManager.beginTransaction().add(errorDialog, "Errordialog").commitAllowingStateLoss()
    }

    private fun loadAgents(offset: String) {

        // If the extra is absent it compares unequal, so the code falls into the sub-distributor
        // branch.
        if(intent.getStringExtra("DISTRIBUTOR_TYPE")==DistributorType.SUPER_DISTRIBUTOR.value)
        {
            presenter.fetchDistributors(DistributorType.SUPER_DISTRIBUTOR.value, "10", offset, DistributorType.SUPER_DISTRIBUTOR)
        }
        else
        {
            // Only sub-distributor mode sets the title text; super mode keeps the title from the
            // layout.
            binding.appBarBinding.titleText.setText("Sub-Distributor")
            presenter.fetchDistributors(DistributorType.SUB_DISTRIBUTOR.value, "10", offset, DistributorType.SUB_DISTRIBUTOR)
        }

    }


    override fun showMessage(status: Int, message: String?) {

    }

    override fun showMessage(container: View?, status: Int, message: String?) {

    }

    /**
     * No base presenter is returned; the DistributorListPresenter field above is used directly
     * instead.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }



    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }

    override fun getContext(): Context {
        return this
    }

    /**
     * The !! makes a null message throw instead of opening the "Error" dialog.
     */
    override fun showErrorMessage(failureMessage: String?) {
        showErrorDialog("Error", failureMessage!!)
    }


    override fun getGson(): Gson {
        return gson
    }


    override fun onAgentsLoaded(getAgentListResponse: GetAgentListResponse, isSearch:Boolean) {
        // Update the RecyclerView Items
        agentCount = getAgentListResponse.agent_list.size
        // When isSearch is true, the response replaces every row; otherwise the page is added
        // after the rows already loaded.
        if(isSearch)
            distributorAdapter.replaceAgents(getAgentListResponse.agent_list)
        else
         distributorAdapter.addAgents(getAgentListResponse.agent_list)

    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Reads the layout manager through binding; it belongs to the same list passed in as
            // recyclerView.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Paging runs only when the last loaded item is visible.
            if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) { //position starts at 0
                // Example: offset 0 with 10 loaded items requests offset 10. A partial last page,
                // or a request still pending, leaves the loaded count below offset + pageSize.
                if (offset + pageSize == layoutManager.itemCount) {
                    // Load Next Set of Agents
                    offset = offset + pageSize
                    // Uses the same type choice as loadAgents, but sends the advanced offset so
                    // the next rows are requested.
                    if(intent.getStringExtra("DISTRIBUTOR_TYPE")==DistributorType.SUPER_DISTRIBUTOR.value)
                    {
                        presenter.fetchDistributors(DistributorType.SUPER_DISTRIBUTOR.value, pageSize.toString(), offset.toString(),
                                        DistributorType.SUPER_DISTRIBUTOR)
                    }
                    else
                    {
                        presenter.fetchDistributors(DistributorType.SUB_DISTRIBUTOR.value, pageSize.toString(), offset.toString(),
                                        DistributorType.SUB_DISTRIBUTOR)
                    }
                }
            }
        }
    }

    override fun getTransactionKeys(): List<String> {
        return ArrayList()
    }


    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.search_menu, menu)
        // Associate searchable configuration with the SearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.search)
        // searchView is assigned here before this activity becomes its listener, so the query
        // callbacks can use it.
        searchView = searchItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.queryHint = "Enter Mobile Number"
        searchView.setOnQueryTextListener(this)
        // Phone input type brings up the numeric keypad for mobile numbers.
        searchView.inputType = InputType.TYPE_CLASS_PHONE
        searchView.isSubmitButtonEnabled = true
        return true
    }



    override fun onQueryTextChange(newText: String): Boolean {
        // Cuts input longer than ten characters down to the first ten, so "12345678901" becomes
        // "1234567890". Passing false to setQuery does not submit the query.
        if(newText.length>10){
            searchView.setQuery(newText.substring(0,10), false);
        }
        // Returning false leaves the SearchView to handle the change in its default way.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Only a query of exactly ten characters is searched; any other length shows the
        // invalid_mobile toast. A search always asks for offset "0".
        if(query.length==10){
            var offset = "0"
                if(intent.getStringExtra("DISTRIBUTOR_TYPE")==DistributorType.SUPER_DISTRIBUTOR.value)
                {
                    presenter.searchDistributors(query,DistributorType.SUPER_DISTRIBUTOR.value,"10",offset,DistributorType.SUPER_DISTRIBUTOR)
                }
                else
                {
                    presenter.searchDistributors(query,DistributorType.SUB_DISTRIBUTOR.value,"10",offset,DistributorType.SUB_DISTRIBUTOR)
                }

        }
        else {
            Toast.makeText(applicationContext, R.string.invalid_mobile, Toast.LENGTH_SHORT)
                .show()
        }
        // Returning false lets the SearchView also run its default submit, which uses the
        // searchable info set in onCreateOptionsMenu.
        return false
    }

    /**
     * Dismisses the dialog it wraps when onDismiss is called. showErrorDialog gives each dialog
     * its own callback.
     */
    class ErrorDialogCallback(private val dialog: InfoDialogFragment) :
        ErrorDialogListener {

        override fun onDismiss() {
            dialog.dismiss()
        }
    }
}
