/*
 * Shows the stock transaction history as a list that loads more rows as the user scrolls. Rows are
 * requested in pages of pageSize. onViewCreated sets up the adapter and scroll listener, then
 * requests the first page at offset 0. Each page arrives in showTransactions, which adds its size
 * to loadedCount and appends its rows. The scroll listener compares loadedCount with offset +
 * pageSize to decide whether another full page may follow. If so, it advances offset and requests
 * that page, so these three values are state shared by the callback and the listener.
 */
package `in`.dravivo.leadrapp.ui.onboarding.expiry.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerProgressBinding
import app.stock.StockTransactionAdapter
import historypresenter.StockHistoryPresenter
import historyview.StockHistoryView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.network.responses.StockTransaction

class StockHistoryFragment : BaseFragment(), StockHistoryView {

    private lateinit var binding: RecyclerProgressBinding
    /**
     * Running total of rows received across all pages. The scroll listener uses it to decide
     * whether to load more.
     */
    private var loadedCount = 0
    lateinit var stockHistoryAdapter: StockTransactionAdapter
    private val presenter by lazy { StockHistoryPresenter(apiService, this) }
    private var lastPageSize: Int = 0
    /**
     * Offset of the most recently requested page. It grows by pageSize with each further request.
     */
    var offset = 0
    val pageSize = 10

    private fun setupRecyclerView() {
        stockHistoryAdapter = StockTransactionAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = stockHistoryAdapter
        // scrollListener is a property initialised when the fragment is constructed, so it already
        // exists when this runs in onViewCreated.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * For example, a first page of 10 rows sets loadedCount to 10, and a second page of 4 raises
     * it to 14. If the first page is empty, loadedCount stays 0, the empty text is shown and
     * nothing is added.
     */
    override fun showTransactions(stockTransactionList: List<StockTransaction>?) {
        loadedCount += stockTransactionList!!.size
        lastPageSize = stockTransactionList.size
        if (loadedCount <= 0) {
            binding.emptyText.visibility = View.VISIBLE
            return
        } else {
            lastPageSize = stockTransactionList.size
            // The list must be an ArrayList at runtime, or this cast throws ClassCastException.
            stockHistoryAdapter.addTransactions(stockTransactionList as ArrayList<StockTransaction>)
        }

    }

    override fun showFailure(failureMessage: String?) {
        super.showError("Error", failureMessage!!, "CANCEL")

    }

    /**
     * This fragment reports no transaction keys.
     */
    override fun getTransactionKeys(): List<String> {
        return arrayListOf(
        )
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    /**
     * emptyText is left as it is, so an empty-history message set by showTransactions stays
     * visible.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.recyclerView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_stocks_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // The first request sends the page size and offset as strings: "10" and "0".
        presenter.loadTransactions(pageSize.toString(), offset.toString())
    }

    override fun showLoading() {
        super.showLoading()
        // The list and the empty message are hidden while the progress bar shows.
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }


    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // After a first page of 10, the last visible position 9 equals 10 − 1, and 0 + 10
            // equals 10, so offset becomes 10 and the next page is requested. Until that page
            // arrives, 10 + 10 ≠ 10, so scrolling cannot trigger a duplicate request. If it
            // returns only 4 rows, 20 ≠ 14, so a short page stops further loading.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == loadedCount - 1 && offset + pageSize == loadedCount) {
                offset += pageSize
                presenter.loadTransactions(pageSize.toString(), offset.toString())
            }
        }
    }
}
