package bottomsheets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.requests.Agent

/**
 * Details of a nearby retailer (argument "agent"): shop and agent name, distance, phone (tap to
 * dial) and a navigate button that hands the point to a maps app.
 */
class RetailersDetailsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_retailer_details_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val agent = arguments?.getSerializable("agent") as? Agent ?: return
        view.findViewById<TextView>(R.id.retailer_name).text = agent.name
        view.findViewById<TextView>(R.id.name).text = agent.agent_name
        view.findViewById<TextView>(R.id.retailer_phone).text = agent.mobile_number
        view.findViewById<TextView>(R.id.retailer_distance).text =
            getString(R.string.distance_km, (agent.distance_in_meters.toDoubleOrNull() ?: 0.0) / 1000)
        view.findViewById<View>(R.id.phone_rl).setOnClickListener {
            // With no app to handle ACTION_DIAL the tap does nothing instead of crashing.
            runCatching { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${agent.mobile_number}"))) }
        }
        view.findViewById<View>(R.id.navigate).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${agent.latitude},${agent.longitude}?q=${agent.latitude},${agent.longitude}")))
        }
    }
}
