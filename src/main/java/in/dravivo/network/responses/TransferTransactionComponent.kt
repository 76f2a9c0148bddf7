/*
 * Holds one named amount within a transfer, with its own cr_dr_indicator and the amount kept as a
 * string.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class TransferTransactionComponent(val amount: String,
                                        val component_name: String,
                                        val cr_dr_indicator: String) : Serializable
