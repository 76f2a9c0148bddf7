/*
 * Requests to download the commission letter or the appointment certificate.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract

interface CertificatePresenterContract : BaseContract.BasePresenter {
    fun downloadCommissionLetter()
    fun downloadAppointmentCertificate()
}
