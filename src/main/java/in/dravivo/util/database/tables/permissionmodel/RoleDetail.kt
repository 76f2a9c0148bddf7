/*
 * Realm object for one user role, holding its code, id, name, mapping id and the list of
 * permission codes it grants. All fields are nullable and default to null.
 */
package `in`.dravivo.util.database.tables.permissionmodel

import io.realm.RealmList
import io.realm.RealmObject

open class RoleDetail(
        private var permission_code_list: RealmList<String>?=null,
        private var role_code: String?=null,
        private var role_id: String?=null,
        private var role_name: String?=null,
        private var user_role_mapping_db_id: String?=null
) : RealmObject() {
    fun getPermission_code_list(): RealmList<String>? {
        return permission_code_list
    }

    fun getRole_code(): String? {
        return role_code
    }

    fun getRole_id(): String? {
        return role_id
    }

    fun getRole_name(): String? {
        return role_name
    }

    fun getUser_role_mapping_db_id(): String? {
        return user_role_mapping_db_id
    }

    fun setPermission_code_list(permission_code_list: RealmList<String>?) {
        this.permission_code_list=permission_code_list
    }

    fun setRole_code(role_code: String?) {
        this.role_code=role_code
    }

    fun setRole_id(role_id: String?) {
        this.role_id=role_id
    }

    fun setRole_name(role_name: String?) {
        this.role_name=role_name
    }

    fun setUser_role_mapping_db_id(user_role_mapping_db_id: String?) {
        this.user_role_mapping_db_id=user_role_mapping_db_id
    }

    /**
     * Kotlin's nullable equals is used here, so a null role code gives false instead of throwing.
     * The comparison ignores case, so a code of super-distributor also gives true.
     */
    fun isSuperDistributor() = getRole_code().equals("SUPER-DISTRIBUTOR", true)
}
