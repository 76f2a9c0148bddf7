package `in`.dravivo.util.database.tables.permissionmodel

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm root object that groups a list of Permission and a list of RoleDetail.
 * PermissionDao.replacePermissions stores a whole instance of it after clearing the old rows.
 */
open class PermissionModel(
        private var permission_list: RealmList<Permission>?=null,
        private var roleDetails: RealmList<RoleDetail>?=null
) : RealmObject() {
    fun getPermission_list(): RealmList<Permission>? {
        return permission_list
    }

    fun getRoleDetails(): RealmList<RoleDetail>? {
        return roleDetails
    }

    fun setPermission_list(permission_list: RealmList<Permission>?) {
        this.permission_list=permission_list
    }

    fun setRoleDetails(roleDetails: RealmList<RoleDetail>?) {
        this.roleDetails=roleDetails
    }
}
