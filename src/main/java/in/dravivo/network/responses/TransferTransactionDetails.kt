/*
 * Has the same fields as TransactionDetails, except that the component list holds
 * TransferTransactionComponent items, so transfer results nest their own component type.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class TransferTransactionDetails(val balance_after_transaction: String,
                                      val cr_dr_indicator: String,
                                      val currency: String,
                                      val total_amount: String,
                                      val transaction_components: List<TransferTransactionComponent>) : Serializable
