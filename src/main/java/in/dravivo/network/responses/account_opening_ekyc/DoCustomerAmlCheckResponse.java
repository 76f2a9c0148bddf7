/*
 * Adds to BaseResponse a single String reference id, null until set and stored without any check.
 */
package in.dravivo.network.responses.account_opening_ekyc;

import in.dravivo.network.base.BaseResponse;

public class DoCustomerAmlCheckResponse extends BaseResponse {

    private String amlRefId;

    public String getAmlRefId() {
        return amlRefId;
    }

    public void setAmlRefId(String amlRefId) {
        this.amlRefId = amlRefId;
    }
}
