/*
 * Shows a screen with a toolbar and two tabs: stock expiry details first, then stock history.
 * onCreate inflates the layout, sets the toolbar title and builds the pager, in that order,
 * because setupViewPager reads the binding's viewPager and tabs.
 */
package `in`.dravivo.leadrapp.ui.onboarding.expiry

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.TabbedToolbarBinding
import app.stock2.TabPagerAdapter
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.expiry.fragments.StockExpiryDetailsFragment
import `in`.dravivo.leadrapp.ui.onboarding.expiry.fragments.StockHistoryFragment

class OnboardingStockExpiryAndHistoryActivity : BaseActivity() {

    lateinit var binding: TabbedToolbarBinding

    private fun setupViewPager() {
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.addFragment(
            StockExpiryDetailsFragment(),
            getString(R.string.expiry_details)
        )
        adapter.addFragment(
            StockHistoryFragment(),
            getString(R.string.history)
        )
        // The adapter is set before the tabs are linked, so that setupWithViewPager can build the
        // tabs from the adapter's pages.
        binding.viewPager.setAdapter(adapter)
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    /**
     * The activity has no presenter. Each tab fragment creates its own presenter when it first
     * needs one.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getTransactionKeys(): List<String> {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboardig_stock_expiry_history)
        setupToolbar(getString(R.string.expiry_and_history))
        setupViewPager()
    }

}
