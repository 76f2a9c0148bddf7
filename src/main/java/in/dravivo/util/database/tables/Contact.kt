package `in`.dravivo.util.database.tables

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A synced phone contact, found and deleted by its number.
 */
open class Contact(@PrimaryKey var number: String = "") : RealmObject()
