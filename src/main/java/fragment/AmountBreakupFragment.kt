/*
 * Totals a transaction's components into three buckets by matching text in each component's type
 * and code, and sums the three buckets for the total. Each amount is shown through
 * AmountFormatter.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.wallet.TransactionDetails
import utils.AmountFormatter

/**
 * Bottom sheet with the amount breakup of a transaction (argument "amountBreakupData", a list of
 * TransactionDetails): commission and tax components, the other components as the transaction
 * amount, and the total of all components.
 */
class AmountBreakupFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_amount_breakup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val details = arguments?.getSerializable("amountBreakupData") as? ArrayList<TransactionDetails> ?: arrayListOf()
        var amount = 0.0
        var commission = 0.0
        var tax = 0.0
        for (detail in details) {
            // An amount that does not parse as a number counts as 0.0 rather than failing the
            // sheet.
            val value = detail.componentAmount.toDoubleOrNull() ?: 0.0
            // Type and code are joined and upper-cased, so a keyword in either field matches; e.g.
            // type "Fee" with code "gst_18" gives "FEE GST_18" and lands in tax.
            val type = "${detail.componentType} ${detail.componentCode}".uppercase()
            when {
                // Commission is tested first, so a component whose text holds both "COMMISSION"
                // and "TAX" counts only as commission.
                type.contains("COMMISSION") -> commission += value
                type.contains("TAX") || type.contains("GST") -> tax += value
                else -> amount += value
            }
        }
        // The Double sums are passed as strings; e.g. components 100 and 50.5 give "150.5".
        view.findViewById<TextView>(R.id.transaction_amount).text = AmountFormatter.format(amount.toString())
        view.findViewById<TextView>(R.id.commmission).text = AmountFormatter.format(commission.toString())
        view.findViewById<TextView>(R.id.tax).text = AmountFormatter.format(tax.toString())
        view.findViewById<TextView>(R.id.total_amount).text = AmountFormatter.format((amount + commission + tax).toString())
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
    }
}
