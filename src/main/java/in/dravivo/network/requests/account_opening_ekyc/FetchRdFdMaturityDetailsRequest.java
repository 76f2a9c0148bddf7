/*
 * Holds the input for a maturity-details lookup: one Request per outer object carrying product,
 * actor, branch, amount and a DepositFrequency. DepositFrequency is public and static, which is
 * how CreateRDFDAccountRequest.ProductDetails reuses it. Its constructor turns integer years,
 * months and days into strings and leaves zero parts empty.
 */
package in.dravivo.network.requests.account_opening_ekyc;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class FetchRdFdMaturityDetailsRequest extends BaseRequest {
    public FetchRdFdMaturityDetailsRequest(Context context) {
        super(context);
    }

    private Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public class Request {
        private String productId;
        private String actorId;
        private String branchCode;
        private String amount;
        /**
         * No frequency is created by default, so getDepositFrequency() returns null until
         * setDepositFrequency is called.
         */
        private DepositFrequency depositFrequency;

        public String getActorId() {
            return actorId;
        }

        public String getAmount() {
            return amount;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public DepositFrequency getDepositFrequency() {
            return depositFrequency;
        }

        public String getProductId() {
            return productId;
        }

        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setDepositFrequency(DepositFrequency depositFrequency) {
            this.depositFrequency = depositFrequency;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /**
     * The only constructor takes three ints, so there is no no-argument form; the setters
     * afterwards accept any string, including values the constructor would never produce.
     */
    public static class DepositFrequency {
        private String days;
        private String months;
        private String years;

        /**
         * Each part maps 0 to "" and any other int to its decimal text, so new DepositFrequency(1,
         * 0, 15) yields years "1", months "", days "15". Negative numbers are not filtered, so -2
         * becomes "-2", and all zeros give three empty strings.
         */
        public DepositFrequency(int years, int months, int days) {
            this.years = years == 0 ? "" : String.valueOf(years);
            this.months = months == 0 ? "" : String.valueOf(months);
            this.days = days == 0 ? "" : String.valueOf(days);
        }

        public String getDays() {
            return days;
        }

        public String getMonths() {
            return months;
        }

        public String getYears() {
            return years;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public void setYears(String years) {
            this.years = years;
        }
    }
}
