/*
 * Collects a product and a date range for retailer earnings and, once both spinners validate,
 * opens RetailerEarningsListActivity with those choices as extras. onCreate must run first, since
 * it sets the binding read by both listeners, and the toolbar navigation button only goes back.
 */
package `in`.dravivo.leadrapp.ui.home.my_earnings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.databinding.SpinnerCardBinding

import `in`.dravivo.leadrapp.R

class MyRetailerEarningsActivity : AppCompatActivity() {
    private lateinit var binding: SpinnerCardBinding

    // The date range spinner is only validated once the product spinner is valid
    private fun validateRetailerInputs(): Boolean {
        // spinnerSecond holds the product and spinnerFirst the date range, as the extra keys
        // filled in openRetailerEarningsList show.
        if(binding.spinnerSecond.validate()){
            if(binding.spinnerFirst.validate()) {
                return true
            }
        }
        // Reached when either spinner's validate returns false, so nothing is opened.
        return false
    }
    private fun openRetailerEarningsList(view: View){
        if(validateRetailerInputs()){
            val intent = Intent(this,RetailerEarningsListActivity::class.java)
            // The product is sent both as its code and as its display value, while the date range
            // is sent only as its code.
            intent.putExtra("PRODUCT_SPINNER_CODE", binding.spinnerSecond.selectedItemCode)
            intent.putExtra("PRODUCT_SPINNER_VALUE", binding.spinnerSecond.getSelectedItem().getValue())
            intent.putExtra("DATE_RANGE_SPINNER_CODE", binding.spinnerFirst.selectedItemCode)
            startActivity(intent)
        }
    }
    private fun onRetailerBackClicked(view: View){
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here before the listeners below can read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_retailer_earnings)
        binding.spinnerLayout.title.text = getString(R.string.my_retailer_earning_title)
        binding.actionButton.setOnClickListener {
            openRetailerEarningsList(it)
        }
        binding.spinnerLayout.toolbar.setNavigationOnClickListener {
            onRetailerBackClicked(it)
        }
    }
}
