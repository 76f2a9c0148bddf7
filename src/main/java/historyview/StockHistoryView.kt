/*
 * View contract for the stock history: the presenter delivers a page of transactions, possibly
 * null, or a failure message.
 */
package historyview

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.StockTransaction

interface StockHistoryView : BaseContract.BaseView {
    fun showTransactions(stockTransactionList: List<StockTransaction>?)
    fun showFailure(failureMessage: String?)
}
