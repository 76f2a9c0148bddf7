/*
 * Carries account identifiers, customer name, lead id, product type and a transaction reference,
 * plus a nested TransactionDetails block, on top of PrintableBaseResponse. Every value, including
 * amounts and balances, is a String that nothing here parses or checks. All fields, the nested
 * block included, start null and change only through the setters.
 */
package in.dravivo.network.responses.account_opening_ekyc;

import in.dravivo.network.base.PrintableBaseResponse;

import java.io.Serializable;

public class CreateRDFDAccountResponse extends PrintableBaseResponse {

    private String accountNumber;
    private String accountType;
    private String cif;
    private String customerName;
    private String leadId;
    private String productType;
    /**
     * Null until setTransactionDetails is called, so readers of the nested amounts need a null
     * check first.
     */
    private TransactionDetails transactionDetails;
    private String transactionReferenceNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCif() {
        return cif;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getProductType() {
        return productType;
    }

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCif(String cif) {
        this.cif = cif;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    /**
     * Static and Serializable, so it can be built without a CreateRDFDAccountResponse and written
     * by Java serialization; its four String fields serialize directly. Despite the shared name,
     * it is a different type from RrnStatusEnquiryResponse.TransactionDetails, which carries many
     * more fields.
     */
    public static class TransactionDetails implements Serializable{

        private String crDrIndicator;
        private String totalAmount;
        private String currency;
        /**
         * Stored exactly as given; it is not derived from totalAmount or any other field here.
         */
        private String balanceAfterTransaction;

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
    }

}
