/*
 * Realm object for one feature, holding a code, a display name and an optional list of UserStory.
 * The fields are non-null strings, yet the getters return nullable types.
 */
package `in`.dravivo.util.database.tables.permissionmodel

import io.realm.RealmList
import io.realm.RealmObject

open class Feature(
        private var code: String="",
        private var display_name: String="",
        private var user_stories: RealmList<UserStory>?=null
) : RealmObject() {
    fun getCode(): String? {
        return code
    }

    fun getDisplay_name(): String? {
        return display_name
    }

    fun getUser_stories(): RealmList<UserStory>? {
        return user_stories
    }

    /**
     * Takes a non-null string, so a feature's code can never be set to null.
     */
    fun setCode(code: String) {
        this.code = code
    }

    fun setDisplay_name(display_name: String) {
        this.display_name = display_name
    }

    fun setUser_stories(user_stories: RealmList<UserStory>?) {
        this.user_stories = user_stories
    }
}
