/*
 * Builds the list in code: one padded TextView per service is added to the inflated LinearLayout.
 * newInstance puts the list in the arguments, and onCreateView reads it back.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.TxnTypeStatus

/**
 * Retailer 360: the retailer's products and services, one row each with its partner and status.
 */
class ProductServiceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_product_service, container, false) as LinearLayout
        // A missing list adds no rows, leaving the layout as inflated.
        requireArguments().getParcelableArrayList<TxnTypeStatus>(KEY_SERVICES)?.forEach {
            root.addView(TextView(requireContext()).apply {
                setPadding(32, 24, 32, 24)
                // Falls back to the code when the type is null and to "-" for partner or status;
                // e.g. type null, code "X1", partner null, status "ACTIVE" gives "X1 (-): ACTIVE".
                text = "${it.txn_type ?: it.txn_code} (${it.txn_partner ?: "-"}): ${it.status ?: "-"}"
            })
        }
        return root
    }

    companion object {
        private const val KEY_SERVICES = "services"

        @JvmStatic
        fun newInstance(list: ArrayList<TxnTypeStatus>) = ProductServiceFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(KEY_SERVICES, list) }
        }
    }
}
