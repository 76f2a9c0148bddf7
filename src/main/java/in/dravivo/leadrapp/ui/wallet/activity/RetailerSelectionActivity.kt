/*
 * Shows the retailers linked to the user id stored in preferences as a paged list, lets the user
 * pick one to open pull-back options, and offers a search screen. onCreate binds the layout,
 * builds the list with an endless-scroll listener and asks the presenter for the first page of
 * ten. Each page arrives in showLinkedRetailers, which appends it to the adapter, toggles the
 * empty view and hands the page's phone numbers back to the presenter. Balance results return
 * through showApiResult and are matched to rows by the handle value in their original request. The
 * two wallet balance strings from the launching intent are passed on unchanged to whichever screen
 * opens next.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import contracts.AssistorListView
import contracts.LinkedRetailerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.wallet.adapter.RetailerListAdapter
import `in`.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.responses.wallet.LinkedRetailer
import `in`.dravivo.network.utils.APICompletionObject
import app.databinding.ActivityRetailerSelectionBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import app.retailer.RetailerListPresenter
import task.list.EndlessRecyclerScrollListener
import util.PreferenceUtil
import wallet.retailer.LinkedRetailerCallback

class RetailerSelectionActivity : BaseActivity(), LinkedRetailerView, LinkedRetailerCallback {
    /**
     * Nullable so getPresenter can create it on first use and reuse it afterwards.
     */
    private var presenter: RetailerListPresenter? = null
    private lateinit var binding: ActivityRetailerSelectionBinding
    private lateinit var retailerAdapter: RetailerListAdapter
    private var agentsCount = 0
    private val pageSize = 10
    /**
     * Replaced from preferences in onCreate; the scroll listener reads this field at call time, so
     * it sees the stored value even though it is built earlier.
     */
    private var userId = "1"
    /**
     * Both balances stay empty if the launching intent lacks the extras; they are only forwarded,
     * never parsed here.
     */
    private var mainWalletBalance = ""
    private var cashoutWalletBalance = ""

    /**
     * The same keys are used to read this activity's extras and to write extras for the screens it
     * starts; the setters are private, so only this class can change them.
     */
    companion object {
        var mainWalletBalanceKey = "main_wallet_balance"
            private set
        var cashoutWalletBalanceKey = "cashout_wallet_balance"
            private set
    }

    private fun getPresenter(): AssistorListView? {
        if (presenter == null) {
            presenter = RetailerListPresenter(getApiService(), this)
        }
        return presenter
    }

    override fun initPresenter() {
        getPresenter()
    }

    private fun setupRecyclerView() {
        retailerAdapter = RetailerListAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        val rv_retailers = findViewById<RecyclerView>(R.id.retailers_list)
        rv_retailers.layoutManager = linearLayoutManager
        rv_retailers.itemAnimator = DefaultItemAnimator()
        rv_retailers.adapter = retailerAdapter
        retailerAdapter.setRetailerSelectionListener(this)
        binding.retailersList.addOnScrollListener(object :
            EndlessRecyclerScrollListener(linearLayoutManager) {
            // Limit is always pageSize and the offset is page times pageSize; for example, page 2
            // asks for 10 items starting at offset 20.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Request the next page, offset by the items already loaded
                getPresenter()?.loadAssistorRetailers(
                    userId,
                    pageSize.toString(), (page * pageSize).toString()
                )
            }
        })
    }

    /**
     * The retailer is passed as a Parcelable together with both balance strings, so the next
     * screen does not need to fetch them again.
     */
    override fun onRetailerSelected(retailer: LinkedRetailer) {
        val intent = Intent(this, RetailerPullbackOptionsActivity::class.java)
        intent.putExtra(
            RetailerPullbackOptionsActivity.selectedRetailerKey,
            retailer as Parcelable
        )
        intent.putExtra(mainWalletBalanceKey, mainWalletBalance)
        intent.putExtra(cashoutWalletBalanceKey, cashoutWalletBalance)
        startActivity(intent)
    }

    /**
     * The response and the request that produced it both arrive as JSON strings; the request's
     * handle value tells the adapter which row the balance and status belong to.
     */
    override fun showApiResult(apiCompletionObject: APICompletionObject) {
        val balanceResponse = gson.fromJson(
            apiCompletionObject.responseString,
            ActorGallaNixBalanceResponse::class.java
        )
        val request = gson.fromJson(
            apiCompletionObject.request,
            ActorAccountTxnBalanceRequest::class.java
        )
        retailerAdapter.updateBalance(
            balanceResponse,
            request.request.handleValue,
            apiCompletionObject.txnStatus
        )
    }

    /**
     * The empty view appears only when this page is empty and the reported agent count is zero; an
     * empty later page with a nonzero count keeps the list visible.
     */
    override fun showLinkedRetailers(linkedRetailers: ArrayList<LinkedRetailer>, agentsCount: Int) {
        val phoneNumbers = ArrayList<String>()
        for (retailer in linkedRetailers) phoneNumbers.add(retailer.phoneNumber)
        retailerAdapter.addRetailers(linkedRetailers)
        this.agentsCount = agentsCount
        if (linkedRetailers.isEmpty() && this.agentsCount == 0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.retailersList.visibility = View.GONE
            binding.agentsCountView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.retailersList.visibility = View.VISIBLE
            binding.agentsCountView.visibility = View.VISIBLE
        }
        // Sent after the adapter is updated, carrying only this page's numbers.
        getPresenter()?.submitPhoneNumbers(phoneNumbers)
    }

    /**
     * The passed message is not shown; a fixed title and text are used instead, and dismissing the
     * dialog closes the screen.
     */
    override fun showFailure(failureMessage: String) {
        showErrorDialog(getString(R.string.error_caps), getString(R.string.retailer_fetch_err_msg))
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
        TODO("Not yet implemented")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * No base presenter is supplied; the presenter is held in this class instead.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupRecyclerView, which attaches the scroll listener
        // through it.
        binding = DataBindingUtil.setContentView(
            this@RetailerSelectionActivity,
            R.layout.activity_retailer_selection
        )
        setupRecyclerView()
        initPresenter()
        userId = PreferenceUtil.getStringSharedPreference(this, "USER_ID")

        binding.backButton.setOnClickListener {
            finish()
        }
        // The first page always starts at offset 0; later pages come from the scroll listener.
        getPresenter()?.loadAssistorRetailers(userId, pageSize.toString(), "0")
        intent?.getStringExtra(mainWalletBalanceKey)?.let { mainWalletBalance = it }
        intent?.getStringExtra(cashoutWalletBalanceKey)?.let { cashoutWalletBalance = it }
        binding.searchButton.setOnClickListener {
            val intent = Intent(this, RetailerSearchActivity::class.java)
            intent.putExtra(mainWalletBalanceKey, mainWalletBalance)
            intent.putExtra(cashoutWalletBalanceKey, cashoutWalletBalance)
            startActivity(intent)
        }
    }

    /**
     * Dismissing the dialog also finishes the activity, so any fetch error ends this screen.
     */
    private fun showErrorDialog(title: String, desc: String) {
        val dialog = InfoDialogFragment.create(title, desc)
        dialog.setButtonListeners(object : ErrorDialogListener {
            override fun onDismiss() {
                dialog.dismiss()
                finish()
            }
        })
        // Added as a fragment through a transaction rather than shown directly, under a fixed tag.
        supportFragmentManager.beginTransaction().add(dialog, "Errordialog").commit()
    }
}
