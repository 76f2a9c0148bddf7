/*
 * Holds one role parsed by Gson; every field, even id, is_implicit and permission_code_list, is
 * typed String.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

data class Role_details(
    @SerializedName("permission_code_list")
    val permission_code_list: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent_role_id")
    val parent_role_id: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_implicit")
    val is_implicit: String
)
