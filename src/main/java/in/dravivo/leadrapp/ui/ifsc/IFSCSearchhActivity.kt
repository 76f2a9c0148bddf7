/*
 * Collects search input for a branch lookup: either an IFSC code, or a bank plus a state, district
 * and city. Each choice opens a chooser screen under its own request code (333 to 336), and
 * onActivityResult stores the returned name and code. The state code is passed to the district
 * chooser and the district code to the city chooser, and choosing a different parent clears its
 * children. Search validates the form and starts IFSCSearchResultActivity with the names, bank id
 * and IFSC text.
 */
package `in`.dravivo.leadrapp.ui.ifsc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IfscSearchBindingBase
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.util.database.pojos.BankDataPojo

class IFSCSearchhActivity : BaseActivity() {
    private lateinit var binding: IfscSearchBindingBase
    /**
     * The codes only feed the next chooser in the chain; the names are what the result screen
     * receives.
     */
    private var districtCode: String = ""
    private var stateCode: String = ""
    private var cityCode: String = ""
    private var bankId: String = ""
    private var district: String = ""
    private var state: String = ""
    private var city: String = ""

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // R.layout.activity_i_f_s_c_searchh
        binding = DataBindingUtil.setContentView(this, 2131558464)

        binding.ifscEditText.setTextInputLayout(binding.ifscInputLayout)
        binding.searchButton.setOnClickListener {
            onSearchClick(it)
        }
        binding.bankNameView.setOnClickListener {
            onBankNameClick(it)
        }
        binding.stateView.setOnClickListener {
            onStateClick(it)
        }
        binding.districtView.setOnClickListener {
            onDistrictClick(it)
        }
        binding.cityView.setOnClickListener {
            onCityClick(it)
        }
        val txnToolbar = binding.toolbar.txnToolbar
        setupToolbar("IFSC Code Search", 2131230974)
        txnToolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
    }



    private fun onSearchClick(view: View) {
        // With both IFSC and bank empty, both fields are marked at once, and validateFields is not
        // run.
        if (binding.ifscEditText.text.isNullOrEmpty() && binding.bankNameView.text.isNullOrEmpty()) {
            binding.ifscInputLayout.error = "Invalid IFSC code"
            binding.bankNameInputLayout.error = "This field is required"
        } else if (validateFields()) {
            Intent(this, IFSCSearchResultActivity::class.java).apply {
                this.putExtra("KEY_STATE_VALUE", state)
                this.putExtra("KEY_CITY_VALUE", city)
                this.putExtra("KEY_DISTRICT_VALUE", district)
                this.putExtra("KEY_MASTER_ID", bankId)
                // The IFSC text is always sent, even when empty. The result screen runs the
                // location search only when it is empty; for example, a bank chosen with a blank
                // IFSC gives list mode.
                this.putExtra("IFSC_CODE", binding.ifscEditText.text.toString())
            }.also {
                startActivity(it)
            }
        }
    }

    private fun onBankNameClick(view: View) {
        Intent(this, BankNameActivity::class.java).apply {

        }.also {
            startActivityForResult(it, 333)
        }
    }

    private fun onStateClick(view: View) {
        val intent = Intent(this, StateNameActivity::class.java).apply {}
        startActivityForResult(intent, 334)
    }

    private fun onDistrictClick(view: View) {

        Intent(this, DistrictNameActivity::class.java).also {
            // stateCode is still "" if no state has been chosen yet.
            it.putExtra("KEY_ELEMENT_CODE", stateCode)
            startActivityForResult(it, 335)
        }
    }

    private fun onCityClick(view: View) {
        Intent(this, CityNameActivity::class.java).also {
            it.putExtra("KEY_ELEMENT_CODE", districtCode)
            startActivityForResult(it, 336)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Clears every error first so that earlier messages do not linger. Without a bank, the result
     * depends only on the IFSC field's own validate(). With a bank, state, district and city are
     * checked in that order and only the first empty one is marked. For example, with state and
     * city set but no district, only the district error shows.
     */
    private fun validateFields(): Boolean {
        binding.ifscInputLayout.error = null
        binding.bankNameInputLayout.error = null
        binding.stateInputLayout.error = null
        binding.districtInputLayout.error = null
        binding.cityInputLayout.error = null
        return if (binding.bankNameView.text.isNullOrEmpty()) {
            binding.ifscEditText.validate()
        } else if (binding.stateView.text.isNullOrEmpty()) {
            binding.stateInputLayout.error = "This field is required"
            false
        } else if (binding.districtView.text.isNullOrEmpty()) {
            binding.districtInputLayout.error = "This field is required"
            false
        } else if (binding.cityView.text.isNullOrEmpty()) {
            binding.cityInputLayout.error = "This field is required"
            false
        } else true

    }

    override fun getBasePresenter(): Nothing? {
        return null
    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    /**
     * Each branch acts only on RESULT_OK with non-null data, so a cancelled chooser leaves the
     * form as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 333 && resultCode == RESULT_OK && data != null) {
            (data.getSerializableExtra("DATA") as? BankDataPojo)?.apply {
                binding.bankNameView.setText(
                    this.getName())
                bankId = this.getBankMasterId().toString()

            }
        }
        if (requestCode == 334 && resultCode == RESULT_OK && data != null) {
            state = data.getStringExtra("KEY_STATE").toString()
            val newStateCode = data.getStringExtra("KEY_ELEMENT_CODE").toString()
            // District and city depend on the state, so they are cleared only when the code
            // differs. Picking the same state again keeps them.
            if (newStateCode != stateCode) {
                district = ""
                districtCode = ""
                city = ""
                cityCode = ""
                binding.districtView.setText("")
                binding.cityView.setText("")
            }
            stateCode = newStateCode
            binding.stateView.setText(state)
        }
        if (requestCode == 335 && resultCode == RESULT_OK && data != null) {
            district = data.getStringExtra("KEY_DISTRICT").toString()
            val newDistrictCode = data.getStringExtra("KEY_ELEMENT_CODE_DISTRICT").toString()
            // A new district clears only the city, which is chosen from that district's code.
            if (newDistrictCode != districtCode) {
                city = ""
                cityCode = ""
                binding.cityView.setText("")
            }
            districtCode = newDistrictCode
            binding.districtView.setText(district)
        }
        if (requestCode == 336 && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("KEY_CITY").toString()
            cityCode = data.getStringExtra("KEY_ELEMENT_CODE_CITY").toString()
            binding.cityView.setText(city)
        }
    }

}
