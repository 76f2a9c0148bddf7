/*
 * Carries role fields typed as Any, so callers must cast each before use.
 */
package `in`.dravivo.network.requests

data class RoleDetails(
        val code: Any,
        val id: Any,
        val is_implicit: Any,
        val name: Any,
        val parent_role_id: Any,
        val permission_code_list: Any
)
