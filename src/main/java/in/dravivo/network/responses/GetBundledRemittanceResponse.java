/*
 * Models a bundled remittance reply as a graph of plain holders: a list of RemittanceDetails plus
 * one TransactionDetailsFinal summary, which Gson's SerializedName maps from the JSON key
 * transaction_details. Each RemittanceDetails owns a TransactionDetails with its
 * TransactionComponents line items and an OverallTransactionDetails listing
 * OverallTransactionComponents. All nested types are inner, not static, classes, so each instance
 * is bound to an enclosing response object. Every amount, currency and date is kept as a String,
 * and callers must parse them.
 */
package in.dravivo.network.responses;

import com.google.gson.annotations.SerializedName;

import in.dravivo.network.base.PrintableBaseResponse;
import in.dravivo.network.responses.subclass.TransactionComponents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetBundledRemittanceResponse extends PrintableBaseResponse {
    /**
     * Public as well as exposed through accessors, so callers may read or replace it directly. It
     * starts as an empty list, so a newly constructed response returns an empty list rather than
     * null until null is stored through the setter.
     */
    public List<RemittanceDetails> remittanceDetails = new ArrayList<>();

    /**
     * Gson reads and writes this field under the key transaction_details rather than the Java
     * field name. It is pre-filled with an empty summary, so getTransactionDetailsFinal on a newly
     * constructed response returns an object, not null.
     */
    @SerializedName("transaction_details")
    private TransactionDetailsFinal transactionDetailsFinal = new TransactionDetailsFinal();

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * response.
     */
    public List<RemittanceDetails> getRemittanceDetails() {
        return remittanceDetails;
    }

    public TransactionDetailsFinal getTransactionDetailsFinal() {
        return transactionDetailsFinal;
    }

    /**
     * Replaces the list wholesale; passing null makes getRemittanceDetails return null.
     */
    public void setRemittanceDetails(List<RemittanceDetails> remittanceDetails) {
        this.remittanceDetails = remittanceDetails;
    }

    public void setTransactionDetailsFinal(TransactionDetailsFinal transactionDetailsFinal) {
        this.transactionDetailsFinal = transactionDetailsFinal;
    }

    /**
     * One overall ledger entry of a remittance, with amount, currency, entryType, entrySubType and
     * displayFlag stored as raw strings and no checks. As an inner class it can only be created
     * with an enclosing response, as in response.new OverallTransactionComponents().
     */
    public class OverallTransactionComponents implements Serializable {
        private String amount;
        private String componentName;
        private String currency;
        private String displayFlag;
        private String entrySubType;
        private String entryType;
        private String referenceCode;

        public String getAmount() {
            return amount;
        }

        public String getComponentName() {
            return componentName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDisplayFlag() {
            return displayFlag;
        }

        public String getEntrySubType() {
            return entrySubType;
        }

        public String getEntryType() {
            return entryType;
        }

        public String getReferenceCode() {
            return referenceCode;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDisplayFlag(String displayFlag) {
            this.displayFlag = displayFlag;
        }

        public void setEntrySubType(String entrySubType) {
            this.entrySubType = entrySubType;
        }

        public void setEntryType(String entryType) {
            this.entryType = entryType;
        }

        public void setReferenceCode(String referenceCode) {
            this.referenceCode = referenceCode;
        }
    }

    /**
     * Wraps the list of overall entries so a remittance carries them as a single object. The list
     * starts empty, and its getter hands back the live list.
     */
    public class OverallTransactionDetails implements Serializable {
        private List<OverallTransactionComponents> overallTransactionComponents = new ArrayList<>();

        public List<OverallTransactionComponents> getOverallTransactionComponents() {
            return overallTransactionComponents;
        }

        public void setOverallTransactionComponents(List<OverallTransactionComponents>
                                                            overallTransactionComponents) {
            this.overallTransactionComponents = overallTransactionComponents;
        }
    }

    /**
     * Per-remittance record holding status and response code as raw strings, the detailed
     * TransactionDetails, the OverallTransactionDetails and a reference number. Both nested
     * holders start non-null.
     */
    public class RemittanceDetails implements Serializable {
        private String remittanceStatus;
        private String responseCode;
        /**
         * Public, unlike its sibling fields, so it can be read or reassigned without the accessor
         * pair.
         */
        public TransactionDetails transactionDetails =
                new TransactionDetails();

        private OverallTransactionDetails overallTransactionDetails =
                new OverallTransactionDetails();

        /**
         * A reference number also appears on TransactionDetailsFinal; nothing here links or
         * compares the two values.
         */
        private String transactionReferenceNumber;

        public OverallTransactionDetails getOverallTransactionDetails() {
            return overallTransactionDetails;
        }

        public String getRemittanceStatus() {
            return remittanceStatus;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public TransactionDetails getTransactionDetails() {
            return transactionDetails;
        }

        public String getTransactionReferenceNumber() {
            return transactionReferenceNumber;
        }

        public void setOverallTransactionDetails(OverallTransactionDetails
                                                         overallTransactionDetails) {
            this.overallTransactionDetails = overallTransactionDetails;
        }

        public void setRemittanceStatus(String remittanceStatus) {
            this.remittanceStatus = remittanceStatus;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        public void setTransactionDetails(TransactionDetails transactionDetails) {
            this.transactionDetails =
                    transactionDetails;
        }

        public void setTransactionReferenceNumber(String transactionReferenceNumber) {
            this.transactionReferenceNumber = transactionReferenceNumber;
        }

    }

    /**
     * Ledger view of one remittance: balance after the transaction, the crDrIndicator flag,
     * currency and total, all unparsed strings, plus line items typed by the shared
     * TransactionComponents class.
     */
    public class TransactionDetails
       implements Serializable {
        private String balanceAfterTransaction;
        private String crDrIndicator;
        private String currency;
        private String totalAmount;
        /**
         * Public and initialised empty, so direct field access and getTransactionComponents see
         * the same live list.
         */
        public List<TransactionComponents> transactionComponents =
               new ArrayList<>();

        public String getBalanceAfterTransaction() {
            return balanceAfterTransaction;
        }

        public String getCrDrIndicator() {
            return crDrIndicator;
        }

        public String getCurrency() {
            return currency;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public List<TransactionComponents> getTransactionComponents() {
            return transactionComponents;
        }

        public void setBalanceAfterTransaction(String balanceAfterTransaction) {
            this.balanceAfterTransaction = balanceAfterTransaction;
        }

        public void setCrDrIndicator(String crDrIndicator) {
            this.crDrIndicator = crDrIndicator;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTransactionComponents(List<TransactionComponents> transactionComponents) {
            this.transactionComponents =
                   transactionComponents;
        }
    }

    /**
     * Summary across the whole bundle: charge, total and transaction amounts, a submission id, a
     * reference number and a timestamp, all raw strings. No arithmetic, such as total equals
     * txnAmount plus chargeAmount, is checked here.
     */
    public class TransactionDetailsFinal implements Serializable {
        private String chargeAmount;
        private String submissionId;
        private String totalAmount;
        private String transactionReferenceNumber;
        private String txnAmount;
        /**
         * Kept as the received text; no date parsing or time-zone handling happens in this class.
         */
        private String txnDateTime;

        public String getChargeAmount() {
            return chargeAmount;
        }

        public String getSubmissionId() {
            return submissionId;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTransactionReferenceNumber() {
            return transactionReferenceNumber;
        }

        public String getTxnAmount() {
            return txnAmount;
        }

        public String getTxnDateTime() {
            return txnDateTime;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public void setSubmissionId(String submissionId) {
            this.submissionId = submissionId;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTransactionReferenceNumber(String transactionReferenceNumber) {
            this.transactionReferenceNumber = transactionReferenceNumber;
        }

        public void setTxnAmount(String txnAmount) {
            this.txnAmount = txnAmount;
        }

        public void setTxnDateTime(String txnDateTime) {
            this.txnDateTime = txnDateTime;
        }
    }

}
