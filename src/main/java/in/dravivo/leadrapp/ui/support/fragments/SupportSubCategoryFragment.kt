/*
 * Lists the subcategories of a parent category handed to newInstance and reports the parent
 * together with the tapped subcategory to a callback. onViewCreated titles the toolbar with the
 * parent's value and asks the presenter for entries under the parent's code. Results come back
 * through onMasterDataRetrieved, and showLoading and hideLoading swap the list and the progress
 * bar. An empty result or a missing parent shows titleText as the placeholder instead of the list.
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
import app.masterdata2.MasterDataPresenter2
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.util.database.tables.MasterDataModel
import masterdata.view.MasterDataListView

internal class SupportSubCategoryFragment : BaseFragment(), MasterDataListView {

    companion object {
        @JvmStatic
        fun newInstance(
            masterDataModel: MasterDataModel,
            onSubCategorySelected: ((MasterDataModel, MasterDataModel) -> Unit)?,
        ) = SupportSubCategoryFragment().apply {
            this.masterDataModel = masterDataModel
            this.onSubCategorySelected = onSubCategorySelected
        }
    }

    private lateinit var binding: ToolbarListBinding
    private var adapter: MasterDataAdapter? = null
    /**
     * Set only by newInstance. Reading it before then throws, which is why onViewCreated checks
     * isInitialized first.
     */
    private lateinit var masterDataModel: MasterDataModel
    private var onSubCategorySelected: ((MasterDataModel, MasterDataModel) -> Unit)? = null

    private val presenter: MasterDataPresenter2 by lazy {
        MasterDataPresenter2(apiService, this)
    }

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
        // Without a parent category there is nothing to load
        if (!::masterDataModel.isInitialized) {
            // Returning here also skips setupToolbar, so the title stays unset and the back arrow
            // has no listener.
            binding.recyclerView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            return
        }
        setupToolbar()
        // The parent's code, not its display value, is the key the presenter looks up.
        presenter.loadMasterDataBySubType(masterDataModel.code)
    }

    private fun setupToolbar() {
        binding.toolbar.txnAppBarTitle.text = masterDataModel.value
        binding.toolbar.txnToolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    /**
     * The list is non-null here, so only emptiness decides between the list and the placeholder.
     */
    override fun onMasterDataRetrieved(masterDataModels: List<MasterDataModel>) {
        if (masterDataModels.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.recyclerView.apply {
                this@SupportSubCategoryFragment.adapter = MasterDataAdapter(masterDataModels).apply {
                    // Reads the masterDataModel field at tap time and passes it first, so the
                    // receiver gets both the parent and the chosen subcategory.
                    onItemClick = { item ->
                        onSubCategorySelected?.invoke(
                            masterDataModel,
                            item
                        )
                    }
                }
                layoutManager = LinearLayoutManager(requireContext())
                // Attaches the adapter held by the fragment. The this@ label separates the
                // fragment's field from the RecyclerView's own adapter property.
                adapter = this@SupportSubCategoryFragment.adapter
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun onNavigationClick(view: View) {
        // The toolbar back arrow defers to the activity's back handling. Nothing happens once the
        // fragment is detached and activity is null.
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
