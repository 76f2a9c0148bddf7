/*
 * Flat Realm record of a permission entry. Its value field is the code that
 * PermissionDao.findPermissionByCode matches, and checked is stored as a string.
 */
package `in`.dravivo.util.database.tables.permissionmodel

import io.realm.RealmObject

open class PermissionX(
        private var checked: String ? = "",
        private var text : String? = "",
        private var value : String? = ""
) : RealmObject() {
    fun getChecked(): String? {
        return checked
    }

    fun getText(): String? {
        return text
    }

    fun getValue(): String? {
        return value
    }

    fun setChecked(checked: String?) {
        this.checked = checked
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun setValue(value: String?) {
        this.value = value
    }
}
