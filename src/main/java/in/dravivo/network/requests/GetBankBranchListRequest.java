/*
 * Carries the branch-lookup fields in one Request object created with the instance. Callers fill
 * it through getRequest() and its setters, using IFSC alone or bank, place and paging fields.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

/** getBranchDetails (by IFSC) and getBranchList (by bank and place, paged). */
public class GetBankBranchListRequest extends BaseRequest {
    /**
     * Final, so every getRequest() call returns the same object, and what callers set is what this
     * request holds.
     */
    private final Request request = new Request();

    public GetBankBranchListRequest(Context context) {
        super(context);
    }

    public Request getRequest() {
        return request;
    }

    /**
     * Static, so it needs no outer instance; it offers setters only.
     */
    public static class Request {
        private String ifsc;
        private String bankMasterId;
        private String state;
        private String district;
        private String city;
        private String pageSize;
        private String offset;

        public void setIfsc(String ifsc) { this.ifsc = ifsc; }

        public void setBankMasterId(String bankMasterId) { this.bankMasterId = bankMasterId; }

        public void setState(String state) { this.state = state; }

        public void setDistrict(String district) { this.district = district; }

        public void setCity(String city) { this.city = city; }

        public void setPageSize(String pageSize) { this.pageSize = pageSize; }

        public void setOffset(String offset) { this.offset = offset; }
    }
}
