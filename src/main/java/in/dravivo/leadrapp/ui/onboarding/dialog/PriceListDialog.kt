/*
 * Shows two price tables, stock and MATM, in a full-width dialog. The data comes as Gson JSON
 * arrays of MasterDataItem in the "matmprice" and "stockprice" arguments. onCreateView decodes
 * both arrays and inflates one code/value row per item into its own container. The close button
 * dismisses the dialog, and onResume widens the window each time the fragment resumes.
 */
package `in`.dravivo.leadrapp.ui.onboarding.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.MatmStatusBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem

class PriceListDialog : DialogFragment() {
    lateinit var fragmentBinding: MatmStatusBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.price_details_dialog, container, false)
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.window?.requestFeature((Window.FEATURE_NO_TITLE))
            }
        }
        val gson= Gson()

        // Both arguments must hold JSON arrays; the type tokens below tell Gson the element type,
        // which erasure would otherwise hide.
        val matmprice:List<MasterDataItem> = gson.fromJson(arguments?.getString("matmprice"), MatmPriceTypeToken().type)
        val stockprice:List<MasterDataItem> = gson.fromJson(arguments?.getString("stockprice"), StockPriceTypeToken().type)
        stockprice.forEachIndexed { index, masterDataItem ->
            val itemView= layoutInflater.inflate(R.layout.price_list_item_layout,null)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The first row gets a 12 px top gap and each later row 8 px. setMargins takes pixels,
            // not dp.
            if(index==0)
               params.setMargins(0,12,0,0)
            else
                params.setMargins(0,8,0,0)
            itemView.layoutParams =params
            val code= itemView.findViewById<TextView>(R.id.code)
            val value= itemView.findViewById<TextView>(R.id.value)
            code.text=masterDataItem.code
            // Swaps the "Rs." prefix for the rupee sign and trims the ends, so "Rs.250" becomes "₹
            // 250".
            value.text=masterDataItem.value.replace("Rs.","\u20B9 ").trim()
            fragmentBinding.stockPriceList.addView(itemView)
        }

        // Same row building as the stock loop, but the rows go into the MATM container.
        matmprice.forEachIndexed { index, masterDataItem ->
            val itemView= layoutInflater.inflate(R.layout.price_list_item_layout,null)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if(index==0)
                params.setMargins(0,12,0,0)
            else
                params.setMargins(0,8,0,0)
            itemView.layoutParams =params
            val code= itemView.findViewById<TextView>(R.id.code)
            val value= itemView.findViewById<TextView>(R.id.value)
            code.text=masterDataItem.code
            value.text=masterDataItem.value.replace("Rs.","\u20B9 ").trim()
            fragmentBinding.matmPriceList.addView(itemView)
        }

        fragmentBinding.closeButton.setOnClickListener(this::onDismissClicked)
        return fragmentBinding.root
    }

    private fun onDismissClicked(view: View) {
        // Allowing state loss lets the dismissal go through even if the host's state has already
        // been saved.
        this.dismissAllowingStateLoss()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume and sets the window to full screen width with content height,
        // replacing the default dialog sizing.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
    }

    /**
     * Each empty subclass captures List<MasterDataItem> as a runtime type for Gson; the two are
     * identical apart from their names.
     */
    class MatmPriceTypeToken:TypeToken<List<MasterDataItem>>()
    class StockPriceTypeToken:TypeToken<List<MasterDataItem>>()
}
