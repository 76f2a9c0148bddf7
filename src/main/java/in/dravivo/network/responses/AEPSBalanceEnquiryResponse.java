/*
 * Holds a balance enquiry result on top of BaseResponse: the balance, the transaction time and its
 * reference number, each with a plain getter and setter.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;

public class AEPSBalanceEnquiryResponse extends BaseResponse {

    /**
     * Kept as text with no parsing or number check, so callers convert it and handle null
     * themselves.
     */
    private String balance;
    private String txnDateTime;
    private String txnReferenceNumber;

    public String getBalance() {
        return balance;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }

    public String getTxnReferenceNumber() {
        return txnReferenceNumber;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setTxnDateTime(String txnDateTime) {
        this.txnDateTime = txnDateTime;
    }

    public void setTxnReferenceNumber(String txnReferenceNumber) {
        this.txnReferenceNumber = txnReferenceNumber;
    }
}
