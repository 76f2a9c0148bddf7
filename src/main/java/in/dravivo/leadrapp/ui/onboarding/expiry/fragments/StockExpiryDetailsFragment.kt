/*
 * Shows the stock expiry records in the first tab. Once the view exists, the fragment builds the
 * list and asks a lazily created presenter to load the details. Results come back through the
 * StockExpiryView callbacks. showLoading leaves only the progress bar visible. hideLoading shows
 * the list and content again. showStockExpiry either shows the empty message or hands the records
 * to the adapter. The adapter must exist before loading starts, because showStockExpiry uses it.
 */
package `in`.dravivo.leadrapp.ui.onboarding.expiry.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentStockExpiryDetailsBinding
import app.stock3.StockExpiryView
import app.stock2.StockExpiryAdapter
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.network.responses.StockExpiryDetails
import onboarding.stockexpiry.OnboardingStockExpiryPresenter
import java.util.ArrayList

class StockExpiryDetailsFragment : BaseFragment(), StockExpiryView {

    /**
     * The presenter is created on first use, which is the loadExpiryDetails call in onViewCreated.
     * This fragment is passed to it as the view it reports back to.
     */
    private val presenter by lazy { OnboardingStockExpiryPresenter(apiService, this) }
    private lateinit var binding: FragmentStockExpiryDetailsBinding
    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    private lateinit var stockExpiryDetailsAdapter: StockExpiryAdapter

    private fun setupRecyclerView() {
        stockExpiryDetailsAdapter = StockExpiryAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = stockExpiryDetailsAdapter
    }

    /**
     * The presenter's failure text goes to the base class error display, with a fixed title and
     * button label.
     */
    override fun showError(failureMessage: String) {
        super.showError("Error", failureMessage!!, "CANCEL")

    }

    override fun getTransactionKeys(): List<String> {
        TODO("Not yet implemented")
    }

    /**
     * This does not change emptyText. Only showLoading and showStockExpiry decide whether the
     * empty message shows.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.recyclerView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_expiry_details, container, false)
        return binding.root
    }

    /**
     * The adapter is set up before the load request, so a result can never reach the uninitialised
     * stockExpiryDetailsAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        presenter.loadExpiryDetails()
    }

    /**
     * With an empty list, content is hidden, the empty text is shown and the adapter is not
     * updated. With, say, three records, content is shown, the empty text is hidden and all three
     * are submitted.
     */
    override fun showStockExpiry(stockExpiryDetails: ArrayList<StockExpiryDetails>) {
        if (stockExpiryDetails.isEmpty()) {
            binding.content.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
            stockExpiryDetailsAdapter.submitList(stockExpiryDetails)
        }
    }

    /**
     * All four views are set here, so during a load only the progress bar is visible.
     */
    override fun showLoading() {
        super.showLoading()
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }
}
