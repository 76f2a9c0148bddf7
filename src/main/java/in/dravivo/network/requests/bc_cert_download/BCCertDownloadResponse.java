/*
 * Holds two strings from a certificate download reply, bcCertificate and bc_certificate_urn, on
 * top of the BaseResponse fields. Each has a plain getter and setter with no checks.
 */
package in.dravivo.network.requests.bc_cert_download;

import in.dravivo.network.base.BaseResponse;

public class BCCertDownloadResponse extends BaseResponse {
    private String bcCertificate;
    private String bc_certificate_urn;

    public String getBcCertificate() {
        return bcCertificate;
    }

    public String getBc_certificate_urn() {
        return bc_certificate_urn;
    }

    public void setBcCertificate(String bcCertificate) {
        this.bcCertificate = bcCertificate;
    }

    public void setBc_certificate_urn(String bc_certificate_urn) {
        this.bc_certificate_urn = bc_certificate_urn;
    }
}
