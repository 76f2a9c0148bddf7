/*
 * Callbacks for a stock expiry screen: loading state, a list of StockExpiryDetails, or an error
 * message.
 */
package app.stock3

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.StockExpiryDetails

interface StockExpiryView:BaseContract.BaseView {
    override fun showLoading()
    override fun hideLoading()
    fun showStockExpiry(stockExpiryDetails: ArrayList<StockExpiryDetails>)
    fun showError(failureMessage: String)
}
