/*
 * Carries a transaction status reply, extending PrintableBaseResponse with a transaction reference
 * number and a nested TransactionDetails block. TransactionDetails and BeneficiaryDetails are
 * static nested classes, so they can be created on their own. Both implement Serializable, so a
 * details object can be written out as one object graph. Every amount, balance, status and
 * indicator is kept as a raw String that nothing here validates or converts. Plain getters and
 * setters are the only methods, and each returns or stores exactly the reference given.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.PrintableBaseResponse;
import in.dravivo.network.responses.subclass.TransactionComponents;

import java.io.Serializable;
import java.util.List;

public class RrnStatusEnquiryResponse extends PrintableBaseResponse {

    /**
     * Unlike the detail objects in LoginResponse, this starts null, so callers must check
     * getTransactionDetails() before reading from it.
     */
    private TransactionDetails transactionDetails;
    private String transactionReferenceNumber;

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    /**
     * Shares its name with CreateRDFDAccountResponse.TransactionDetails but is a separate type
     * with more fields, so an instance of one cannot be assigned to the other.
     */
    public static class TransactionDetails implements Serializable{
        private String customerAccount;
        /**
         * txnAmount, chargeAmount and totalAmount are separate Strings; no sum or consistency
         * check ties them together here, and each holds whatever value was stored.
         */
        private String txnAmount;
        private String customerName;
        private String paymentMode;
        private String balanceAfterTransaction;
        /**
         * Java serialization of a TransactionDetails also writes this object and the components
         * list. That is why BeneficiaryDetails being Serializable matters. The stored List and its
         * TransactionComponents elements must be serializable too, or writeObject throws
         * NotSerializableException.
         */
        private BeneficiaryDetails beneficiaryDetails;
        private String totalAmount;
        private String transactionStatus;
        private String crDrIndicator;
        private String currency;
        private String submissionId;
        private String chargeAmount;
        private String transactionType;
        /**
         * Starts null rather than empty, so iterating it needs a null check.
         */
        private List<TransactionComponents> transactionComponents;


        public String getBalanceAfterTransaction() {
            return balanceAfterTransaction;
        }

        public BeneficiaryDetails getBeneficiaryDetails() {
            return beneficiaryDetails;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public String getCrDrIndicator() {
            return crDrIndicator;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCustomerAccount() {
            return customerAccount;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getSubmissionId() {
            return submissionId;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public List<TransactionComponents> getTransactionComponents() {
            return transactionComponents;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getTxnAmount() {
            return txnAmount;
        }

        public void setBalanceAfterTransaction(String balanceAfterTransaction) {
            this.balanceAfterTransaction = balanceAfterTransaction;
        }

        public void setBeneficiaryDetails(BeneficiaryDetails beneficiaryDetails) {
            this.beneficiaryDetails = beneficiaryDetails;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public void setCrDrIndicator(String crDrIndicator) {
            this.crDrIndicator = crDrIndicator;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCustomerAccount(String customerAccount) {
            this.customerAccount = customerAccount;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setSubmissionId(String submissionId) {
            this.submissionId = submissionId;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTransactionComponents(List<TransactionComponents> transactionComponents) {
            this.transactionComponents = transactionComponents;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public void setTxnAmount(String txnAmount) {
            this.txnAmount = txnAmount;
        }
    }

    /**
     * Static and Serializable like TransactionDetails, so it can be built independently and
     * travels inside a serialized TransactionDetails; its three fields are plain Strings with no
     * format check on any of them.
     */
    public static class BeneficiaryDetails implements Serializable {
        private String beneAccount;
        private String beneName;
        private String beneIfsc;

        public String getBeneAccount() {
            return beneAccount;
        }

        public String getBeneIfsc() {
            return beneIfsc;
        }

        public String getBeneName() {
            return beneName;
        }

        public void setBeneAccount(String beneAccount) {
            this.beneAccount = beneAccount;
        }

        public void setBeneIfsc(String beneIfsc) {
            this.beneIfsc = beneIfsc;
        }

        public void setBeneName(String beneName) {
            this.beneName = beneName;
        }
    }
}
