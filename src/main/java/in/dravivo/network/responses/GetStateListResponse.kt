/*
 * Maps the hierarchy_elements array to a nullable list of HierarchyElements, extending
 * BaseResponse.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

data class GetStateListResponse (

	@SerializedName("hierarchy_elements") var hierarchyElements: List<HierarchyElements> ?
) : BaseResponse()
