/*
 * Lets the user pick a bank from the locally stored bank list and returns the choice to the
 * calling screen. On creation the list is read through BankDataDao into a BankSearchAdapter, and
 * the search box narrows it through the adapter's filter. Tapping a row ends the activity with
 * RESULT_OK and the bank under "DATA".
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
import app.bank.BankSearchAdapter
import app.databinding.ContentBinding
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.util.database.daos.BankDataDao
import `in`.dravivo.util.database.pojos.BankDataPojo
import `in`.dravivo.util.database.tables.BankDataModel
import java.util.ArrayList

class BankNameActivity : BaseActivity(), BankSearchAdapter.OnBankClickListener {

    private lateinit var binding: ContentBinding
    private lateinit var adapter: BankSearchAdapter

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun getTransactionKeys(): List<String> = arrayListOf()

    /**
     * setupRecyclerView runs before the text watcher is attached, so the lateinit adapter already
     * exists when the first text change reaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_name)

        setupRecyclerView()
        // Both onTextChanged and afterTextChanged pass the current text to the adapter's filter,
        // so the list follows every edit.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = adapter.filter.filter(s)
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }
        })

        val txnToolbar = binding.toolbarBinding.txnToolbar
        setupToolbar("Select a Bank", R.drawable.ic_cross)
        txnToolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    /**
     * This is a computed property, so every read queries the DAO again. Each BankDataModel's id,
     * name, IFSC and IIN are copied into a new BankDataPojo, and a null query result gives an
     * empty list.
     */
    private val dataList
        get() = ArrayList<BankDataPojo>().also { list ->
            (BankDataDao.queryBankList(true) as List<BankDataModel>?)?.forEach { model ->
                list.add(BankDataPojo(model.getBankMasterId(), model.getName(), model.getIfsc(), model.getIin()))
            }
        }

    private fun setupRecyclerView() {
        val data = dataList
        adapter = BankSearchAdapter(data)
        adapter.onItemClickedListener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onBankSelected(data: BankDataPojo, pos: Int) {
        val intent = Intent()
        // putExtra accepts BankDataPojo, so it is Parcelable or Serializable. The caller reads it
        // back under the "DATA" key.
        intent.putExtra("DATA", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onNavigationClick(view: View): Unit = onBackPressed()
}
