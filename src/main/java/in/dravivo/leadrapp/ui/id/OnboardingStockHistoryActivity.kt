/*
 * Shows the onboarding stock transaction history as a paged list. onCreate asks
 * StockHistoryPresenter for the first page of ten, and the answer comes back through
 * showTransactions or showFailure. The size of each page is kept in transactionCount. The scroll
 * listener combines it with currentOffset to request the next page only after a full page, and
 * only once the user reaches that page's last row.
 */
package `in`.dravivo.leadrapp.ui.id

import app.stock.StockTransactionAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityOnboardingStockHistoryBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.GenericErrorDialog
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.StockTransaction
import historypresenter.StockHistoryPresenter
import historyview.StockHistoryView

class OnboardingStockHistoryActivity : BaseActivity(), StockHistoryView {
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context {
        return this
    }

    lateinit var binding: ActivityOnboardingStockHistoryBinding
    lateinit var stockHistoryAdapter: StockTransactionAdapter
    /**
     * Size of the latest page; a value below pageSize marks the end of the history.
     */
    private var transactionCount = 0

    val pageSize = 10

    /**
     * Offset of the most recently requested page, advanced by pageSize before each further
     * request.
     */
    var currentOffset = 0

    val presenter: StockHistoryPresenter by lazy { StockHistoryPresenter(apiService, this) }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val linearLayoutManager = binding.historyList.layoutManager as LinearLayoutManager
            // The next page is considered only when findLastVisibleItemPosition() equals the last position of the
            // most recently requested page.
            if (linearLayoutManager.findLastVisibleItemPosition() == currentOffset + pageSize - 1) {

                // load the next page
                if (transactionCount == pageSize) {

                    // Example: after a full first page at offset 0, reaching row 9 moves the
                    // offset to 10 and requests rows 10 to 19. The trigger row then becomes 19, so
                    // more scroll events at row 9 do not ask for that page again. A shorter page
                    // leaves transactionCount below 10 and paging stops.
                    currentOffset += pageSize
                    presenter.loadTransactions(pageSize.toString(), currentOffset.toString())
                }
            }
        }
    }

    private class DismissDialogListener(private val dialog: GenericErrorDialog) : ErrorDialogListener {
        override fun onDismiss() {
            dialog.dismiss()
        }
    }

    private fun showErrorDialog(title: String, desc: String) {
        val errorFragment = GenericErrorDialog.newInstance(title, desc)
        errorFragment.setButtonListeners(DismissDialogListener(errorFragment))
        supportFragmentManager.beginTransaction()
                .add(errorFragment, "Errordialog")
                .commitAllowingStateLoss()
    }

    /**
     * An empty page adds nothing to the adapter; an empty first page shows emptyMessage.
     */
    override fun showTransactions(stockTransactionList: List<StockTransaction>?) {

        // Stored before the empty check so the scroll listener also sees a zero-length page and
        // stops paging.
        transactionCount = stockTransactionList?.size ?: 0

        binding.progressBar.visibility = View.GONE
        if (transactionCount == 0) {
            if (currentOffset == 0) binding.emptyMessage.visibility = View.VISIBLE
            return
        }

        stockHistoryAdapter.addTransactions(stockTransactionList as ArrayList<StockTransaction>)
    }

    override fun showFailure(failureMessage: String?) {
        binding.progressBar.visibility = View.GONE
        // A null message is shown as an empty description.
        showErrorDialog("Error", failureMessage ?: "")
    }

    override fun getTransactionKeys(): List<String> {
        return ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_stock_history)
        stockHistoryAdapter = StockTransactionAdapter()
        binding.historyList.layoutManager = LinearLayoutManager(this)

        binding.historyList.adapter = stockHistoryAdapter
        binding.historyList.addOnScrollListener(scrollListener)
        // The first page is requested at offset 0. The progress bar stays until
        // showTransactions or showFailure hides it.
        presenter.loadTransactions(pageSize.toString(), currentOffset.toString())
        binding.progressBar.visibility = View.VISIBLE
        // clearButton just leaves the screen.
        binding.clearButton.setOnClickListener { onBackPressed() }
    }
}
