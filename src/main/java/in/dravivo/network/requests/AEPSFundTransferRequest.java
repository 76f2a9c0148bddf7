/*
 * Holds the body of a fund transfer call: a Request naming the actor, amount, customer name and
 * client reference number, plus three detail objects for the source account, the beneficiary and
 * authentication. The three detail classes are inner classes of the outer request, not of Request.
 * Request's constructor can still create them because it runs inside an enclosing
 * AEPSFundTransferRequest. All values are Strings stored exactly as given, and nothing here checks
 * their formats or compares the source and beneficiary IINs.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class AEPSFundTransferRequest extends BaseRequest {

    private Request request;

    /**
     * Creating the Request here also creates the three detail objects through Request's
     * constructor. A fresh request can then be filled via
     * getRequest().getSourceAccountDetails().setAccountNumber(...) without null checks.
     */
    public AEPSFundTransferRequest(Context context) {
        super(context);
        request = new Request();
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Holds two type/value pairs, one for authentication and one for the handle. The class keeps
     * no rule tying a type to the format of its value.
     */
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
     * Identifies the beneficiary by an Aadhaar string and a bank IIN, whereas SourceAccountDetails
     * uses an account number, an IIN and a branch id. Each class has its own bankIin field, and
     * the two are set independently.
     */
    public class BeneficiaryAccountDetails {

        private String aadhaar;
        private String bankIin;

        public String getAadhaar() {
            return aadhaar;
        }

        public String getBankIin() {
            return bankIin;
        }

        public void setAadhaar(String aadhaar) {
            this.aadhaar = aadhaar;
        }

        public void setBankIin(String bankIin) {
            this.bankIin = bankIin;
        }
    }

    public class Request {

        private String actorId;
        private String amount;
        private AuthDetails authDetails;
        private BeneficiaryAccountDetails beneficiaryAccountDetails;
        private String clientReferenceNumber;
        private String customerName;
        private SourceAccountDetails sourceAccountDetails;

        /**
         * Only the three object-valued fields are created here. actorId, amount,
         * clientReferenceNumber and customerName stay null until their setters run.
         */
        public Request() {
            this.sourceAccountDetails = new SourceAccountDetails();
            this.beneficiaryAccountDetails = new BeneficiaryAccountDetails();
            this.authDetails = new AuthDetails();
        }

        public String getActorId() {
            return actorId;
        }

        public String getAmount() {
            return amount;
        }

        public AuthDetails getAuthDetails() {
            return authDetails;
        }

        public BeneficiaryAccountDetails getBeneficiaryAccountDetails() {
            return beneficiaryAccountDetails;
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

        /**
         * The amount is text, so no rounding or range check happens here. For example, "1000" and
         * "1000.00" are kept as different strings.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAuthDetails(AuthDetails authDetails) {
            this.authDetails = authDetails;
        }

        public void setBeneficiaryAccountDetails(BeneficiaryAccountDetails beneficiaryAccountDetails) {
            this.beneficiaryAccountDetails = beneficiaryAccountDetails;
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

    /**
     * Like the other two detail classes, this needs an enclosing AEPSFundTransferRequest instance
     * to be created. Request supplies that instance implicitly.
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
}
