/*
 * Collects a first, middle and last name in a form filled from launch extras and hands them back
 * to the caller as an activity result. `start` packs the three names and a title resource into the
 * intent, and `onCreate` reads them back into the inputs. The submit button runs `handleDone`,
 * which validates every field and then returns the entered text under the same keys with
 * RESULT_OK. Callers read the result through the public KEY_ constants.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.NameFormBase
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.ui.core.MaterialEditText

class OnboardingFullNameActivity : BaseActivity() {
    lateinit var binding: NameFormBase

    override fun getBasePresenter(): Nothing? {
        return null
    }

    override fun getContext(): Context = this

    override fun initPresenter() {

    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_full_name)

        binding.firstNameInput.setTextInputLayout(binding.firstNameLayout)
        binding.middleNameInput.setTextInputLayout(binding.middleNameLayout)
        binding.lastNameInput.setTextInputLayout(binding.lastNameLayout)

        with(binding) {
            // `getStringExtra` yields null when the caller passed a null name or none at all.
            firstNameInput.setText(intent.getStringExtra(KEY_FIRST_NAME))
            middleNameInput.setText(intent.getStringExtra(KEY_MIDDLE_NAME))
            lastNameInput.setText(intent.getStringExtra(KEY_LAST_NAME))

            submitButton.setOnClickListener { handleDone() }

            // Falls back to the default title string resource when none is passed
            setupToolbar(intent.getIntExtra(KEY_TITLE, 2131886445), com.lanravio.R.drawable.ic_close)
        }
    }

    /**
     * The result is built only when all three fields pass; otherwise the activity stays open and
     * nothing is returned.
     */
    private fun handleDone() {
        if (isValid()) {
            val intent = Intent()
            // These are the same keys `start` used for input, so a caller reads and passes names
            // symmetrically. A null from `getText` becomes a null extra through the safe call.
            intent.putExtra(KEY_FIRST_NAME, findViewById<MaterialEditText>(R.id.et_first_name)!!.getText()?.toString())
            intent.putExtra(KEY_MIDDLE_NAME, findViewById<MaterialEditText>(R.id.et_middle_name)!!.getText()?.toString())
            intent.putExtra(KEY_LAST_NAME, findViewById<MaterialEditText>(R.id.et_last_name)!!.getText()?.toString())
            setResult(RESULT_OK, intent)

            finish()
        }
    }

    /**
     * The list is built eagerly, so every field runs `validate` even after an earlier one fails,
     * and `all` then needs every result to be true.
     */
    private fun isValid(): Boolean {
        return listOf(
            binding.firstNameInput.validate(),
            binding.middleNameInput.validate(),
            binding.lastNameInput.validate()
        ).all { it }
    }

    companion object {
        const val KEY_FIRST_NAME = "key_first_name"
        const val KEY_MIDDLE_NAME = "key_middle_name"
        const val KEY_LAST_NAME = "key_last_name"
        /**
         * Private because only `start` writes the title; the result carries just the three name
         * keys.
         */
        private const val KEY_TITLE = "key_title"

        /**
         * `title` is a string resource id that goes to `setupToolbar`, and `requestCode` comes
         * back to the caller's `onActivityResult`.
         */
        fun start(
            activity: Activity,
            requestCode: Int,
            title: Int,
            firstName: String?,
            middleName: String?,
            lastName: String?
        ) {
            Intent(activity, OnboardingFullNameActivity::class.java).apply {
                putExtra(KEY_FIRST_NAME, firstName)
                putExtra(KEY_MIDDLE_NAME, middleName)
                putExtra(KEY_LAST_NAME, lastName)
                putExtra(KEY_TITLE, title)
            }.also {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }
}
