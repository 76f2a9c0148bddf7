/*
 * Holds one page of transactions, with its paging values kept as strings, and a status.
 */
package `in`.dravivo.network.responses

data class OnboardingStockHistoryResponse(
    val number_of_records: String,
    val offset: String,
    val page_size: String,
    val response_status: ResponseStatus,
    val transaction_list: List<Transaction>
)
