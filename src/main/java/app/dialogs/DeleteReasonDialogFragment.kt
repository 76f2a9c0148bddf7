/*
 * Lets the user pick a delete reason from a spinner and sends the chosen text to an optional
 * DialogClickListener. Choosing the code "OTHER_DELETE" reveals a free-text field whose trimmed
 * text becomes the reason. Submitting clears old errors and then validates before it notifies the
 * listener and closes the dialog. Wiring happens in onViewCreated, after onCreateView has set
 * binding.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.SpinnerFormBinding
import `in`.dravivo.util.database.tables.MasterDataModel

class DeleteReasonDialogFragment : DialogFragment() {

    companion object {

    }

    /**
     * Receives the final reason text: the item's value, or the custom text typed for
     * "OTHER_DELETE".
     */
    interface DialogClickListener {
        fun onReasonSelected(reason: String)
    }

    private lateinit var binding: SpinnerFormBinding

    /**
     * Nullable, so submitting without a listener still closes the dialog but reports nothing.
     */
    private var dialogClickListener: DialogClickListener? = null

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Clears errors and any typed text on every selection. The custom-reason label and field are
     * visible only while "OTHER_DELETE" is selected.
     */
    private fun onSpinnerItemChanged(position: Int, name: String?, code: String?) {
        binding.spinner.showError(null)
        binding.input.showError(null)
        binding.input.text?.clear()
        val otherSelected = code == "OTHER_DELETE"
        binding.tvSpecifyReason.visibility = if (otherSelected) View.VISIBLE else View.GONE
        binding.tilCustomReason.visibility = if (otherSelected) View.VISIBLE else View.GONE
    }

    private fun onSubmitClicked(view: View) {

        binding.spinner.showError(null)
        binding.input.showError(null)

        // Trimmed text, so leading and trailing spaces count toward neither the blank check nor
        // the length check.
        val others = binding.input.text.toString().trim()

        // Anything other than a MasterDataModel, including no selection, is treated as a missing
        // choice.
        when(val item = binding.spinner.selectedItem) {

            is MasterDataModel -> {
                if(item.code == "OTHER_DELETE") {
                    if(others.isBlank())
                        binding.tilCustomReason.error = getString(R.string.toast_others)
                    else if(others.length < 10)
                        binding.tilCustomReason.error = getString(R.string.others_min_length)
                    else {
                        dialogClickListener?.onReasonSelected(others)
                        dismiss()
                    }
                } else {
                    dialogClickListener?.onReasonSelected(item.value)
                    dismiss()
                }
            }
            else -> {
                // The spinner text is reset to the "select" prompt together with the
                // required-field error.
                binding.spinner.showError(getString(R.string.required_field))
                binding.spinner.materialSpinner.setText(getString(R.string.select))
            }

        }

    }

    /**
     * Store the listener before the user submits. Otherwise the selection is dropped.
     */
    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, 2131558568, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // titleText works as the cancel control and only dismisses the dialog.
        binding.titleText.setOnClickListener(::onCancelClicked)



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.spinner.setOnSpinnerItemChanged(::onSpinnerItemChanged)
        // subtitleText works as the submit control.
        binding.subtitleText.setOnClickListener(::onSubmitClicked)
    }
}
