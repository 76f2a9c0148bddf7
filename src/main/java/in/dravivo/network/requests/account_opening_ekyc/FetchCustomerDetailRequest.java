/*
 * Holds the input for a customer-detail lookup. The outer object, built with a Context for
 * BaseRequest, owns one Request carrying an actor id, an account identifier given as a type plus a
 * value, and a list of product types, filled through the Request setters after construction.
 */
package in.dravivo.network.requests.account_opening_ekyc;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

import java.util.List;

public class FetchCustomerDetailRequest extends BaseRequest {

    public FetchCustomerDetailRequest(Context context) {
        super(context);
    }

    /**
     * Built eagerly, so getRequest() is non-null right after construction; Request is a non-static
     * inner class, so a replacement must be created from an outer instance.
     */
    private Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public class Request {
        private String accountIdentifierValue;
        private String actorId;
        private String accountIdentifierType;
        /**
         * No default: productType is null until set, and the setter keeps the caller's list
         * itself, so changes made later to that list show up here.
         */
        private List<String> productType;

        public String getAccountIdentifierType() {
            return accountIdentifierType;
        }

        public String getAccountIdentifierValue() {
            return accountIdentifierValue;
        }

        public String getActorId() {
            return actorId;
        }

        public List<String> getProductType() {
            return productType;
        }

        public void setAccountIdentifierType(String accountIdentifierType) {
            this.accountIdentifierType = accountIdentifierType;
        }

        public void setAccountIdentifierValue(String accountIdentifierValue) {
            this.accountIdentifierValue = accountIdentifierValue;
        }

        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public void setProductType(List<String > productType) {
            this.productType = productType;
        }
    }
}
