/*
 * Bottom sheet with two tappable options that each start a separate wallet activity. onCreateView
 * inflates the layout through data binding, shows or hides the payment gateway option depending on
 * whether a permission record with code WALT-LOAD-PG exists, and attaches click listeners to both
 * options. The payment gateway option opens PaymentGatewayActivity and the option bound as
 * valueText opens GallaNixRequestActivity. Both launches build their intent from the fragment's
 * context, and the binding is kept in a lateinit field that is only valid after onCreateView has
 * run.
 */
package app.wallet.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.TwoTextBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.dravivo.leadrapp.ui.wallet.activity.PaymentGatewayActivity
import `in`.dravivo.leadrapp.ui.wallet.activity.GallaNixRequestActivity
import `in`.dravivo.util.database.daos.PermissionDao

class WalletOptionsSheet : BottomSheetDialogFragment() {

    private lateinit var fragmentBinding: TwoTextBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the dialog attaches it
        // itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.loadmywalletbottomsheet, container, false)
        // The payment gateway option is only shown when the permission is granted
        if (PermissionDao.findPermissionByCode("WALT-LOAD-PG") != null) {
            setViewVisible(fragmentBinding.paymentgateway, true)
        } else {
            setViewVisible(fragmentBinding.paymentgateway, false)
        }
        fragmentBinding.paymentgateway.setOnClickListener {
            openPaymentGateway(it)
        }

        fragmentBinding.valueText.setOnClickListener {
            openGallaNix(it)
        }
        return fragmentBinding.root
    }

    /**
     * The clicked view argument is not used; only the fragment's context is needed for the intent.
     */
    private fun openGallaNix(view: View) {
        startActivity(
            Intent(
                context,
                GallaNixRequestActivity::class.java
            )
        )
    }

    private fun openPaymentGateway(view: View) {
        startActivity(
            Intent(
                context,
                PaymentGatewayActivity::class.java
            )
        )
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden option takes no space in the sheet.
     */
    private fun setViewVisible(itemView: View, isVisible: Boolean) {
        if (isVisible) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
