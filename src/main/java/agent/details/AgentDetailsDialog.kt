/*
 * Shows an agent's details in a dialog: it reads an AgentDesc from the "agent" argument, puts the
 * full name and mobile number on one line and the shop name on another. Two views act as buttons
 * that forward to the confirm and cancel callbacks of a listener the caller must assign.
 */
package agent.details

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.dialogs.ConfirmDialogListener2
import app.databinding.SummaryBinding2
import com.lanravio.R
import `in`.dravivo.network.responses.AgentDesc

class AgentDetailsDialog : DialogFragment() {

    lateinit var fragmentBinding: SummaryBinding2
    /**
     * Must be assigned before either button is clicked, or the lateinit access throws.
     */
    lateinit var dialogButtonClickListeners: ConfirmDialogListener2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.info_dialog_layout, container, false)

        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // The caller must store an AgentDesc under "agent", since the non-null cast does not
        // accept a missing argument.
        val res = arguments?.getSerializable("agent") as AgentDesc

        // Agent Name & Mobile Number
        val nameBuilder = StringBuilder(res.first_name)
        // Missing middle or last names are skipped with their space, so first "Ravi", middle null
        // and last "Kumar" give "Ravi Kumar".
        res.middle_name?.let {
            nameBuilder.append(" ")
                .append(it)
        }
        res.last_name?.let {
            nameBuilder.append(" ")
                .append(it)
        }
        fragmentBinding.statusText.text = "$nameBuilder • ${res.mobile_number}"

        // Shop Name
        fragmentBinding.footerText.text = res.shop_name

        fragmentBinding.valueText.setOnClickListener { onFirstButtonClick(it) }
        fragmentBinding.headerText.setOnClickListener { onSecondButtonClick(it) }
        return fragmentBinding.root
    }

    private fun onFirstButtonClick(view: View) {
        dialogButtonClickListeners.onConfirm()
    }

    private fun onSecondButtonClick(view: View) {
        dialogButtonClickListeners.onCancel()
    }
}
