/*
 * Lists support categories fetched through a presenter and passes the tapped category to a
 * callback given to newInstance. onCreateView inflates the binding, then onViewCreated titles the
 * toolbar and asks the presenter to load. The presenter reports back through the MasterDataView
 * methods below, which switch the screen between the progress bar, the list and titleText, the
 * placeholder used when there is nothing to list. Because binding is lateinit, no presenter
 * callback may arrive before onCreateView has run.
 */
package `in`.dravivo.leadrapp.ui.support.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.masterdata.MasterDataAdapter
import app.databinding.ToolbarListBinding2 as ToolbarListBinding
import app.support.model.showErrorDialogFromFragment
import app.masterdata2.MasterDataPresenter
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.util.database.tables.MasterDataModel
import masterdata.view.MasterDataView

internal class SupportCategoryFragment : BaseFragment(), MasterDataView {

    companion object {
        @JvmStatic
        fun newInstance(onItemViewTapped: ((MasterDataModel) -> Unit)?) =
            SupportCategoryFragment().apply {
                // The callback lives only in this field, not in the fragment's arguments, so an
                // instance made without newInstance holds null and its taps are ignored.
                onItemTapped = onItemViewTapped
            }
    }

    private lateinit var binding: ToolbarListBinding
    private var adapter: MasterDataAdapter? = null
    private var onItemTapped: ((MasterDataModel) -> Unit)? = null

    /**
     * Built on first use in onViewCreated, with this fragment as the view it reports to.
     */
    private val presenter: MasterDataPresenter by lazy { MasterDataPresenter(apiService, this) }

    override fun getBasePresenter() = null

    override fun getTransactionKeys(): List<String> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131558623, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        presenter.loadMasterData()
    }

    private fun setupToolbar() {
        binding.toolbar.txnAppBarTitle.text = "Raise a Support Request"
        binding.toolbar.txnToolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    override fun showError(failureMessage: String) {
        showErrorDialogFromFragment(message = failureMessage)
        // The placeholder replaces the list only when nothing was shown before. A null adapter
        // counts as 0 items, while a list from an earlier load stays visible behind the error
        // dialog.
        if ((adapter?.itemCount ?: 0) == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    override fun onMasterDataLoaded(masterDataModels: List<MasterDataModel>?) {
        if (!masterDataModels.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.recyclerView.apply {
                // Kept in the fragment's field so showError can check its item count. The this@
                // label is needed because inside apply a bare adapter means the RecyclerView's own
                // property.
                this@SupportCategoryFragment.adapter = MasterDataAdapter(masterDataModels).apply {
                    onItemClick = { item -> onItemTapped?.invoke(item) }

                }
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@SupportCategoryFragment.adapter
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    override fun showLoading() {
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }
}
