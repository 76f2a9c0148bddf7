/*
 * Holds the body of a cash withdrawal call as a tree of mutable holders. The outer request wraps a
 * Request that carries an agent id, a bank IIN, customer details and a transaction, and the
 * customer details wrap an Aadhaar type/value pair. The constructors build every level up front,
 * so a caller can fill the leaves through chained getters. Nothing here validates or converts
 * values: every leaf is a String stored and returned exactly as given.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class AEPSCashWithdrawalRequest extends BaseRequest {

    private Request request;

    /**
     * Passes the context to BaseRequest and then creates the Request, whose own constructor
     * creates the nested objects. getRequest() therefore stays non-null unless setRequest(null) is
     * called later.
     */
    public AEPSCashWithdrawalRequest(Context context) {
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
     * This is a non-static inner class, so each instance is tied to an enclosing
     * AEPSCashWithdrawalRequest. Code outside this class must create one as outer.new Request(),
     * and CustomerDetails and Aadhaar follow the same rule one level further down.
     */
    public class Request {

        private String agentId;
        private CustomerDetails customerDetails;
        private String bankIin;
        private Transaction transaction;

        /**
         * Creating both children here lets a call such as
         * getCustomerDetails().getAadhaar().setValue(v) succeed on a fresh request. A setter given
         * null removes that guarantee.
         */
        public Request() {
            this.customerDetails = new CustomerDetails();
            this.transaction = new Transaction();
        }

        public String getAgentId() {
            return agentId;
        }

        public String getBankIin() {
            return bankIin;
        }

        public CustomerDetails getCustomerDetails() {
            return customerDetails;
        }

        public Transaction getTransaction() {
            return transaction;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setBankIin(String bankIin) {
            this.bankIin = bankIin;
        }

        public void setCustomerDetails(CustomerDetails customerDetails) {
            this.customerDetails = customerDetails;
        }

        public void setTransaction(Transaction transaction) {
            this.transaction = transaction;
        }

        public class CustomerDetails {

            private Aadhaar aadhaar;
            private String accountNumber;
            private String pidData;

            public CustomerDetails() {
                this.aadhaar = new Aadhaar();
            }

            public Aadhaar getAadhaar() {
                return aadhaar;
            }

            public String getAccountNumber() {
                return accountNumber;
            }

            public String getPidData() {
                return pidData;
            }

            public void setAadhaar(Aadhaar aadhaar) {
                this.aadhaar = aadhaar;
            }

            public void setAccountNumber(String accountNumber) {
                this.accountNumber = accountNumber;
            }

            public void setPidData(String pidData) {
                this.pidData = pidData;
            }

            public class Aadhaar {

                private String type;
                private String value;

                public String getType() {
                    return type;
                }

                public String getValue() {
                    return value;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * The amount is kept as text with no parsing or range check, so a value like "250.00" or
         * an empty string passes through unchanged.
         */
        public class Transaction {

            private String amount;
            private String narration;

            public String getAmount() {
                return amount;
            }

            public String getNarration() {
                return narration;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setNarration(String narration) {
                this.narration = narration;
            }
        }
    }
}
