/*
 * Carries one transaction's total, balance afterwards, currency, cr_dr_indicator and component
 * list, keeping every amount as an unparsed string.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class TransactionDetails(val balance_after_transaction: String,
                                   val cr_dr_indicator: String,
                                   val currency: String,
                                   val total_amount: String,
                                   val transaction_components: List<TransactionComponent>) : Serializable
