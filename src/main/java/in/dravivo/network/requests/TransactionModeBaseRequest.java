/*
 * Builds the shared input for money transactions. A BaseRequest bound to a Context holds a nested
 * Request with an amount, a client reference number, an actor id, a customer name, an AuthDetails
 * block and a SourceAccountDetails block. The constructor fills the actor id from stored
 * preferences under the key "ACTOR_ID", so callers set only the remaining fields through
 * getRequest(). The auth and source-account blocks are created empty along with the Request, so
 * their setters can be used at once.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

import util.PreferenceUtil;

public class TransactionModeBaseRequest extends BaseRequest {

    /**
     * Field initializers run after super(context) and before the rest of the constructor body, so
     * this object already exists when the constructor calls getRequest(); without it the actor id
     * step would throw a NullPointerException.
     */
    private Request request = new Request();

    public TransactionModeBaseRequest(Context context) {
        super(context);
        // The value is read once, at construction, and later changes to the stored ACTOR_ID do not
        // reach this instance.
        getRequest().setActorId(PreferenceUtil.getString(context, "ACTOR_ID"));
    }

    public Request getRequest() {
        return request;
    }

    /**
     * A replacement Request does not carry the actor id copied in the constructor; its actorId
     * stays null unless set on the new object.
     */
    public void setRequest(Request request) {
        this.request = request;
    }

    public  class Request {

        /**
         * Amount is a string, so no parsing, rounding or sign check happens here.
         */
        private String amount;

        private String clientReferenceNumber;

        private String actorId;

        private String customerName;

        private AuthDetails authDetails = new AuthDetails();

        private SourceAccountDetails sourceAccountDetails = new SourceAccountDetails();

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getClientReferenceNumber() {
            return clientReferenceNumber;
        }

        public void setClientReferenceNumber(String clientReferenceNumber) {
            this.clientReferenceNumber = clientReferenceNumber;
        }

        public String getActorId() {
            return actorId;
        }

        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public AuthDetails getAuthDetails() {
            return authDetails;
        }

        public void setAuthDetails(AuthDetails authDetails) {
            this.authDetails = authDetails;
        }

        public SourceAccountDetails getSourceAccountDetails() {
            return sourceAccountDetails;
        }

        public void setSourceAccountDetails(SourceAccountDetails sourceAccountDetails) {
            this.sourceAccountDetails = sourceAccountDetails;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }
    }

    /**
     * Inner class pairing a handle type and value with an auth type and auth value; all four stay
     * null until set.
     */
    public  class AuthDetails {

        private String authValue;

        private String handleValue;

        private String handleType;

        private String authType;

        public String getAuthValue() {
            return authValue;
        }

        public void setAuthValue(String authValue) {
            this.authValue = authValue;
        }

        public String getHandleValue() {
            return handleValue;
        }

        public void setHandleValue(String handleValue) {
            this.handleValue = handleValue;
        }

        public String getHandleType() {
            return handleType;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }
    }

    /**
     * Source account given as three strings (branch id, account number, bankIin), none of them
     * validated here.
     */
    public  class SourceAccountDetails {

        private String branchId;

        private String accountNumber;

        private String bankIin;

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getBankIin() {
            return bankIin;
        }

        public void setBankIin(String bankIin) {
            this.bankIin = bankIin;
        }
    }
}
