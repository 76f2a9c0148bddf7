/*
 * Runs the support flow inside one container: a category list first, then the subcategories of the
 * chosen category, then the ticket-creation screen for the chosen pair. Each choice arrives
 * through a callback passed to the fragment's newInstance. Because start uses CLEAR_TOP with
 * SINGLE_TOP, an instance already in the task is reused and receives onNewIntent, which drops the
 * subcategory fragment so the category list shows again.
 */
package `in`.dravivo.leadrapp.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.SupportContainerBinding
import app.support.model.removeFragment
import app.support.model.showFragment
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.support.fragments.SupportCategoryFragment
import `in`.dravivo.leadrapp.ui.support.fragments.SupportSubCategoryFragment
import `in`.dravivo.util.database.tables.MasterDataModel
import java.lang.ref.WeakReference

class SupportActivity : BaseActivity() {

    private lateinit var binding: SupportContainerBinding


    companion object {
        /**
         * With these two flags, an existing instance keeps its state and gets the intent in
         * onNewIntent, and the activities above it are cleared.
         */
        fun start(context: Context) {
            Intent(context, SupportActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also { intent ->
                context.startActivity(intent)
            }
        }
    }

    override fun getTransactionKeys(): List<String> = emptyList()
    override fun getBasePresenter(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_category)
        showCategoryFragment()
    }

    /**
     * Only the first subcategory fragment found is removed. If there is none, nothing changes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        supportFragmentManager.fragments.filterIsInstance<SupportSubCategoryFragment>().firstOrNull()?.let {
            removeFragment(it)
        }
    }

    private fun showCategoryFragment() {
        // Weak reference so the fragment's callback does not keep this activity alive
        val weakActivity = WeakReference(this)
        showFragment(
            contentId = R.id.support_container,
            fragment = SupportCategoryFragment.newInstance(){
                weakActivity.get()?.showSubCategoryFragment(it)
            }, tag = "SupportCategoryFragment"
        )
    }


    /**
     * Picking a subcategory starts SupportCreateTicketActivity with the codes of the category and
     * the subcategory, not the full models.
     */
    private fun showSubCategoryFragment(masterDataModel: MasterDataModel) {
        showFragment(
            contentId = R.id.support_container,
            fragment = SupportSubCategoryFragment.newInstance(masterDataModel) { category, subCategory ->
               SupportCreateTicketActivity.start(this, category.code, subCategory.code)
            },
            tag = "SupportSubCategoryFragment"
        )
    }

}
