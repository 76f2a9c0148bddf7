/*
 * View contract with one non-null response callback for each kind of result, plus a showError that
 * takes a separate title and message.
 */
package contract

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.DownloadDocumentResponse
import `in`.dravivo.network.responses.RetailerDetailsHomeResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse

interface RetailerDetailsHomeView : BaseContract.BaseView {
    fun onRetailerDetailsLoaded(response: RetailerDetailsHomeResponse)
    fun onWalletBalanceLoaded(response: ActorGallaNixBalanceResponse)
    fun onDocumentDownloaded(response: DownloadDocumentResponse)
    fun onEkycInitiated(metadata: AepsInitiateEkycResponse)
    /**
     * Both strings are non-null, so a caller needs a title even for a bare message.
     */
    fun showError(title: String, message: String)
}
