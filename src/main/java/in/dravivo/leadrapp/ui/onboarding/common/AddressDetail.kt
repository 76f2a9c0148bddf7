/*
 * Carries one address with a type tag, two address lines, a geo hierarchy element id, coordinates
 * packed into one string, and a pincode.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class AddressDetail constructor(val type : String,
                                     val address_line_1: String,
                                     val address_line_2: String,
                                     val locality: String = "",
                                     val landmark: String = "",
                                     val geoHierarchyElementId: String,
                                     val geocodedLatLong: String,
                                     val pincode: String)
