/*
 * Carries one transaction as five strings, so balances, stock counts and dates arrive unparsed.
 */
package `in`.dravivo.network.responses

data class Transaction(val balance_after_transaction: String,
                       val narration: String,
                       val number_of_stocks: String,
                       val transaction_ref_no: String,
                       val transaction_value_date: String)
