/*
 * Builds a mutable tree of values for creating an account. The outer object is constructed with an
 * Android Context that is passed up to BaseRequest, and it owns one Request. Request carries four
 * customer identifiers plus nominee, product and auth sub-objects. Callers can fill the tree by
 * fetching an eagerly created child and setting its fields, or by swapping a child through its
 * setter. NomineeDetails nests an AddressItem, a GuardianDetails and several AtomMasterData picks,
 * all pre-created, while ProductDetails starts with every field null and borrows its
 * deposit-frequency type from FetchRdFdMaturityDetailsRequest, so both requests share one
 * representation of a tenure.
 */
package in.dravivo.network.requests.account_opening_ekyc;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;
import in.dravivo.util.database.tables.AtomMasterData;

public class CreateRDFDAccountRequest extends BaseRequest {
    /**
     * The field initializer for request runs only after super(context) returns, so this object's
     * request field is still null while the BaseRequest constructor executes.
     */
    public CreateRDFDAccountRequest(Context context) {
        super(context);
    }

    /**
     * Created along with the outer object, so getRequest() returns a usable Request from the start
     * unless setRequest(null) is called; setRequest replaces the whole payload.
     */
    private Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Declared non-static, so each Request is bound to an enclosing CreateRDFDAccountRequest, and
     * code outside this class needs an existing outer instance (outer.new Request()) to build a
     * replacement for setRequest.
     */
    public class Request {
        /**
         * These four identifiers have no default and stay null until set, unlike the three
         * sub-objects below, which exist from construction.
         */
        private String actorId;
        private String clientReferenceNumber;
        private String cif;
        private String customerName;
        /**
         * Pre-created so callers can chain getNomineeDetails().setFirstName(...) without a null
         * check; passing null to setNomineeDetails removes that guarantee for later callers.
         */
        private NomineeDetails nomineeDetails = new NomineeDetails();
        private ProductDetails productDetails = new ProductDetails();
        private AuthDetails authDetails = new AuthDetails();

        public String getActorId() {
            return actorId;
        }

        public AuthDetails getAuthDetails() {
            return authDetails;
        }

        public String getCif() {
            return cif;
        }

        public String getClientReferenceNumber() {
            return clientReferenceNumber;
        }

        public String getCustomerName() {
            return customerName;
        }

        public NomineeDetails getNomineeDetails() {
            return nomineeDetails;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public void setAuthDetails(AuthDetails authDetails) {
            this.authDetails = authDetails;
        }

        public void setCif(String cif) {
            this.cif = cif;
        }

        public void setClientReferenceNumber(String clientReferenceNumber) {
            this.clientReferenceNumber = clientReferenceNumber;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setNomineeDetails(NomineeDetails nomineeDetails) {
            this.nomineeDetails = nomineeDetails;
        }

        public void setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }
    }

    /**
     * A static nested holder of four plain strings, all null by default; no check is made here on
     * how the auth type and value relate to the handle type and value.
     */
    public static class AuthDetails {
        private String authType;
        private String authValue;
        private String handleType;
        private String handleValue;

        public String getAuthType() {
            return authType;
        }

        public String getAuthValue() {
            return authValue;
        }

        public String getHandleType() {
            return handleType;
        }

        public String getHandleValue() {
            return handleValue;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setAuthValue(String authValue) {
            this.authValue = authValue;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public void setHandleValue(String handleValue) {
            this.handleValue = handleValue;
        }
    }

    /**
     * Reachable only through ProductDetails.interBankAccount, which starts null, so an instance
     * must be created and set before its fields can be filled through the getter.
     */
    public static class InterBankAccount {
        private String accountNumber;
        private String branchCode;
        private String branchName;
        private String ifscCode;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }
    }

    /**
     * Unlike the nominee types, nothing here has a default: every string, the deposit frequency
     * and the inter-bank account start null. Amount and auto-debit day are kept as strings, so no
     * numeric range or format is enforced at this level.
     */
    public static class ProductDetails {
        private String amount;
        private String autoDebitDay;
        private String branchCode;
        /**
         * Shared type from FetchRdFdMaturityDetailsRequest, built with new
         * FetchRdFdMaturityDetailsRequest.DepositFrequency(years, months, days), where any zero
         * part becomes an empty string; for example (0, 12, 0) gives years "", months "12", days
         * "".
         */
        private FetchRdFdMaturityDetailsRequest.DepositFrequency depositFrequency;
        private InterBankAccount interBankAccount;
        private String interestTransferInstruction;
        /**
         * Held as a single string, whereas the inter-bank counterpart is a structured
         * InterBankAccount; nothing here makes the two exclusive, so both can be set at once.
         */
        private String intraBankAccount;
        private String maturityTransferInstruction;
        private String productId;
        private String transactionMode;

        public String getAmount() {
            return amount;
        }

