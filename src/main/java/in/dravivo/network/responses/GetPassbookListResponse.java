/*
 * Models one page of passbook entries: a document code and paging counters as strings, then a list
 * of TransactionList rows. Each row pairs one TransactionDetails, which holds amounts, narration,
 * date, name and TransactionComponents line items, with a list of AdditionalDetails label/value
 * pairs. The nested types are static and Serializable, so they can be created and passed on
 * without an outer response instance.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;
import in.dravivo.network.responses.subclass.TransactionComponents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPassbookListResponse extends BaseResponse {

    private String documentCode;
    /**
     * numberOfRecords, offset and pageSize stay strings, so callers must parse them before any
     * paging arithmetic. Nothing here checks that they agree with the size of transactionList.
     */
    private String numberOfRecords;
    private String offset;
    private String pageSize;
    /**
     * Starts empty, and getTransactionList returns this live list, not a copy.
     */
    private List<TransactionList> transactionList = new ArrayList<>();

    public String getDocumentCode() {
        return documentCode;
    }

    public String getNumberOfRecords() {
        return numberOfRecords;
    }

    public String getOffset() {
        return offset;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<TransactionList> getTransactionList() {
        return transactionList;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public void setNumberOfRecords(String numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTransactionList(List<TransactionList> transactionList) {
        this.transactionList = transactionList;
    }

    /**
     * A free-form label/value pair with both parts kept as received; no fixed set of labels is
     * defined here.
     */
    public static class AdditionalDetails implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The first five fields are public and also have accessors, so callers can reach them either
     * way, while the other three are private. Amounts, currency and transactionDate are unparsed
     * strings.
     */
    public static class TransactionDetails implements Serializable {
        public String balanceAfterTransaction;
        public String crDrIndicator;
        public String currency;
        public String totalAmount;
        /**
         * Typed by the shared TransactionComponents class, which GetBundledRemittanceResponse also
         * uses, so the same component-handling code can read both responses.
         */
        public List<TransactionComponents> transactionComponents =
                new ArrayList<>();
        private String narration;
        private String transactionDate;
        private String transactionName;

        public String getBalanceAfterTransaction() {
            return balanceAfterTransaction;
        }

        public String getCrDrIndicator() {
            return crDrIndicator;
        }

        public String getCurrency() {
            return currency;
        }

        public String getNarration() {
            return narration;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public List<TransactionComponents> getTransactionComponents() {
            return transactionComponents;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionName() {
            return transactionName;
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

        public void setNarration(String narration) {
            this.narration = narration;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTransactionComponents(List<TransactionComponents> transactionComponents) {
            this.transactionComponents =
                    transactionComponents;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setTransactionName(String transactionName) {
            this.transactionName = transactionName;
        }
    }

    /**
     * One passbook row. Its details start as an empty TransactionDetails and its additional list
     * starts empty, so a freshly built row has no null parts.
     */
    public static class TransactionList implements Serializable {
        private TransactionDetails transactionDetails =
                new TransactionDetails();
        private List<AdditionalDetails> additionalDetails = new ArrayList<>();

        public List<AdditionalDetails> getAdditionalDetails() {
            return additionalDetails;
        }

        public TransactionDetails getTransactionDetails() {
            return transactionDetails;
        }

        public void setAdditionalDetails(List<AdditionalDetails> additionalDetails) {
            this.additionalDetails = additionalDetails;
        }

        /**
         * Accepts null, after which getTransactionDetails returns null.
         */
        public void setTransactionDetails(TransactionDetails
                                                  transactionDetails) {
            this.transactionDetails =
                    transactionDetails;
        }
    }
}
