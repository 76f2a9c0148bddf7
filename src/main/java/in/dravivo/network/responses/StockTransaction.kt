/*
 * Holds one stock movement: its reference, narration, value date, stock count and resulting
 * balance, all as strings.
 */
package `in`.dravivo.network.responses

data class StockTransaction(
    val balance_after_transaction: String,
    val narration: String,
    val number_of_stocks: String,
    val transaction_ref_no: String,
    val transaction_value_date: String
)
