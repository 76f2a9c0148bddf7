/*
 * Holds one page of stock transactions, with the record count, offset and page size all sent as
 * strings.
 */
package `in`.dravivo.network.responses

data class StockHistoryResponse(
    val number_of_records: String,
    val offset: String,
    val page_size: String,
    val response_status: ResponseStatus,
    val transaction_list: List<StockTransaction>
)
