/*
 * Fetches a certificate or commission letter in two server calls. The first call returns a
 * document URN for the stored mobile number, and the second downloads that document and hands it
 * to the view. The public entry points show progress and set documentType before the chain starts.
 * The final step passes documentType with the document, so the label is whatever the most recent
 * entry point set. Progress is hidden only on the final download's success or on any error.
 */
package app.presenters;

import in.dravivo.leadrapp.base.BaseApiHandler;
import in.dravivo.network.core.APIService;
import in.dravivo.network.requests.DownloadDocumentRequest;
import in.dravivo.network.requests.bc_cert_download.BCCertDownloadResponse;
import in.dravivo.network.requests.bc_cert_download.BcCertDownloadRequest;
import in.dravivo.network.requests.bc_cert_download.GetDistributorCommisionLetterResponse;
import in.dravivo.network.responses.DownloadDocumentResponse;
import in.dravivo.network.utils.APICompletionObject;

import reports.CertificatePresenterContract;
import reports.CertificateViewContract;
import util.PreferenceUtil;

public class CertificatePresenter extends BaseApiHandler implements CertificatePresenterContract {
    private CertificateViewContract view;

    /**
     * Stays "" until an entry point sets it. Calling downloadBcCertificate or downloadDocument
     * directly leaves it at its previous value.
     */
    private String documentType = "";

    public CertificatePresenter(APIService apiService, CertificateViewContract view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void downloadCommissionLetter() {
        view.showProgress("please wait...");

        // Set before the request so the final download step labels the document as a commission
        // letter.
        documentType = "Distributor_Commission";

        String customerMobile = PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER");
        BcCertDownloadRequest request = new BcCertDownloadRequest(view.getContext());
        request.getHeaders().setActorType("CUSTOMER");
        request.getRequest().setMobileNumber(customerMobile);

        apiService.getDistributionCommissionLetter(getNewObserver(), request);
    }

    public void downloadDocument(String userId) {
        DownloadDocumentRequest request = new DownloadDocumentRequest(view.getContext());
        request.getRequest().setDocument_code(userId);
        request.getRequest().setFile_number("1");
        apiService.getDownloadDocument(getNewObserver(), request);
    }

    public void downloadBcCertificate(String phoneNumber) {
        BcCertDownloadRequest request = new BcCertDownloadRequest(view.getContext());
        request.getHeaders().setActorType("CUSTOMER");
        request.getRequest().setMobileNumber(phoneNumber);

        apiService.getBCCertificate(getNewObserver(), request);
    }



    @Override
    public void onErrorResponse(APICompletionObject apiResponse) {
        // A failure at either step ends the chain, hides progress and shows the failure text.
        view.hideProgress();
        view.showError(apiResponse.getFailureMsg());
    }

    @Override
    public void onSuccessResponse(APICompletionObject apiResponse) {
        // Every reply is parsed as a certificate response first, but only the getBcCertificate
        // branch uses it.
        BCCertDownloadResponse certDownloadResponse = view.getGson().fromJson(apiResponse.getResponseString(), BCCertDownloadResponse.class);

        if (apiResponse.getUrl().endsWith("getBcCertificate")) {

           // Starts the second request with the returned URN. Progress stays visible until that
           // download finishes.
           downloadDocument(certDownloadResponse.getBc_certificate_urn());

        } else if (apiResponse.getUrl().endsWith("getDistributionCommissionLetter")) {

            // The same body is parsed again as a commission-letter response to get its URN.
            String docCode = view.getGson().fromJson(apiResponse.getResponseString(), GetDistributorCommisionLetterResponse.class)
                    .getDistribution_commission_letter_urn();

            downloadDocument(docCode);

        } else if (apiResponse.getUrl().endsWith("downloadDocument")) {

            DownloadDocumentResponse response = view.getGson().fromJson(apiResponse.getResponseString(), DownloadDocumentResponse.class);
            view.showDocument(response, documentType);
            // Progress is hidden after the document is shown. Replies with any other URL leave it
            // visible.
            view.hideProgress();
        }
    }

    @Override
    public void downloadAppointmentCertificate() {
        view.showProgress("please wait...");

        documentType = "Appointment_Certificate";

        String customerMobile = PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER");
        // The phone number comes from the MOBILE_NUMBER preference.
        downloadBcCertificate(customerMobile);
    }
}
