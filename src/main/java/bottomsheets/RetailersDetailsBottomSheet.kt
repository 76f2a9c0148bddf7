package bottomsheets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TxnStatusBinding3
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.requests.Agent

/**
 * Details of a nearby retailer (argument "agent"): name, owner, phone and distance, with dialling
 * and navigation to the shop.
 */
class RetailersDetailsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TxnStatusBinding3 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_details_bottom_sheet, container, false)
        val agent = requireArguments().getSerializable("agent") as Agent
        binding.footerText.text = agent.name
        binding.labelText.text = agent.agent_name
        binding.captionText.text = agent.mobile_number
        binding.valueTwo.text = "${agent.distance_in_meters.substringBefore(".")}m from you"
        binding.layoutTwo.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${agent.mobile_number}")))
        }
        binding.iconImage.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${agent.latitude},${agent.longitude}")))
        }
        return binding.root
    }
}
