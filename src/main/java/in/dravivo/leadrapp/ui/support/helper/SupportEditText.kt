/*
 * A RelativeLayout that inflates a header TextView and a MaterialEditText inside a
 * TextInputLayout. It links the edit text to its TextInputLayout when built. It then passes
 * setters for input type, pattern, mandatory flag, error text and content through to the edit
 * text.
 */
package `in`.dravivo.leadrapp.ui.support.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import `in`.dravivo.leadrapp.R
import `in`.dravivo.ui.core.MaterialEditText

@SuppressLint("ViewConstructor")
class SupportEditText(mContext: Context) : RelativeLayout(mContext) {


    /**
     * Property initializers run in declaration order. The views therefore exist before the init
     * block links them.
     */
    private var binding: View = inflate(mContext, R.layout.item_support_edittext, this)
    private val headerView: TextView = binding.findViewById(R.id.tv_header)
    private val editText: MaterialEditText = binding.findViewById(R.id.edittext)
    private val inputLayout: TextInputLayout = binding.findViewById(R.id.input_layout)
    private var uniqueTag: Int

    init {
        editText.setTextInputLayout(inputLayout)
        // Holds -1 until setUniqueTag sets a value.
        uniqueTag = -1
    }

    fun setInputType(inputType: Int) {
        editText.setType(inputType)
    }

    fun setTypePattern(pattern: String?) {
        // A null pattern leaves any pattern already set in place.
        if (pattern == null) return
        editText.setTypePattern(pattern)
    }


    fun setHeader(header: String?) {
        headerView.text = header
    }

    fun setMandatory(mandatory: Boolean) {
        editText.setMandatory(mandatory)
    }

    fun setErrorText(errorMsg: String?) {
        editText.setErrorMsg(errorMsg)
    }

    val editTextValue: String
        get() = editText.text.toString()

    val label: String
        get() = headerView.text.toString()

    /**
     * Computed on every read, so each access runs the edit text's validation again.
     */
    val applyValidation: Boolean
        get() = editText.applyValidation()

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun setUniqueTag(tag: Int) {
        uniqueTag = tag
    }
}
