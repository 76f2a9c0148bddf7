/*
 * Holds the input for registering a beneficiary. An outer object, tied to an Android Context
 * through BaseRequest, carries one nested Request, and that Request owns a BeneficiaryDetails and
 * an AccountDetails. Callers build the outer object and fill the nested parts through
 * getRequest().getBeneficiaryDetails() and getAccountDetails(), or replace them with the setters.
 * Request, BeneficiaryDetails and AccountDetails are all inner classes, so a fresh one needs an
 * enclosing instance, as in outer.new AccountDetails(). No value is checked or converted here;
 * each field is passed through exactly as set.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class RegisterBeneficiaryRequest extends BaseRequest {

    /**
     * Passes the context up to BaseRequest; the field initializer has already created the nested
     * request, so getRequest() returns a non-null object unless setRequest(null) is called.
     */
    public RegisterBeneficiaryRequest(Context context) {
        super(context);
    }

    /**
     * Public and also exposed through accessors, so callers can read or swap it either way.
     */
    public Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Inner (non-static) class, so each instance keeps a reference to the
     * RegisterBeneficiaryRequest that created it.
     */
    public class Request {
        public String agentId;
        public String otp;
        /**
         * smsRequired, beneficiaryId and clientReferenceNumber are private and stay null unless
         * their setters run, while agentId and otp are also reachable as public fields.
         */
        private String smsRequired;
        private String beneficiaryId;
        private String clientReferenceNumber;
        /**
         * Both nested objects start empty (all fields null) rather than null, so callers can set
         * their fields at once without a null check.
         */
        public BeneficiaryDetails beneficiaryDetails = new BeneficiaryDetails();
        public AccountDetails accountDetails = new AccountDetails();

        public AccountDetails getAccountDetails() {
            return accountDetails;
        }

        public String getAgentId() {
            return agentId;
        }

        public BeneficiaryDetails getBeneficiaryDetails() {
            return beneficiaryDetails;
        }

        public String getBeneficiaryId() {
            return beneficiaryId;
        }

        public String getClientReferenceNumber() {
            return clientReferenceNumber;
        }

        public String getOtp() {
            return otp;
        }

        public String getSmsRequired() {
            return smsRequired;
        }

        /**
         * Replacing the object drops every value set on the previous one.
         */
        public void setAccountDetails(AccountDetails accountDetails) {
            this.accountDetails = accountDetails;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setBeneficiaryDetails(BeneficiaryDetails beneficiaryDetails) {
            this.beneficiaryDetails = beneficiaryDetails;
        }

        public void setBeneficiaryId(String beneficiaryId) {
            this.beneficiaryId = beneficiaryId;
        }

        public void setClientReferenceNumber(String clientReferenceNumber) {
            this.clientReferenceNumber = clientReferenceNumber;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public void setSmsRequired(String smsRequired) {
            this.smsRequired = smsRequired;
        }
    }

    /**
     * Beneficiary names and the remitter link; relationshipWithRemitter is reachable only through
     * its accessors, unlike the three public fields.
     */
    public class BeneficiaryDetails {
        public String nickname;
        public String nameInBankAccount;
        public String remitterId;

        private String relationshipWithRemitter;

        public String getNameInBankAccount() {
            return nameInBankAccount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRelationshipWithRemitter() {
            return relationshipWithRemitter;
        }

        public String getRemitterId() {
            return remitterId;
        }

        public void setNameInBankAccount(String nameInBankAccount) {
            this.nameInBankAccount = nameInBankAccount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRelationshipWithRemitter(String relationshipWithRemitter) {
            this.relationshipWithRemitter = relationshipWithRemitter;
        }

        public void setRemitterId(String remitterId) {
            this.remitterId = remitterId;
        }
    }

    /**
     * Destination account; routingType and routingValue are two independent strings, and nothing
     * checks that they match each other.
     */
    public class AccountDetails {
        public String routingType;
        public String routingValue;
        public String accountNumber;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getRoutingType() {
            return routingType;
        }

        public String getRoutingValue() {
            return routingValue;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setRoutingType(String routingType) {
            this.routingType = routingType;
        }

        public void setRoutingValue(String routingValue) {
            this.routingValue = routingValue;
        }
    }
}
