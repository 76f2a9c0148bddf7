/*
 * Callbacks that show a downloaded document, tagged by its type, or an error message.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.DownloadDocumentResponse

interface CertificateViewContract : BaseContract.BaseView {
    fun showError(message: String)
    /** docType is "Appointment_Certificate" or "Distributor_Commission". */
    fun showDocument(response: DownloadDocumentResponse, docType: String)
}
