/*
 * Carries one string, distribution_commission_letter_urn, alongside the BaseResponse fields. Its
 * getter and setter pass the value through unchanged, so it stays null until set.
 */
package in.dravivo.network.requests.bc_cert_download;

import in.dravivo.network.base.BaseResponse;

public class GetDistributorCommisionLetterResponse extends BaseResponse {

    private String distribution_commission_letter_urn;

    public String getDistribution_commission_letter_urn() {
        return distribution_commission_letter_urn;
    }

    public void setDistribution_commission_letter_urn(String distribution_commission_letter_urn) {
        this.distribution_commission_letter_urn = distribution_commission_letter_urn;
    }
}
