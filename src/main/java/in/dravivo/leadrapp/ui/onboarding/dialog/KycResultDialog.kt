/*
 * Shows a KYC verification outcome in a dialog and passes the user's choice to a listener. The
 * host calls setListener, then shows the dialog with "status", "errordesc" and, for failures,
 * "retry_enabled" in its arguments. onCreateView uses those values to pick between a success state
 * and a failure state. Each button click, and each cancel of the dialog, goes straight to the
 * matching DialogButtonClickListener method.
 */
package `in`.dravivo.leadrapp.ui.onboarding.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ErrorBindingBase
import `in`.dravivo.leadrapp.R

class KycResultDialog : DialogFragment() {

    lateinit var fragmentBinding: ErrorBindingBase
    /**
     * setListener must run before the dialog can be cancelled or clicked, because every handler
     * reads this lateinit field without a check.
     */
    lateinit var dialogButtonClickListeners: DialogButtonClickListener

    fun setListener(listener: DialogButtonClickListener) { dialogButtonClickListeners = listener }

    /**
     * Fires on cancels such as back navigation. Taps outside the dialog are turned off in
     * onCreateView, so they never reach this.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogButtonClickListeners.onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.verify_ekyc_confirmation_dialog, container, false)
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The title feature is requested here, before the fragment's view becomes the
                // dialog's content, because window features must be requested before content is
                // added.
                dialog!!.window?.requestFeature((Window.FEATURE_NO_TITLE))
                dialog!!.setCanceledOnTouchOutside(false)
            }
        }


        val status= arguments?.getString("status")
        val errordesc= arguments?.getString("errordesc")

        // A missing or empty description hides the row entirely instead of leaving a blank gap.
        if(errordesc.isNullOrEmpty()){
            fragmentBinding.errorDescription.visibility=View.GONE
        }else {
            fragmentBinding.errorDescription.visibility = View.VISIBLE
            fragmentBinding.errorDescription.text=errordesc
        }
        // Matches "success" in any letter case. A missing status gives false here and so falls
        // into the failure branch.
        if(status.equals("success",true)){
            fragmentBinding.continueButton.visibility=View.VISIBLE
            fragmentBinding.statusTitle.text="KYC Verified Successfully"
            context?.let { fragmentBinding.statusIcon.setImageDrawable(ContextCompat.getDrawable(it,R.mipmap.ic_success_yes)) }
        }else{
            // Bundle.getBoolean yields false when the key is absent, so retry is shown only when
            // the host explicitly passes true.
            var isRetryEnabled = arguments?.getBoolean("retry_enabled");
                if (isRetryEnabled!!) {
                    fragmentBinding.retryButton.visibility=View.VISIBLE
                } else {
                    fragmentBinding.retryButton.visibility=View.GONE
                }
            fragmentBinding.closeButton.visibility=View.VISIBLE
            fragmentBinding.statusTitle.text="KYC Verification Failed!"
            context?.let { fragmentBinding.statusIcon.setImageDrawable(ContextCompat.getDrawable(it,R.mipmap.ic_warning_failed)) }
        }

        // All three buttons are wired whatever the outcome; visibility alone decides which of them
        // the user can reach.
        fragmentBinding.continueButton.setOnClickListener(this::onContinueClicked)
        fragmentBinding.retryButton.setOnClickListener(this::onRetryClicked)
        fragmentBinding.closeButton.setOnClickListener(this::onCloseClicked)
        return fragmentBinding.root
    }
    private fun onContinueClicked(view: View) {
        dialogButtonClickListeners.onContinue()
    }
    private fun onRetryClicked(view: View) {
       dialogButtonClickListeners.onRetry()
    }
    private fun onCloseClicked(view: View) {
       dialogButtonClickListeners.onClose()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
