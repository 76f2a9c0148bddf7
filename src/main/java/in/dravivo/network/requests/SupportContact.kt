/*
 * Contact fields that are all nullable and each default to an empty string.
 */
package `in`.dravivo.network.requests

data class SupportContact(val name: String? = "",
                          val email: String? = "",
                          val mobileNumber: String? = "")
