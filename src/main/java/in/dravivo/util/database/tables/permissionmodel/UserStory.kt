/*
 * Realm-stored user story that holds a code, a display name and its list of PermissionX entries.
 */
package `in`.dravivo.util.database.tables.permissionmodel

import io.realm.RealmList
import io.realm.RealmObject

open class UserStory(
    var code:String?="",
    var display_name: String? ="",
   var permissions: RealmList<PermissionX>? = null
):RealmObject()
