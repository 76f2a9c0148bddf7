/*
 * Takes a bank account number and opens the search result screen with it. The submit button starts
 * disabled, and a text watcher on the input field turns it on or off as the text changes. A tap
 * sends the field's value to RemitterAccountSearchResultActivity under "KEY_BANK_ACCOUNT_NUMBER".
 * The toolbar's navigation arrow acts as the back key.
 */
package `in`.dravivo.leadrapp.ui.settings.remitterRegistration

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarFormBinding2
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract

class RemitterRegisteredSearchActivity : BaseActivity() {
    private lateinit var binding: ToolbarFormBinding2

    override fun getTransactionKeys(): List<String> {
        return ArrayList()
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remitter_registered_search) as ToolbarFormBinding2
        setupTextWatcher()
        // The watcher only fires on later edits, so this call sets the button's starting state
        // before anything is typed; it runs after the watcher is attached and after the binding
        // exists, since disableSearch reads the binding.
        disableSearch()
        binding.submitButton.setOnClickListener {
            onSearchClick(it)
        }
        val toolbar = binding.toolbarBinding.txnToolbar
        setupToolbar("Search Account Number", 2131230974)
        toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(it: View?) {
        onBackPressed()
    }

    private fun onSearchClick(it: View?) {
        val intent = Intent(this, RemitterAccountSearchResultActivity::class.java)
        // The value is read from the field at click time rather than kept from the watcher, so the
        // extra always matches what is on screen when the button is pressed.
        val accountNumber = binding.inputEdit.enteredValue
        intent.putExtra("KEY_BANK_ACCOUNT_NUMBER", accountNumber)
        startActivity(intent)
    }

    private fun setupTextWatcher() {
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, including deletions: "12" leaves the button disabled, typing a
            // third digit to get "123" enables it, and deleting back to "12" disables it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val accountNumber = s.toString()
                // Search is only allowed once at least three characters are entered
                if (accountNumber.length >= 3) {
                    enableSearch()
                } else {
                    disableSearch()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

    }

    /**
     * Text stays white in both states, so only the dark gray versus primary button background
     * shows the user whether search is allowed.
     */
    public fun disableSearch() {
        binding.submitButton.setEnabled(false)
        binding.submitButton.setTextColor(getResources().getColor(R.color.white))
        binding.submitButton.setBackgroundColor(getResources().getColor(R.color.dark_gray))
    }

    public fun enableSearch() {
        binding.submitButton.isEnabled = true
        binding.submitButton.setTextColor(resources.getColor(R.color.white))
        binding.submitButton.setBackgroundColor(resources.getColor(R.color.colorPrimaryButton))
    }
}
