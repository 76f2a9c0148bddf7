/*
 * Nests element items in lists inside a list of hierarchy elements.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

data class GetChildHierarchyElementResponse(
    val hierarchyElements: List<HierarchyElement>
) : BaseResponse() {
    data class HierarchyElement(
        val elements: List<ElementItem>
    )
    /**
     * With no SerializedName here, the JSON keys must match these camelCase names exactly.
     */
    data class ElementItem(
        val elementId: String,
        val elementCode: String,
        val elementName: String
    )
}
