/*
 * Collects a product and a date range for distributor earnings and, once both spinners validate,
 * opens DistEarningsListActivity with those choices as extras. onCreate must run first, since it
 * sets the binding that both click listeners read, and the toolbar navigation button only goes
 * back.
 */
package `in`.dravivo.leadrapp.ui.home.my_earnings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.databinding.EarningBinding

import `in`.dravivo.leadrapp.R

class MyDistributorEarningActivity : AppCompatActivity() {
    private lateinit var binding: EarningBinding

    private fun openDistributorEarningsList(view: View){
        // If either spinner fails validation, no activity is started and the screen stays as it
        // is.
        if(validateDistributorInputs()){
            val intent = Intent(this,DistEarningsListActivity::class.java)
            // The product is passed both as its code and as its display value, while the date
            // range is passed only as its code.
            intent.putExtra("PRODUCT_SPINNER_CODE", binding.productSpinner.selectedItemCode)
            intent.putExtra("PRODUCT_SPINNER_VALUE", binding.productSpinner.getSelectedItem().getValue())
            intent.putExtra("DATE_RANGE_SPINNER_CODE", binding.dateRangeSpinner.selectedItemCode)
            startActivity(intent)
        }
    }
    private fun onDistributorBackClicked(view: View){
        onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here before the listeners below can use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_distributor_earning)
        binding.appBar.title.text = getString(R.string.my_distributor_earning_title)
        binding.submitButton.setOnClickListener {
            openDistributorEarningsList(it)
        }
        binding.appBar.toolbar.setNavigationOnClickListener {
            onDistributorBackClicked(it)
        }
    }


    // The date range spinner is only validated once the product spinner is valid
    fun validateDistributorInputs(): Boolean {
        if(binding.productSpinner.validate()){
            if(binding.dateRangeSpinner.validate()) {
                return true
            }
        }
        // Reached when either spinner's validate returns false.
        return false
    }
}
