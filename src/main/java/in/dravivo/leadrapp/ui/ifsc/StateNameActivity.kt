/*
 * Shows a list of states from the presenter, filters it as the user types, and returns the tapped
 * entry to the activity that started it. onCreate builds the presenter, asks it for the list, and
 * then wires the adapter, search field and toolbar. The presenter answers through showStateList or
 * showFailure. A tap puts the chosen entry into a result intent and closes the screen.
 */
package `in`.dravivo.leadrapp.ui.ifsc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanravio.R
import app.bank.ElementListAdapter
import app.bank.StateListPresenter as StateListPresenter2
import app.bank.StateListView as StateListView2
import app.common.showErrorDialog
import app.databinding.ToolbarEditTextBinding
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.network.responses.Elements
import `in`.dravivo.network.responses.GetStateListResponse

class StateNameActivity : BaseActivity(), StateListView2, ElementListAdapter.OnItemClickListener {

    private lateinit var presenter: StateListPresenter2
    private lateinit var binding : ToolbarEditTextBinding
    private lateinit var adapter: ElementListAdapter

    override fun initPresenter() {
        this.presenter = StateListPresenter2(this.apiService, this)
    }

    override fun getBasePresenter(): Nothing? {
        return null
    }

    override fun getTransactionKeys(): List<String> {
        return listOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_state_name)

        initPresenter()
        // These fixed arguments go straight to the presenter. The list comes back in
        // showStateList, and an error comes back in showFailure.
        presenter.fetchStateList("356", "COUNTRY", "GH-IN")

        adapter = ElementListAdapter()
        adapter.setOnItemClickedListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // onTextChanged and afterTextChanged both pass the current text to the adapter's filter,
        // so each edit runs the filter with the same text twice.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                adapter.getFilter().filter(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.getFilter().filter(s)
            }

        })
        val txnToolbar: Toolbar = binding.toolbarLayout.txnToolbar
        setupToolbar(
            "Select a State",
            R.drawable.ic_cross
        )
        txnToolbar.setNavigationOnClickListener {
            onBackClicked()
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    /**
     * A null entry is ignored. Otherwise the name and code go back under KEY_STATE and
     * KEY_ELEMENT_CODE with RESULT_OK, and finish closes the screen, so the caller reads them in
     * its result callback.
     */
    override fun onItemClicked(data: Elements?, position: Int) {
        data ?: return
        binding.recyclerView.visibility = View.VISIBLE
        binding.editText.setText(data.element_name)
        val intent1 = Intent()
        intent1.putExtra("KEY_STATE", data.element_name)
        intent1.putExtra("KEY_ELEMENT_CODE", data.element_code)
        setResult(Activity.RESULT_OK, intent1)
        finish()
    }

    override fun showFailure(failureMessage: String?) {
        // A null message is shown as empty text under the "Error" title.
        showErrorDialog("Error", failureMessage ?: "")
    }

    override fun showStateList(gettStateListResponse: GetStateListResponse) {
        // Only the elements of the first hierarchy entry are listed. A null or empty hierarchy
        // hides the list and shows labelView instead.
        if(!gettStateListResponse.hierarchyElements.isNullOrEmpty()) {
            adapter.setList(gettStateListResponse.hierarchyElements!![0].elements)
        }else {
            binding.labelView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }

    }

    override fun getContext(): StateNameActivity {
        return this
    }
}