        public String getAutoDebitDay() {
            return autoDebitDay;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public FetchRdFdMaturityDetailsRequest.DepositFrequency getDepositFrequency() {
            return depositFrequency;
        }

        public InterBankAccount getInterBankAccount() {
            return interBankAccount;
        }

        public String getInterestTransferInstruction() {
            return interestTransferInstruction;
        }

        public String getIntraBankAccount() {
            return intraBankAccount;
        }

        public String getMaturityTransferInstruction() {
            return maturityTransferInstruction;
        }

        public String getProductId() {
            return productId;
        }

        public String getTransactionMode() {
            return transactionMode;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAutoDebitDay(String autoDebitDay) {
            this.autoDebitDay = autoDebitDay;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        /**
         * Keeps the reference passed in, so later setDays, setMonths or setYears calls on that
         * same object also change this product's frequency.
         */
        public void setDepositFrequency(FetchRdFdMaturityDetailsRequest.DepositFrequency depositFrequency) {
            this.depositFrequency = depositFrequency;
        }

        public void setInterBankAccount(InterBankAccount interBankAccount) {
            this.interBankAccount = interBankAccount;
        }

        public void setInterestTransferInstruction(String interestTransferInstruction) {
            this.interestTransferInstruction = interestTransferInstruction;
        }

        public void setIntraBankAccount(String intraBankAccount) {
            this.intraBankAccount = intraBankAccount;
        }

        public void setMaturityTransferInstruction(String maturityTransferInstruction) {
            this.maturityTransferInstruction = maturityTransferInstruction;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setTransactionMode(String transactionMode) {
            this.transactionMode = transactionMode;
        }
    }

    /**
     * Every string starts as an empty string and both country and state start as fresh
     * AtomMasterData objects, so an untouched address has no null fields; calling a setter with
     * null breaks that.
     */
    public static class AddressItem {
        private String addressLine1 = "", addressLine2 = "", addressLine3 = "", addressType = "", city = "";
        /**
         * Each AddressItem gets its own AtomMasterData instances, so editing one address's country
         * through getCountry() does not affect another address.
         */
        private AtomMasterData country = new AtomMasterData();
        private String district = "";
        private String pincode = "";
        private AtomMasterData state = new AtomMasterData();
        private String subDistrict = "";

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public String getAddressType() {
            return addressType;
        }

        public String getCity() {
            return city;
        }

        public AtomMasterData getCountry() {
            return country;
        }

        public String getDistrict() {
            return district;
        }

        public String getPincode() {
            return pincode;
        }

        public AtomMasterData getState() {
            return state;
        }

        public String getSubDistrict() {
            return subDistrict;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressLine3(String addressLine3) {
            this.addressLine3 = addressLine3;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(AtomMasterData country) {
            this.country = country;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setState(AtomMasterData state) {
            this.state = state;
        }

        public void setSubDistrict(String subDistrict) {
            this.subDistrict = subDistrict;
        }
    }

    /**
     * Holds only naming fields and two master-data picks, with no contact or address data; all
     * strings start empty and relationship and salutation start as new AtomMasterData objects.
     */
    public static class GuardianDetails {
        private String firstName = "", lastName = "", middleName = "";
        private AtomMasterData relationship = new AtomMasterData();
        private AtomMasterData salutation = new AtomMasterData();

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public AtomMasterData getRelationship() {
            return relationship;
        }

        public AtomMasterData getSalutation() {
            return salutation;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public void setRelationship(AtomMasterData relationship) {
            this.relationship = relationship;
        }

        public void setSalutation(AtomMasterData salutation) {
            this.salutation = salutation;
        }
    }

    /**
     * The largest branch of the tree: name parts, contact strings and master-data picks sit next
     * to a full AddressItem and a GuardianDetails, all created eagerly, so a freshly built Request
     * already holds an empty nominee rather than null.
     */
    public static class NomineeDetails {
        private String firstName = "", lastName = "", middleName = "";
        private AtomMasterData relationship = new AtomMasterData();
        private AtomMasterData salutation = new AtomMasterData();
        private String email = "";
        private String mobileNumber = "";
        private AtomMasterData maritalStatus = new AtomMasterData();
        /**
         * Like the other strings, this starts empty. A nominee whose date of birth is never set
         * carries an empty value.
         */
        private String dateOfBirth = "";
        private AddressItem addressDetails = new AddressItem();
        /**
         * A guardian object exists from construction, and nothing in this class ties its presence
         * to dateOfBirth or any other field.
         */
        private GuardianDetails guardianDetails = new GuardianDetails();
        private AtomMasterData gender = new AtomMasterData();

        public AddressItem getAddressDetails() {
            return addressDetails;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public AtomMasterData getGender() {
            return gender;
        }

        public GuardianDetails getGuardianDetails() {
            return guardianDetails;
        }

        public String getLastName() {
            return lastName;
        }

        public AtomMasterData getMaritalStatus() {
            return maritalStatus;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public AtomMasterData getRelationship() {
            return relationship;
        }

        public AtomMasterData getSalutation() {
            return salutation;
        }

        /**
         * Replaces the whole address, so the previous AddressItem, along with any edits made
         * through getAddressDetails(), is no longer referenced by this nominee.
         */
        public void setAddressDetails(AddressItem addressDetails) {
            this.addressDetails = addressDetails;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGender(AtomMasterData gender) {
            this.gender = gender;
        }

        public void setGuardianDetails(GuardianDetails guardianDetails) {
            this.guardianDetails = guardianDetails;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMaritalStatus(AtomMasterData maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setRelationship(AtomMasterData relationship) {
            this.relationship = relationship;
        }

        public void setSalutation(AtomMasterData salutation) {
            this.salutation = salutation;
        }
    }
}
