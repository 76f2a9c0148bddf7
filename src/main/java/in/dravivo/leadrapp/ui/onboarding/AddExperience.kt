/*
 * Lets the user enter or edit one experience entry and returns it as a DisExperience to the
 * fragment that started it for a result. start packs the type ordinal, an optional existing entry
 * and the industry and turnover lists into the intent under private keys, and the getters expose
 * those keys to callers. onCreate fills both spinners from the lists, hides industry and total
 * experience for the OTHER type, and pre-fills any existing entry. saveExperience validates the
 * fields the type requires and, only when all of them pass, returns the new entry together with
 * the one the screen was opened with.
 */
package `in`.dravivo.leadrapp.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.DisExperience
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import app.databinding.ActivityAddExperienceBinding

class AddExperience : BaseActivity() {

    /**
     * The type is passed through the intent by ordinal, so reordering these constants changes how
     * existing launches are read.
     */
    enum class EXP_TYPE {
        DISTRIBUTION,
        OTHER
    }
    companion object {
        /**
         * exp is null when adding a new entry; code is the request code that the fragment's
         * onActivityResult will receive.
         */
        fun start(fragment: Fragment, type: EXP_TYPE, exp: DisExperience?, code: Int, industry: List<MasterDataItem>, turnover: List<MasterDataItem>) {
            val intent = Intent(fragment.requireContext(), AddExperience::class.java)
            exp?.let { intent.putExtra(EXP_KEY, it) }
            intent.putExtra(TYPE_KEY, type.ordinal)
            // The lists go in as arrays and are read back in onCreate with getSerializableExtra
            // and a cast to Array.
            intent.putExtra(INDUSTRY_KEY, industry.toTypedArray())
            intent.putExtra(TURNOVER_KEY, turnover.toTypedArray())
            fragment.startActivityForResult(intent, code)
        }

        fun getExpKey() = EXP_KEY

        fun getTypeKey() = TYPE_KEY

        fun getIndustryKey() = INDUSTRY_KEY

        fun getTurnoverKey() = TURNOVER_KEY

        private const val EXP_KEY = "exp"

        private const val TYPE_KEY = "type"

        private const val INDUSTRY_KEY = "industry"

        private const val TURNOVER_KEY = "turnover"
    }

    override fun getTransactionKeys(): List<String> {
        return listOf()
    }

    override fun getBasePresenter() = null

    private lateinit var binding: ActivityAddExperienceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_experience)

        binding.companyName.setTextInputLayout(binding.companyNameLayout)
        binding.totalExperience.setTextInputLayout(binding.totalExperienceLayout)

        // A missing or mismatched extra gives null, which is passed to setDataSource unchanged.
        val industryItems =
            intent.getSerializableExtra(getIndustryKey()) as? Array<MasterDataItem>
        binding.industrySpinner.setDataSource(industryItems?.toList())

        val turnoveritems =
            intent.getSerializableExtra(getTurnoverKey()) as? Array<MasterDataItem>
        binding.turnoverSpinner.setDataSource(turnoveritems?.toList())

        // A missing type extra reads as 0, the DISTRIBUTION ordinal, so it gets the full form.
        if (intent.getIntExtra(getTypeKey(), 0) == EXP_TYPE.DISTRIBUTION.ordinal) {
            setupToolbar(R.string.add_experience, R.drawable.ic_close)
        } else {
            binding.industrySpinner.visibility = View.GONE
            binding.totalExperience.visibility = View.GONE
            setupToolbar(R.string.add_business, R.drawable.ic_close)
        }

        (intent.getSerializableExtra(getExpKey()) as? DisExperience)?.let {
            binding.companyName.setText(it.companyName)
            binding.totalExperience.setText(it.totalExperience)
            it.industry?.let { it1 -> binding.industrySpinner.setItemByCode(it1) }
            binding.turnoverSpinner.setItemByCode(it.annualTurnover)
        }

        (intent.getSerializableExtra(getExpKey()) as? DisExperience)?.let {
            val selectedIndustryItem = industryItems?.find { item -> item.value == it.industry }
            val selectedTurnoverItem = turnoveritems?.find { item -> item.value == it.annualTurnover }

            selectedIndustryItem?.let { it1 -> binding.industrySpinner.setItemByCode(it1.code) }
            selectedTurnoverItem?.let { it1 -> binding.turnoverSpinner.setItemByCode(it1.code) }
        }

        binding.saveButton.setOnClickListener {
            saveExperience()
        }
    }


    private fun saveExperience() {
        // Any non-zero type is treated as OTHER
        val type = if (intent.getIntExtra(getTypeKey(), 0) != 0) EXP_TYPE.OTHER else EXP_TYPE.DISTRIBUTION
        // Every validate call runs while the list is built, so each field shows its own error
        // instead of stopping at the first failure.
        val requiredControls = when (type) {
            EXP_TYPE.DISTRIBUTION -> listOf(
                binding.industrySpinner.validate(),
                binding.companyName.validate(),
                binding.turnoverSpinner.validate(),
                binding.totalExperience.validate(),
            )
            EXP_TYPE.OTHER -> listOf(
                binding.companyName.validate(),
                binding.turnoverSpinner.validate()
            )
        }

        if (requiredControls.all { it }) {
            // Industry may be null when the spinner has no selection, and total experience is read
            // even when its field is hidden.
            val exp = DisExperience(
                binding.companyName.getEnteredValue(),
                binding.turnoverSpinner.selectedItem.value,
                binding.totalExperience.getEnteredValue(),
                binding.industrySpinner.selectedItem?.value
            )

            // Inside apply, intent still means the activity's launch intent because the local val
            // is not yet in scope, so existingExp is the entry this screen opened with, or null
            // when adding.
            val intent = Intent().apply {
                putExtra(EXP_KEY, exp)

                // Extract existingExp and ensure it is of correct type
                val existingExpRaw = intent.getSerializableExtra(EXP_KEY)
                val existingExp = existingExpRaw as? DisExperience

                putExtra("existingExp", existingExp)
            }

            // Only a form that passes validation returns RESULT_OK and finishes; otherwise the
            // screen stays open.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
