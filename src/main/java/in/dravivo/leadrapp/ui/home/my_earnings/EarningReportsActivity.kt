/*
 * Shows a menu of earning reports and opens the matching report screen when an entry is tapped.
 * Each of the three entries gets a click handler and is made visible only when PermissionDao
 * returns its permission code and that permission is valid. The toolbar's navigation button and
 * back press both just finish the activity.
 */
package `in`.dravivo.leadrapp.ui.home.my_earnings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import app.databinding.CollapsingAppBarBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.util.database.daos.PermissionDao

class EarningReportsActivity: AppCompatActivity() {

    private lateinit var binding : CollapsingAppBarBinding


    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_earning_reports)

        // The permission lookups run once in onCreate, so a permission change is not picked up
        // until the activity is created again.
        val earningReport = PermissionDao.findPermissionByCode("EARNING_REPORT")
        val agentEarningReport = PermissionDao.findPermissionByCode("RETAILER_EARNING_REPORT")
        val distributorEarningReport = PermissionDao.findPermissionByCode("DISTRIBUTOR_EARNING_REPORT")

        // An entry whose permission is missing or not valid gets no click handler, and its
        // visibility is left unchanged.
        if(earningReport != null && earningReport.isValid){
            binding.titleText.setOnClickListener {startActivity(Intent(this,MyEarningsActivity::class.java)) }
            binding.titleText.visibility = View.VISIBLE
        }

        if(distributorEarningReport != null && distributorEarningReport.isValid){
            binding.valueText.setOnClickListener {startActivity(Intent(this,MyDistributorEarningActivity::class.java)) }
            binding.valueText.visibility = View.VISIBLE
        }

        if(agentEarningReport != null && agentEarningReport.isValid){
            binding.subtitleText.setOnClickListener {startActivity(Intent(this,MyRetailerEarningsActivity::class.java)) }
            binding.subtitleText.visibility = View.VISIBLE
        }

        // The toolbar is looked up inside the app bar by id.
        binding.appBar.findViewById<Toolbar>(R.id.txn_toolbar).setNavigationOnClickListener { onBackPressed() }

    }


}
