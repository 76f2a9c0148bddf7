/*
 * Collects a fixed-length PIN, checks its length on Done and returns it as bytes, encrypted by
 * default. The length extra drives both the input filter and the check, so typing can't go past it
 * and a shorter entry is refused with an error on the field.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import app.common.AppUtils

/**
 * MPIN entry for transactions and the PIN-pad actions (NEW_CUSTOMER_PIN_GET / _SET). Extras TITLE,
 * MPIN_LENGTH (4) and SHOULD_ENCRYPT (true: encrypted with the stored MPIN key). The result
 * carries the MPIN as byte[] "MPIN" in the "BUNDLE" extra.
 */
class EnterMpinActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pin_entry)
        val length = intent.getIntExtra("MPIN_LENGTH", 4)
        findViewById<TextView>(R.id.pin_title).text = intent.getStringExtra("TITLE") ?: getString(R.string.enter_mpin)
        val input = findViewById<EditText>(R.id.pin_input)
        input.filters = arrayOf(InputFilter.LengthFilter(length))
        findViewById<Button>(R.id.pin_done).setOnClickListener {
            val pin = input.text.toString()
            // With the default length 4, "123" fails here and the message carries 4; the filter
            // already stops a fifth digit.
            if (pin.length != length) {
                input.error = getString(R.string.mpin_length_error, length)
                return@setOnClickListener
            }
            // A null from the encryption helper shows mpin_key_missing and keeps the screen open;
            // without encryption the raw PIN goes out as its UTF-8 bytes, so "1234" becomes four
            // bytes.
            val mpin = if (intent.getBooleanExtra("SHOULD_ENCRYPT", true)) AppUtils.encryptWithMpinKeyOrNull(this, pin) else pin.toByteArray()
            if (mpin == null) {
                showError(getString(R.string.mpin_key_missing))
                return@setOnClickListener
            }
            // The bytes sit inside a Bundle under "BUNDLE", so callers read that Bundle first and
            // then its "MPIN" array.
            setResult(RESULT_OK, Intent().putExtra("BUNDLE", Bundle().apply { putByteArray("MPIN", mpin) }))
            finish()
        }
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun getTransactionKeys(): List<String> = emptyList()
}
