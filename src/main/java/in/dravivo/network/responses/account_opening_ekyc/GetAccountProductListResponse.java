/*
 * Carries a list of account products, each ProductList entry bundling amount, age and tenure
 * limits with a deposit type, operation modes, services and add-on schemes. ProductList implements
 * MinimalElement by exposing productCode as its code and productName as its value, so the same
 * object can be passed to code written against that interface. The smaller inner types are plain
 * holders: key/value pairs for deposit type and mode of operation, type/value for tenure, and
 * flag-plus-name records for services and schemes. All limits are strings, and nothing here parses
 * or checks them.
 */
package in.dravivo.network.responses.account_opening_ekyc;

import in.dravivo.network.base.BaseResponse;
import in.dravivo.util.utils.MinimalElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAccountProductListResponse extends BaseResponse {

    /**
     * No initializer, so getProductLists returns null until setProductList or deserialization
     * stores a list.
     */
    private List<ProductList> productList;

    /**
     * Plural getter name pairs with the singular setProductList below; both act on the productList
     * field.
     */
    public List<ProductList> getProductLists() {
        return productList;

    }

    public void setProductList(List< ProductList > validateProductList) {
        this.productList = validateProductList;
    }

    /**
     * Add-on scheme with a boolean isPreSelected, while ages and premiumAmount stay strings that
     * callers must parse and guard against null or non-numeric text.
     */
    public class AdditionalSchemes implements Serializable {

        private String code;
        private String description;
        /**
         * Field-based serialization sees the name isPreSelected, while the bean-style accessors
         * are isPreSelected() and setPreSelected().
         */
        private boolean  isPreSelected;
        private String maxAge;
        private String minAge;
        private String name;
        private String premiumAmount;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getMaxAge() {
            return maxAge;
        }

        public String getMinAge() {
            return minAge;
        }

        public String getName() {
            return name;
        }

        public String getPremiumAmount() {
            return premiumAmount;
        }

        public boolean isPreSelected() {
            return isPreSelected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setMaxAge(String maxAge) {
            this.maxAge = maxAge;
        }

        public void setMinAge(String minAge) {
            this.minAge = minAge;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreSelected(boolean preSelected) {
            isPreSelected = preSelected;
        }

        public void setPremiumAmount(String premiumAmount) {
            this.premiumAmount = premiumAmount;
        }
    }

    /**
     * Single key/value pair; ProductList holds one of these, whereas ModeOfOperation has the same
     * shape but appears as a list.
     */
    public class DepositType implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Used for both minTenure and maxTenure; type and value are strings, so the caller must
     * interpret type and parse value together.
     */
    public class Tenure implements Serializable {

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

    /**
     * Unlike AdditionalSchemes, isPreSelected here is a String, so callers compare its text
     * instead of testing a boolean.
     */
    public class AccountServices implements Serializable{

        private String isPreSelected;
        private String serviceName;

        public String getIsPreSelected() {
            return isPreSelected;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setIsPreSelected(String isPreSelected) {
            this.isPreSelected = isPreSelected;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    public class ModeOfOperation implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * The three list fields start empty, so their getters return non-null lists unless a setter or
     * deserialization stores null; scalar fields and the nested DepositType and Tenure objects
     * start null.
     */
    public class ProductList  implements Serializable, MinimalElement {
        private List<AccountServices> accountServices = new ArrayList<>();
        private List<AdditionalSchemes> additionalSchemes = new ArrayList<>();
        /**
         * Flags such as this one and hasSweepFacility are strings, not booleans.
         */
        private String allowMultipleAccountsToOpen;
        private DepositType depositType;
        private String hasSweepFacility;
        private String maxAgeToOpenAccount;
        private String maxAmount;
        private Tenure maxTenure;
        private String minAgeToOpenAccount;
        private String minAmount;
        /**
         * Held apart from minAmount and maxAmount; nothing here relates the three, so any ordering
         * or range check is up to the caller.
         */
        private String minInitialDepositAmount;
        private Tenure minTenure;
        private List<ModeOfOperation> modeOfOperation = new ArrayList<>();
        private String productCode;
        private String productId;
        private String productName;
        private String productType;

        public List<AccountServices> getAccountServices() {
            return accountServices;
        }

        public List<AdditionalSchemes> getAdditionalSchemes() {
            return additionalSchemes;
        }

        public String getAllowMultipleAccountsToOpen() {
            return allowMultipleAccountsToOpen;
        }

        @Override
        public String getCode() {
            return productCode;
        }

        public DepositType getDepositType() {
            return depositType;
        }

        public String getHasSweepFacility() {
            return hasSweepFacility;
        }

        public String getMaxAgeToOpenAccount() {
            return maxAgeToOpenAccount;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public Tenure getMaxTenure() {
            return maxTenure;
        }

        public String getMinAgeToOpenAccount() {
            return minAgeToOpenAccount;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMinInitialDepositAmount() {
            return minInitialDepositAmount;
        }

        public Tenure getMinTenure() {
            return minTenure;
        }

        public List<ModeOfOperation> getModeOfOperation() {
            return modeOfOperation;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        @Override
        public String getValue() {
            return productName;
        }

        public void setAccountServices(List<AccountServices> accountServices) {
            this.accountServices = accountServices;
        }

        public void setAdditionalSchemes(List<AdditionalSchemes> additionalSchemes) {
            this.additionalSchemes = additionalSchemes;
        }

        public void setAllowMultipleAccountsToOpen(String allowMultipleAccountsToOpen) {
            this.allowMultipleAccountsToOpen = allowMultipleAccountsToOpen;
        }

        public void setDepositType(DepositType depositType) {
            this.depositType = depositType;
        }

        public void setHasSweepFacility(String hasSweepFacility) {
            this.hasSweepFacility = hasSweepFacility;
        }

        public void setMaxAgeToOpenAccount(String maxAgeToOpenAccount) {
            this.maxAgeToOpenAccount = maxAgeToOpenAccount;
        }

        public void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMaxTenure(Tenure maxTenure) {
            this.maxTenure = maxTenure;
        }

        public void setMinAgeToOpenAccount(String minAgeToOpenAccount) {
            this.minAgeToOpenAccount = minAgeToOpenAccount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinInitialDepositAmount(String minInitialDepositAmount) {
            this.minInitialDepositAmount = minInitialDepositAmount;
        }

        public void setMinTenure(Tenure minTenure) {
            this.minTenure = minTenure;
        }

        /**
         * Stores the given list as is; a null here replaces the empty default and
         * getModeOfOperation then returns null.
         */
        public void setModeOfOperation(List<ModeOfOperation> modeOfOperation) {
            this.modeOfOperation = modeOfOperation;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}
