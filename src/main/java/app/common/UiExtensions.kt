/*
 * Top-level extension and helper functions for views, dialogs and a response mapping. Each stands
 * alone and shares no state with the others. The dialog helpers work on an AlertDialog or an
 * AppCompatActivity. The mapping turns a retailer home response into the onboarding details type,
 * filling in empty defaults.
 */
package app.common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import com.lanravio.R
import `in`.dravivo.network.responses.AdditionalDetails
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.network.responses.RetailerDetailsHomeResponse
import `in`.dravivo.ui.core.MaterialEditText

/**
 * Short-circuit AND: the predicate runs only when the receiver is true.
 */
fun Boolean.andIfTrue(predicate: () -> Boolean): Boolean = if (this) predicate() else false

fun MaterialEditText.setEditTextFocusable(isFocusable: Boolean) = setFocusable(isFocusable)

fun List<MaterialEditText>.setAllEditTextsFocusable(isFocusable: Boolean) {
    forEach {
        it.setEditTextFocusable(isFocusable)
    }
}

/**
 * getButton gives null before the dialog is shown, and then nothing changes. runCatching also
 * swallows errors such as an unknown colour resource. By default it colours the positive button
 * white.
 */
fun AlertDialog.setButtonTextColor(buttonType: Int = DialogInterface.BUTTON_POSITIVE, @ColorRes color: Int = R.color.white) {
    runCatching {
        getButton(buttonType)?.let {
            val positiveButton = it
            positiveButton.setTextColor(ContextCompat.getColor(positiveButton.context, color))
        }
    }
}

fun toAgentOnboardingDetails(retailerDetailsHomeData: RetailerDetailsHomeResponse) = with(retailerDetailsHomeData) {
    // Arguments are positional, so their order must match the Default constructor's parameters.
    // Each null text becomes "", and each null list becomes empty.
    GetAgentOnboardingDetailsResponse.Default(
        id ?: "",
        name ?: "",
        fathers_name ?: "",
        shop_name ?: "",
        dob ?: "",
        pan ?: "",
        aadhaar ?: "",
        mobile_number ?: "",
        agent_photo_urn ?: "",
        agent_shop_urn ?: "",
        kyc_details ?: emptyList(),
        onboarding_stage_status ?: emptyList(),
        data_capture_status ?: emptyList(),
        address_details ?: emptyList(),
        prerequisite_status ?: emptyList(),
        document_details ?: emptyList(),
        gender ?: "",
        additional_details ?: AdditionalDetails("", "", "", "", "","","","","","","")
    )
}


fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view must be attached to a window for its token to identify the keyboard's owner. The
    // flag 0 requests no special hide behaviour.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}


fun AppCompatActivity.showErrorDialog(title: String, desc: String, b: (() -> Unit)? = null) {
    val infoDialogFragment = InfoDialogFragment.newInstance(title, desc)
    // Tapping dismiss first closes the dialog, then runs the optional callback b.
    infoDialogFragment.setButtonListeners(object : ErrorDialogListener {
        override fun onDismiss() {
            infoDialogFragment.dismiss()
            b?.invoke()
        }
    })
    // The dialog is added as a tagged fragment rather than through show.
    supportFragmentManager.beginTransaction().add(infoDialogFragment, "ErrorDialog").commit()
}

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
