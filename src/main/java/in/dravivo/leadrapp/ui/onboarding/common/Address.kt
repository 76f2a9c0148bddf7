/*
 * Describes a postal address with pin code, coordinates and a vtcId.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class Address(val pinCode: String, val address1: String, val address2: String,
                   val state: String, val district: String, val subDistrict: String,
                   val village: String, val coordinates: Coordinates, val vtcId: String) : Serializable {
    /**
     * Joins the non-empty parts in order with bare commas and leaves out pinCode, coordinates and
     * vtcId, so an empty address2 gives "a1,village,sub,district,state".
     */
    override fun toString(): String {
        return listOf(address1, address2, village, subDistrict, district, state).filter { it.isNotEmpty() }.joinToString(",")
    }
}
