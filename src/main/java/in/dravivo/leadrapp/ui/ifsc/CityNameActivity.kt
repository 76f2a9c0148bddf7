/*
 * Lets the user pick a city under a parent element passed in by the caller and returns it.
 * StateListPresenter fetches the child elements for that code, and showStateList fills an
 * ElementListAdapter whose filter follows the city input. Tapping an item finishes with RESULT_OK,
 * the name under "KEY_CITY" and the code under "KEY_ELEMENT_CODE_CITY". A failure opens an error
 * dialog, and an empty response swaps the list for a message.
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
import app.databinding.BankLayoutBinding
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.network.responses.Elements
import `in`.dravivo.network.responses.GetStateListResponse

class CityNameActivity : BaseActivity(),StateListView, ElementListAdapter.OnItemClickListener {
    private lateinit var binding: BankLayoutBinding
    override fun getBasePresenter() = null
    private lateinit var presenter :StateListPresenter
    private lateinit var adapter: ElementListAdapter
    private var elementCode = ""

    /**
     * This must run after setContentView because it reads the toolbar from binding. If the intent
     * lacks "KEY_ELEMENT_CODE", toString on the null result stores the four-letter text "null",
     * not an empty string, and that text is what the presenter receives.
     */
    private fun initView() {
        elementCode = intent?.getStringExtra("KEY_ELEMENT_CODE").toString()
        val txnToolbar = binding.toolbar.txnToolbar
        setupToolbar("Select a City", R.drawable.ic_cross)
        txnToolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    override fun getTransactionKeys() = listOf<String>()

    override fun initPresenter(){
        presenter = StateListPresenter(apiService,this)
    }

    override fun getContext(): CityNameActivity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_name_activity)

        initView()
        initPresenter()
        // Requests the "DISTRICT" level under the parent code. The answer comes back through
        // showStateList or showFailure, and showStateList writes into the adapter created on the
        // next lines.
        presenter.fetchStateList(elementCode,"DISTRICT","GH-IN")
        adapter = ElementListAdapter()
        adapter.setOnItemClickedListener(this)
        binding.districtList.layoutManager = LinearLayoutManager(this)
        binding.districtList.adapter = adapter
        // Both onTextChanged and afterTextChanged send the current text to the adapter's filter.
        binding.cityInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = adapter.filter.filter(s)
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }
        })
    }

    override fun onItemClicked(element: Elements?, position: Int) {
        // A null element is ignored, and the activity stays open.
        element ?: return
        binding.districtList.visibility = View.VISIBLE
        // Setting the text fires the watcher, which filters the list by the chosen name just
        // before the activity finishes.
        binding.cityInput.setText(element.element_name)
        val intent = Intent()
        intent.putExtra("KEY_CITY",element.element_name)
        intent.putExtra("KEY_ELEMENT_CODE_CITY",element.element_code)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun showFailure(failureMessage: String?) {
        // A null message becomes an empty dialog body.
        showErrorDialog("Error", failureMessage ?: "")
    }


    private fun onNavigationClick(view: View): Unit = onBackPressed()

    override fun showStateList(gettStateListResponse: GetStateListResponse) {
        // Only the elements of the first hierarchy entry are listed. For example, a response with
        // two entries shows only the elements at index 0. A null or empty hierarchy hides
        // districtList and shows noBanksText, and nothing here shows the list again.
        if(!gettStateListResponse.hierarchyElements.isNullOrEmpty()){
            adapter.setList(gettStateListResponse.hierarchyElements!!.get(0).elements)
        }else{
            binding.noBanksText.visibility = View.VISIBLE
            binding.districtList.visibility = View.GONE
        }
    }

}
