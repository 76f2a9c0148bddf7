/*
 * Describes one agent address for Gson, with each property bound to its JSON key by
 * SerializedName.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

/**
 * Pincode, id and geo_hierarchy_element_id are typed Int here, unlike the String fields of
 * AgentDetailsResponse.AgentAddressDetails.
 */
data class Agent_address_details(
        @SerializedName("pincode") val pincode: Int,
        @SerializedName("address_line_1") val address_line_1: String,
        @SerializedName("locality") val locality: String,
        @SerializedName("geocoded_lat_long") val geocoded_lat_long: String,
        @SerializedName("id") val id: Int,
        @SerializedName("address_line_2") val address_line_2: String,
        @SerializedName("type") val type: String,
        @SerializedName("landmark") val landmark: String,
        @SerializedName("geo_hierarchy_element_id") val geo_hierarchy_element_id: Int
)
