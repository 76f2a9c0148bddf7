/*
 * Immutable value holding one address entry; every field, including pincode and geocoded_lat_long,
 * is a non-null String.
 */
package `in`.dravivo.network.requests

data class AgentAddressDetail(
    val address_line_1: String,
    val address_line_2: String,
    val geo_hierarchy_element_id: String,
    val geocoded_lat_long: String,
    val id: String,
    val landmark: String,
    val locality: String,
    val pincode: String,
    val type: String
)
