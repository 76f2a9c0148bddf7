/*
 * Lets the user pick a district under a parent element from the launching intent and returns it to
 * the caller. StateListPresenter loads the elements for that code, and showStateList puts them in
 * an ElementListAdapter that the address field filters as the user types. A tap finishes with
 * RESULT_OK, the name under "KEY_DISTRICT" and the code under "KEY_ELEMENT_CODE_DISTRICT". Errors
 * go to a dialog, and an empty answer shows addressText in place of the list.
 */
package `in`.dravivo.leadrapp.ui.ifsc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bank.ElementListAdapter
import app.bank.StateListPresenter
import app.bank.StateListView
import app.common.showErrorDialog
import app.databinding.LocationBinding
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.network.responses.Elements
import `in`.dravivo.network.responses.GetStateListResponse

class DistrictNameActivity : BaseActivity(),StateListView, ElementListAdapter.OnItemClickListener {

    private lateinit var binding: LocationBinding
    override fun getBasePresenter() = null
    private lateinit var presenter :StateListPresenter
    private lateinit var adapter: ElementListAdapter
    private var elementCode = ""


    private fun initView() {
        // If "KEY_ELEMENT_CODE" is absent, toString on the null value yields the text "null",
        // which is then sent to the presenter as the parent code.
        elementCode = intent?.getStringExtra("KEY_ELEMENT_CODE").toString()

        // The toolbar of this binding is nullable, and the !! throws if the layout has none. That
        // is why this call must come after setContentView.
        val txnToolbar = binding.toolbar!!.txnToolbar
        setupToolbar("Select a District", R.drawable.ic_cross)
        txnToolbar.setNavigationOnClickListener { onNavigationClick(it) }

    }

    override fun getTransactionKeys() = listOf<String>()

    override fun getContext(): DistrictNameActivity {
        return this
    }

    override fun initPresenter(){
        presenter = StateListPresenter(apiService,this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_district_name)

        initView()
        initPresenter()
        // Asks for the "STATE" level under the parent code. showStateList and showFailure receive
        // the outcome and use the adapter assigned just below.
        presenter.fetchStateList(elementCode,"STATE","GH-IN")
        adapter = ElementListAdapter()
        adapter.setOnItemClickedListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each edit is passed to the adapter's filter from both onTextChanged and
        // afterTextChanged.
        binding.addressEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = adapter.filter.filter(s)
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }
        })
    }


    override fun onItemClicked(element: Elements?, position: Int) {
        // A null element is ignored, so nothing is returned and the screen stays open.
        element ?: return
        binding.recyclerView.visibility = View.VISIBLE
        // This fills the field with the chosen name, which runs the watcher and filters the list
        // once more before finish.
        binding.addressEdit.setText(element.element_name)
        val intent = Intent()
        intent.putExtra("KEY_DISTRICT",element.element_name)
        intent.putExtra("KEY_ELEMENT_CODE_DISTRICT",element.element_code)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun showFailure(failureMessage: String?) {
        // A null message is replaced by an empty string in the dialog.
        showErrorDialog("Error", failureMessage ?: "")
    }


    private fun onNavigationClick(view: View): Unit = onBackPressed()

    override fun showStateList(gettStateListResponse: GetStateListResponse) {
        // Only hierarchyElements[0].elements reaches the adapter, so with three entries the second
        // and third are never listed. A null or empty hierarchy hides recyclerView and shows
        // addressText instead.
        if(!gettStateListResponse.hierarchyElements.isNullOrEmpty()){
            adapter.setList(gettStateListResponse.hierarchyElements!!.get(0).elements)
        }else{
            binding.addressText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }


}
