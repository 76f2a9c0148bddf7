/*
 * Keeps the stored permission data in the default Realm. It reads the first role detail, looks up
 * a PermissionX by its value field, and replaces all PermissionX and RoleDetail rows with a new
 * PermissionModel in one transaction.
 */
package `in`.dravivo.util.database.daos

import `in`.dravivo.util.database.tables.permissionmodel.PermissionModel
import `in`.dravivo.util.database.tables.permissionmodel.PermissionX
import `in`.dravivo.util.database.tables.permissionmodel.RoleDetail
import io.realm.Realm
import io.realm.RealmResults

object PermissionDao {

    @JvmStatic
    fun findRoleDetail(): RoleDetail? {
        return Realm.getDefaultInstance().where(RoleDetail::class.java).findFirst()
    }

    @JvmStatic
    fun findPermissionByCode(permissionCode: String): PermissionX? {
        return Realm.getDefaultInstance().where(PermissionX::class.java).equalTo("value", permissionCode).findFirst()
    }

    @JvmStatic
    fun replacePermissions(permission: PermissionModel) {
        // The results are built before the transaction begins, but rows are deleted only inside
        // it, because Realm deletes need an open write transaction.
        Realm.getDefaultInstance().use { db ->
            val results: RealmResults<PermissionX> = db.where(PermissionX::class.java).findAll()
            val results1: RealmResults<RoleDetail> = db.where(RoleDetail::class.java).findAll()
            db.executeTransaction { realm ->
                clearAndInsertPermissions(results, results1, permission, realm)
            }
        }
    }

    // Drops the stored permissions and role details, then stores the new model
    private fun clearAndInsertPermissions(
            results: RealmResults<PermissionX>,
            results1: RealmResults<RoleDetail>,
            permission: PermissionModel,
            realm: Realm
    ) {
        // Deletes come before the insert so the only rows removed are those stored before this
        // call.
        results.deleteAllFromRealm()
        results1.deleteAllFromRealm()
        realm.insertOrUpdate(permission)
    }
}
