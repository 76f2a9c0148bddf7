/*
 * Describes one component of a transaction charge: its amount, code, type and accounting type.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class ChargeDetail(
        val accounting_type: String,
        val component_amount: String,
        val component_code: String,
        val component_type: String
): Serializable
