/*
 * View callback for a support ticket screen: it receives master data (possibly null), a loading
 * signal and the created ticket response (possibly null), with two separate error-message
 * callbacks.
 */
package masterdata.view

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.SupportCreateTicketResponse
import `in`.dravivo.util.database.tables.MasterDataModel

interface SupportTicketView : BaseContract.BaseView {
    fun onMasterDataLoaded(masterDataModels: List<MasterDataModel>?)
    fun showErrorMessage(failureMessage: String)
    fun showTicketError(failureMessage: String)
    fun onTicketCreated(supportResponse: SupportCreateTicketResponse?)
    fun showTicketLoading()
}
