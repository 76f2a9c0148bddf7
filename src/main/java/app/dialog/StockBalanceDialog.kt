/*
 * Shows a stock balance notice with two click targets that only forward to a DialogButtonListener
 * and never dismiss the dialog themselves. onCreateView reads the stockValue string argument and
 * picks the message and the second button's text from its whole part. When PermissionDao reports
 * the role code SUB-DISTRIBUTOR, it then hides the first button and repositions the second. The
 * caller must supply the argument and assign dialogButtonClickListeners before any click.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.LabelValueBinding
import app.dialogs.DialogButtonListener
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.permissionmodel.RoleDetail

class StockBalanceDialog : DialogFragment() {

    lateinit var fragmentBinding : LabelValueBinding

    lateinit var dialogButtonClickListeners: DialogButtonListener

    private fun onPositiveClick(view: View) {
        dialogButtonClickListeners?.onPositiveClick()
    }

    private fun onNegativeClick(view: View) {
        dialogButtonClickListeners?.onNegativeClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, 2131558768, container, false)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // This must be a numeric string, since substringBefore keeps only the whole part: "0.75"
        // gives 0, "12.50" gives 12, and a value with no dot is parsed as it is.
        var stockAmount =  arguments?.getString("stockValue");

        var stock = stockAmount!!.substringBefore(".").toInt()

        if(stock == 0){
            fragmentBinding.footerText.setText("Your onboarding stock  is 0");
            fragmentBinding.valueText.setText("CANCEL");

        }
        else {
            // The footer shows the raw argument rather than the truncated number, so "12.50"
            // appears as 12.50.
            fragmentBinding.footerText.setText("Your onboarding stock balance is "+stockAmount+". Please buy more stock for seamless onboarding!");
            fragmentBinding.valueText.setText("PROCEED");
        }

        val permission: RoleDetail? = PermissionDao.findRoleDetail()
        if (permission != null && ("SUB-DISTRIBUTOR" == permission?.getRole_code())) {

            // Sub-distributors only get the value button, moved below the container
            fragmentBinding.labelText.visibility = View.GONE

            var params =  RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            // These rules put the button at the parent's end and beneath the container view; the
            // margin of 32 is in pixels, as LayoutParams take them.
            params?.addRule(RelativeLayout.ALIGN_PARENT_END)
            params?.topMargin = 32

            params?.addRule(RelativeLayout.BELOW,fragmentBinding.container.id)

            fragmentBinding.valueText.setLayoutParams(params);

        }

        fragmentBinding.labelText.setOnClickListener {
            onPositiveClick(it)
        }
        fragmentBinding.valueText.setOnClickListener {
            onNegativeClick(it)
        }

        return fragmentBinding.root
    }

}
