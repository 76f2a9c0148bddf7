/*
 * Shows wallet history in a single list whose content depends on the selected tab. loadTab clears
 * the list, shows progress and asks the presenter for that tab's data. The presenter answers
 * through the LoadHistoryView callbacks. Each callback builds an adapter and passes it to showList
 * with its own tab number. Tapping a row in the first two tabs opens a dialog of that row's
 * fields.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.showErrorDialog
import app.listeners.AgentClickListener
import app.retailer.AccountStatementPresenter
import com.google.android.material.tabs.TabLayout
import contracts.LoadHistoryView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.wallet.adapter.RequestDetailsAdapter
import `in`.dravivo.leadrapp.ui.wallet.adapter.TxnDetailAdapter
import `in`.dravivo.leadrapp.ui.wallet.adapter.WalletTransactionAdapter
import `in`.dravivo.network.responses.StatusEnquiryResponse
import `in`.dravivo.network.responses.wallet.AccountStatementResponse
import `in`.dravivo.network.responses.wallet.GallaNixHistoryResponse
import `in`.dravivo.network.responses.wallet.Request_details
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Wallet history in three tabs: the wallet statement of the last 30 days, wallet-load requests and
 * online (payment gateway) loads.
 */
class GallaNixHistory : BaseActivity(), LoadHistoryView {

    /**
     * Built on first access, whether that comes from loadTab or getBasePresenter.
     */
    private val presenter by lazy { AccountStatementPresenter(apiService, this) }
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: TextView

    /** The tab whose list shows; a late reply for another tab is dropped. */
    private var shownTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_galla_nix_history)
        setTitle(R.string.wallet_history_title)
        recyclerView = findViewById(R.id.recycler_view)
        progressBar = findViewById(R.id.progress_bar)
        emptyView = findViewById(R.id.empty_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // The tab order fixes positions 0, 1 and 2, which loadTab dispatches on and which the show
        // callbacks pass to showList.
        listOf(R.string.wallet_statement, R.string.wallet_load_requests, R.string.wallet_online_loads)
            .forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }
        // Only a new selection reloads; tapping the tab already shown does nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = loadTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The tabs were added before the listener, so selecting the first tab raised no callback;
        // this loads it directly.
        loadTab(0)
    }

    private fun loadTab(position: Int) {
        shownTab = position
        // Dropping the old adapter and empty view keeps the previous tab's rows off screen while
        // the new request runs.
        recyclerView.adapter = null
        emptyView.visibility = View.GONE
        showLoading()
        // Positions 0 and 1 make requests with the strings "50" and "0". Any other position, which
        // is the online-loads tab, calls showEmptyStatement instead.
        when (position) {
            0 -> {
                // Locale.US keeps the date digits ASCII whatever the device locale.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val now = System.currentTimeMillis()
                // 30L forces long arithmetic. 30*24*3600*1000 is 2,592,000,000, past Int's maximum
                // of 2,147,483,647, so Int math would overflow and give a wrong start date.
                presenter.loadStatement("50", "0", format.format(Date(now - 30L * 24 * 3600 * 1000)), format.format(Date(now)))
            }
            1 -> presenter.loadHistory("50", "0")
            else -> presenter.showEmptyStatement()
        }
    }

    private fun showList(tab: Int, adapter: RecyclerView.Adapter<*>) {
        // Drops late replies. For example, open tab 0 and switch to tab 1 before the statement
        // arrives: that reply carries tab 0 while shownTab is 1, so it is ignored.
        if (tab != shownTab) return
        recyclerView.adapter = adapter
        // A reply with no rows, including a null list the callers turned into an empty one, shows
        // the empty view.
        emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * A null transaction list becomes empty. A tapped row shows its reference, amount, date with
     * time and closing balance, titled with the narration.
     */
    override fun showStatement(response: AccountStatementResponse) =
        showList(0, WalletTransactionAdapter(this, response.wallet_transaction_details ?: emptyList()) { _, t ->
            showDetails(t.narration, R.string.wallet_detail_ref to t.transaction_reference_number,
                R.string.wallet_pg_amount to t.txn_amount, R.string.wallet_detail_date to "${t.txn_date} ${t.txn_time}",
                R.string.lblClosingBal to t.closing_balance.toString())
        })

    /**
     * A null request list becomes empty. A tapped row shows request id, amount, UTR, deposit date
     * and account, titled with the request status.
     */
    override fun showLoadHistory(response: GallaNixHistoryResponse) =
        showList(1, RequestDetailsAdapter(response.request_details ?: emptyList(), this, AgentClickListener<Request_details> { _, _, r ->
            showDetails(r.status, R.string.wallet_detail_ref to r.request_id, R.string.wallet_pg_amount to r.amount.toString(),
                R.string.wallet_deposit_utr_hint to r.utr_number, R.string.wallet_deposit_date_hint to r.deposit_date,
                R.string.wallet_deposit_account_hint to r.deposit_account_number)
        }))

    /** A row's details, one "label: value" line each. */
    private fun showDetails(title: String, vararg lines: Pair<Int, String?>) {
        // A null value leaves only the label and ": " on its line.
        AlertDialog.Builder(this).setTitle(title)
            .setMessage(lines.joinToString("\n") { getString(it.first) + ": " + (it.second ?: "") })
            .setPositiveButton(R.string.ok, null).show()
    }

    /**
     * Feeds the third tab; its rows get no click listener.
     */
    override fun showStatusEnquiry(response: StatusEnquiryResponse) =
        showList(2, TxnDetailAdapter(response.statusInquiry_response.txnDetails ?: emptyList(), this, null))

    /**
     * Not tied to a tab: it shows the empty view under whatever tab is current, along with an
     * error dialog carrying the given message.
     */
    override fun showFailure(failureMessage: String) {
        emptyView.visibility = View.VISIBLE
        showErrorDialog(getString(R.string.error), failureMessage)
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = presenter

    override fun getTransactionKeys(): List<String> = emptyList()
}
