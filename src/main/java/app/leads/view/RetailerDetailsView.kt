/*
 * Screen callbacks for retailer details: receive the possibly null home data, an error or warning
 * text, or notice that the lead was deleted.
 */
package app.leads.view

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.RetailerDetailsHomeResponse

interface RetailerDetailsView : BaseContract.BaseView {

    fun showRetailerDetails(retailerDetailsHomeData: RetailerDetailsHomeResponse?)

    fun showErrorMessage(failureMessage: String)

    fun onLeadDeleted()


    fun showWarning(failureMessage: String)
}
