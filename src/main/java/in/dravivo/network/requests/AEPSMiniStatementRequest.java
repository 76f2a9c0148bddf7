/*
 * Holds the body of a mini statement call, shaped like the cash withdrawal request: an agent id, a
 * bank IIN, customer details (an Aadhaar type/value pair, account number and PID data) and a
 * transaction part. Here the transaction part carries a start date, an end date and a transaction
 * count instead of an amount. The constructors build the whole tree up front, and every leaf is an
 * unchecked String.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class AEPSMiniStatementRequest extends BaseRequest {

    private Request request;

    /**
     * After BaseRequest receives the context, the Request is created. Its constructor creates
     * CustomerDetails, which in turn creates Aadhaar, so all three levels exist before any setter
     * runs.
     */
    public AEPSMiniStatementRequest(Context context) {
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
     * This is a non-static inner class, so code outside this class must write outer.new Request().
     * The same holds for CustomerDetails and Aadhaar relative to their parents.
     */
    public class Request {

        private String agentId;
        private CustomerDetails customerDetails;
        private String bankIin;
        private Transaction transaction;

        public Request() {
            customerDetails = new CustomerDetails();
            transaction = new Transaction();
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

            /**
             * Only Aadhaar is created here; accountNumber and pidData stay null until they are
             * set.
             */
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
         * The dates and the count are plain strings with no parsing or ordering check. The getters
         * return exactly what the caller wrote, in whatever format it was written.
         */
        public class Transaction {

            private String endDate;
            private String noOfTransactions;
            private String startDate;

            public String getEndDate() {
                return endDate;
            }

            public String getNoOfTransactions() {
                return noOfTransactions;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setNoOfTransactions(String noOfTransactions) {
                this.noOfTransactions = noOfTransactions;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }
        }
    }
}
