/*
 * Realm table of bank rows. The class is open so that Realm can subclass it, and every field is
 * nullable, defaulting to an empty string, with plain getters and setters.
 */
package `in`.dravivo.util.database.tables

import io.realm.RealmObject

open class BankDataModel(
        private var bankMasterId: String? = "",
        private var name: String? = "",
        private var ifsc: String? = "",
        private var iin: String? = ""
) : RealmObject() {
    fun getBankMasterId(): String? = this.bankMasterId

    fun getIfsc(): String? = this.ifsc

    fun getIin(): String? = this.iin

    fun getName(): String? = this.name

    fun setBankMasterId(id: String?) {
        this.bankMasterId = id
    }

    fun setIfsc(ifsc: String?) {
        this.ifsc = ifsc
    }

    fun setIin(iin: String?) {
        this.iin = iin
    }

    fun setName(name: String?) {
        this.name = name
    }
}
