/*
 * Holds the data of a balance enquiry: a Request with auth details, a source account, a customer
 * name, a client reference number and an actor id. The constructor reads the actor id from stored
 * preferences under the key ACTOR_ID and writes it into the Request. A new object therefore
 * arrives with that field set and with empty AuthDetails and SourceAccountDetails holders ready
 * for setters. The nested classes are inner, not static, so each one can only be created through
 * an enclosing DoBalanceEnquiryRequest instance.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

import util.PreferenceUtil;

public class DoBalanceEnquiryRequest extends BaseRequest {


    /**
     * Field initializers run after super(context) returns and before the rest of the constructor
     * body, so this Request already exists when the constructor calls getRequest().
     */
    private Request request = new Request();

    public DoBalanceEnquiryRequest(Context context) {
        super(context);
        // If setRequest later swaps in a fresh Request, this actor id is lost unless the caller
        // sets it again.
        getRequest().setActorId(PreferenceUtil.getString(context, "ACTOR_ID"));

    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }


    /**
     * Inner class, so creating one outside this file needs an outer instance, as in outer.new
     * SourceAccountDetails().
     */
    public class SourceAccountDetails {

        private String accountNumber;
        private String bankIin;
        private String branchId;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankIin() {
            return bankIin;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBankIin(String bankIin) {
            this.bankIin = bankIin;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }
    }

    public class AuthDetails {

        private String authType;
        private String authValue;
        private String handleType;
        private String handleValue;

        public String getAuthType() {
            return authType;
        }

        public String getAuthValue() {
            return authValue;
        }

        public String getHandleType() {
            return handleType;
        }

        public String getHandleValue() {
            return handleValue;
        }


        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setAuthValue(String authValue) {
            this.authValue = authValue;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public void setHandleValue(String handleValue) {
            this.handleValue = handleValue;
        }
    }

    /**
     * Inner class: new Request() needs an enclosing DoBalanceEnquiryRequest, which the field
     * initializer supplies implicitly.
     */
    public class Request {


        private AuthDetails authDetails;

        private String actorId;
        private String clientReferenceNumber;
        private String customerName;
        private SourceAccountDetails sourceAccountDetails;

        /**
         * Builds both holders eagerly, so getAuthDetails() and getSourceAccountDetails() can be
         * filled right away without a null check.
         */
        public Request() {
            this.authDetails = new AuthDetails();
            this.sourceAccountDetails = new SourceAccountDetails();
        }

        public String getActorId() {
            return actorId;
        }

        public AuthDetails getAuthDetails() {
            return authDetails;
        }

        public String getClientReferenceNumber() {
            return clientReferenceNumber;
        }

        public String getCustomerName() {
            return customerName;
        }

        public SourceAccountDetails getSourceAccountDetails() {
            return sourceAccountDetails;
        }


        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public void setAuthDetails(AuthDetails authDetails) {
            this.authDetails = authDetails;
        }

        public void setClientReferenceNumber(String clientReferenceNumber) {
            this.clientReferenceNumber = clientReferenceNumber;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setSourceAccountDetails(SourceAccountDetails sourceAccountDetails) {
            this.sourceAccountDetails = sourceAccountDetails;
        }
    }


}
