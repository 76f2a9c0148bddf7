/*
 * Each button asks the presenter for one document type. The presenter answers through showDocument
 * with the response and the document type, and the activity saves the encoded file under a name
 * chosen from that type.
 */
package `in`.dravivo.leadrapp.ui.home.cert_download

import android.os.Bundle
import android.view.View
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.DownloadDocumentResponse
import app.common.AppUtils
import app.presenters.CertificatePresenter
import reports.CertificateViewContract

/**
 * Downloads the BC appointment certificate or the distributor commission letter and saves the PDF
 * under Downloads (AppUtils.saveCertificatePdf, which also opens it).
 */
class BCCertDownloadActivity : BaseActivity(), CertificateViewContract {

    /**
     * Lazy, so the presenter is created on first use, after the activity and its apiService exist.
     */
    private val presenter by lazy { CertificatePresenter(apiService, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bc_cert_download)
        setTitle(R.string.bc_cert_download_title)
        findViewById<View>(R.id.btn_appointment_certificate).setOnClickListener { presenter.downloadAppointmentCertificate() }
        findViewById<View>(R.id.btn_commission_letter).setOnClickListener { presenter.downloadCommissionLetter() }
    }

    override fun showDocument(response: DownloadDocumentResponse, docType: String) {
        // Only the exact type "Appointment_Certificate" is saved as "Certificate"; any other type
        // is saved as "Commission_Letter".
        val fileName = if (docType == "Appointment_Certificate") "Certificate" else "Commission_Letter"
        // Passes the document's encoded content and the "/Dravivo" folder with the chosen file
        // name; this activity is the context.
        AppUtils.saveCertificatePdf(response.encoded_image, "/Dravivo", fileName, this)
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = presenter

    override fun getTransactionKeys(): List<String> = emptyList()
}
