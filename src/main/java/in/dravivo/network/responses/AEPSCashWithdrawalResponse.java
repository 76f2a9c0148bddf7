/*
 * Holds a cash withdrawal reply on top of BaseResponse: the balance left after the transaction,
 * its time and its reference number. Each is a string with a plain getter and setter.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;

public class AEPSCashWithdrawalResponse extends BaseResponse {
    /**
     * Text, not a number; any parsing or formatting for display is left to callers.
     */
    private String balanceAfterTxn;
    private String txnDateTime;
    private String txnReferenceNumber;

    public String getBalanceAfterTxn() {
        return balanceAfterTxn;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }

    public String getTxnReferenceNumber() {
        return txnReferenceNumber;
    }

    public void setBalanceAfterTxn(String balanceAfterTxn) {
        this.balanceAfterTxn = balanceAfterTxn;
    }

    public void setTxnDateTime(String txnDateTime) {
        this.txnDateTime = txnDateTime;
    }

    public void setTxnReferenceNumber(String txnReferenceNumber) {
        this.txnReferenceNumber = txnReferenceNumber;
    }
}
