/*
 * Holds a customer lookup result on top of BaseResponse: identity fields, a status and a list of
 * AccountDetails, one per account. Besides plain getters and setters, it derives display strings.
 * getMaskedCif and AccountDetails.getMaskedAccountNumber hide all but the trailing characters with
 * the same regex, and getIfscAndBranch joins two fields. aadhaarRefNumber and mobileNumber carry
 * @Nullable, so readers must expect null for them.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public class FetchCustomerAccountDetailResponse extends BaseResponse {
    @Nullable
    private String aadhaarRefNumber;
    /**
     * Null until set; there is no default empty list.
     */
    private List<AccountDetails> accounts;
    private String cif;
    private String customerName;
    @Nullable
    private String mobileNumber;
    private String status;

    @Nullable
    public String getAadhaarRefNumber() {
        return aadhaarRefNumber;
    }

    public List<AccountDetails> getAccounts() {
        return accounts;
    }

    public String getCif() {
        return cif;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Each word character that has at least four more word characters right after it becomes "• ",
     * so "1234567890" gives "• • • • • • 7890". Values of four or fewer characters come back
     * unchanged, and a non-word character such as a hyphen restarts the count. Throws
     * NullPointerException when cif is null.
     */
    public String getMaskedCif() {
        return getCif().replaceAll("\\w(?=\\w{4})", "• ");
    }

    @Nullable
    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setAadhaarRefNumber(String aadhaarRefNumber) {
        this.aadhaarRefNumber = aadhaarRefNumber;
    }

    public void setAccounts(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

    public void setCif(String cif) {
        this.cif = cif;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested and Serializable, so an instance holds no link to an outer response and can be
     * passed around on its own.
     */
    public static class AccountDetails implements Serializable {
        private String accountNumber;
        private String accountStatus;
        private String accountType;
        private String balance;
        private String bankName;
        private String branchCode;
        private String currencyCode;
        private String ifsc;
        private String productCode;
        private String productValue;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getBalance() {
            return balance;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getIfsc() {
            return ifsc;
        }

        /**
         * Joins ifsc and bankName, not branchCode, with " • ". For example, ifsc "IFSC1" and
         * bankName "Bank A" give "IFSC1 • Bank A", and a null field prints as "null".
         */
        public String getIfscAndBranch() {
            return String.format("%s • %s", ifsc, bankName);
        }

        /**
         * Uses the same masking as getMaskedCif, so "98765432" becomes "• • • • 5432". Throws
         * NullPointerException when accountNumber is null.
         */
        public String getMaskedAccountNumber() {
            return getAccountNumber().replaceAll("\\w(?=\\w{4})", "• ");
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductValue() {
            return productValue;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setIfsc(String ifsc) {
            this.ifsc = ifsc;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductValue(String productValue) {
            this.productValue = productValue;
        }
    }
}
