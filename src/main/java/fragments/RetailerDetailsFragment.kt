/*
 * The response travels as a JSON string argument and is parsed back with Gson when the view is
 * created. Each profile field becomes one padded "label: value" TextView in a fixed order.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.RetailerDetailsHomeResponse

/**
 * Retailer 360: the retailer's profile (name, mobile, shop, birth date, gender, office address).
 */
class RetailerDetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_retailer_profile, container, false) as LinearLayout
        // Parses the string that newInstance stored, giving a new response object rather than the
        // caller's instance.
        val details = Gson().fromJson(requireArguments().getString(KEY_DETAILS), RetailerDetailsHomeResponse::class.java)
        // Rows appear in this order; a null value is shown as "-".
        listOf(
            "Name" to details.name,
            "Mobile number" to details.mobile_number,
            "Shop name" to details.shop_name,
            "Date of birth" to details.dob,
            "Gender" to details.gender,
            "Address" to details.address_details.firstOrNull()?.let { listOfNotNull(it.address_line_1, it.address_line_2, it.locality, it.pincode).joinToString(", ") }
        ).forEach { (label, value) ->
            root.addView(TextView(requireContext()).apply {
                setPadding(32, 24, 32, 24)
                text = "$label: ${value ?: "-"}"
            })
        }
        return root
    }

    companion object {
        private const val KEY_DETAILS = "details"

        @JvmStatic
        fun newInstance(response: RetailerDetailsHomeResponse) = RetailerDetailsFragment().apply {
            // Serialised to JSON so the response needs no Parcelable support to survive in the
            // arguments.
            arguments = Bundle().apply { putString(KEY_DETAILS, Gson().toJson(response)) }
        }
    }
}
