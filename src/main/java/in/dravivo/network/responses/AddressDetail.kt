/*
 * Holds one address record, with its type and geocoded location, as a Serializable value.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

/**
 * Snake_case property names mean no key annotations are needed.
 */
data class AddressDetail(
        val address_line_1: String,
        val address_line_2: String,
        val geo_hierarchy_element_id: String,
        val geocoded_lat_long: String,
        val id: String,
        val landmark: String,
        val locality: String,
        val pincode: String,
        val type: String
) : Serializable
