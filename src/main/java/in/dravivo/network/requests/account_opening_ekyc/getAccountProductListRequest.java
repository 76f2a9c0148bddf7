/*
 * Holds the input for a product-list lookup: one Request per outer object, with an actor id, a
 * branch code, a needDetails value kept as a String and a list of product types, all null until
 * set through the Request setters.
 */
package in.dravivo.network.requests.account_opening_ekyc;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

import java.util.List;

public class getAccountProductListRequest extends BaseRequest {
    public getAccountProductListRequest(Context context) {
        super(context);
    }

    /**
     * Created with the outer object; because Request is a non-static inner class, any replacement
     * passed to setRequest has to be built from an outer instance.
     */
    private Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public class Request {
        private String actorId;
        private String branchCode;
        private String needDetails;
        private List<String> productType;

        public String getActorId() {
            return actorId;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getNeedDetails() {
            return needDetails;
        }

        public List<String> getProductType() {
            return productType;
        }

        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setNeedDetails(String needDetails) {
            this.needDetails = needDetails;
        }

        /**
         * Stores the caller's list reference as is, so later edits to that list are reflected in
         * this request, and passing null leaves productType null.
         */
        public void setProductType(List<String> productType) {
            this.productType = productType;
        }
    }
}
