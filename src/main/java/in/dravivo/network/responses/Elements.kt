/*
 * Binds an element's id, name and code from JSON, with property names matching their keys.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class Elements(
    @SerializedName("element_id")
    val element_id: String,
    @SerializedName("element_name")
    val element_name: String,
    @SerializedName("element_code")
    val element_code: String
)
