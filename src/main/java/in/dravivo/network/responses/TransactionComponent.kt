/*
 * Holds one named amount and its cr_dr_indicator as strings. Serializable lets it be written with
 * Java serialization.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class TransactionComponent(val amount: String,
                                val component_name: String,
                                val cr_dr_indicator: String):
        Serializable
