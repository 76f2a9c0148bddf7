/*
 * Serializable bank record whose getters turn a null name or ifsc into an empty string; iin has no
 * getter.
 */
package `in`.dravivo.util.database.pojos

import java.io.Serializable

data class BankDataPojo(
        private var bankMasterId: String? = "",
        private var name: String? = "",
        private var ifsc: String? = "",
        private var iin: String? = ""
) : Serializable {
    fun getBankMasterId(): String? = this.bankMasterId

    fun getName() : String = this.name?: ""

    fun getIfsc(): String = this.ifsc?: ""
}
