/*
 * Maps the reply's "elements" array, named through Gson's SerializedName, to a list.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class HierarchyElements(
    @SerializedName("elements") val elements: List<Elements>
)
