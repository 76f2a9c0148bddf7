/*
 * Realm object for one permission, holding a code, a display name and an optional list of Feature.
 * Together they form a tree of permission, feature and user story.
 */
package `in`.dravivo.util.database.tables.permissionmodel

import io.realm.RealmList
import io.realm.RealmObject

open class Permission(
        private var code: String? ="",
        private var display_name: String? ="",
        private var features: RealmList<Feature>?=null
) : RealmObject() {
    fun getCode(): String? {
        return code
    }

    fun getDisplay_name(): String? {
        return display_name
    }

    fun getFeatures(): RealmList<Feature>? {
        return features
    }

    fun setCode(code: String?) {
        this.code = code
    }

    fun setDisplay_name(display_name: String?) {
        this.display_name = display_name
    }

    fun setFeatures(features: RealmList<Feature>?) {
        this.features = features
    }
}
