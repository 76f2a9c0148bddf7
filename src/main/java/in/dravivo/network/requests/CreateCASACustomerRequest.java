/*
 * Holds the data of one request as a mutable tree of plain holder objects rooted at the Request in
 * the request field. Callers create each nested holder, fill it with setters, and attach it to its
 * parent. The tree runs from Request down to CustomerDetails, ProductDetails and a list of
 * AdditionalScheme, and from CustomerDetails down to address, PAN, identity, auth and extra-detail
 * holders. No type here validates, copies or defaults a value, and apart from the root Request and
 * Witness.additionalDocuments every field starts as null. Address and nominee shapes come from
 * CreateRDFDAccountRequest rather than being defined again here.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;
import in.dravivo.network.requests.account_opening_ekyc.CreateRDFDAccountRequest;
import in.dravivo.util.database.tables.AtomMasterData;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a single field, the root Request, on top of BaseRequest, and hands the Android Context
 * straight to the BaseRequest constructor.
 */
public class CreateCASACustomerRequest extends BaseRequest {

    /**
     * Created along with the outer object, so getRequest() returns a usable Request right after
     * construction, but every field inside that Request is still null.
     */
    private Request request = new Request();

    /**
     * Does no setup of its own. Unlike DoBalanceEnquiryRequest, it writes no actor id, so
     * Request.actorId stays null until a caller sets it.
     */
    public CreateCASACustomerRequest(Context context) {
        super(context);
    }


    public Request getRequest() {
        return request;
    }

    /**
     * Stores the reference as given. Anything set on the old Request is dropped, and passing null
     * makes later getRequest().setX(...) chains throw NullPointerException.
     */
    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Acknowledgement number and application date are both kept as text. The date is never parsed,
     * so its format is whatever the caller writes.
     */
    public static class Form60Details {

        private String acknowledgementNumber;
        private String dateOfApplication;

        public String getAcknowledgementNumber() {
            return acknowledgementNumber;
        }

        public String getDateOfApplication() {
            return dateOfApplication;
        }

        public void setAcknowledgementNumber(String acknowledgementNumber) {
            this.acknowledgementNumber = acknowledgementNumber;
        }

        public void setDateOfApplication(String dateOfApplication) {
            this.dateOfApplication = dateOfApplication;
        }
    }

    /**
     * Attached through CustomerDetails.setExistingCustomerDetails. Its kycType is separate from
     * CustomerDetails.kycType, and no code here keeps the two in step.
     */
    public static class ExistingCustomerDetails {

        private String cif;
        private String kycType;

        public String getCif() {
            return cif;
        }

        public String getKycType() {
            return kycType;
        }

        public void setCif(String cif) {
            this.cif = cif;
        }

        public void setKycType(String kycType) {
            this.kycType = kycType;
        }
    }

    /**
     * form60 and form61 are plain Strings, not Form60Details objects, and no code here links the
     * two types.
     */
    public static class PanDetails {

        private String form60;
        private String form61;
        private String panNumber;
        /**
         * Kept as text with no parsing, so a malformed date is stored unchanged.
         */
        private String panValidationDate;

        public String getForm60() {
            return form60;
        }

        public String getForm61() {
            return form61;
        }

        public String getPanNumber() {
            return panNumber;
        }

        public String getPanValidationDate() {
            return panValidationDate;
        }

        public void setForm60(String form60) {
            this.form60 = form60;
        }

        public void setForm61(String form61) {
            this.form61 = form61;
        }

        public void setPanNumber(String panNumber) {
            this.panNumber = panNumber;
        }

        public void setPanValidationDate(String panValidationDate) {
            this.panValidationDate = panValidationDate;
        }
    }


    /**
     * Type/value pair used in three places: the CustomerDetails.additionalDocuments list, the
     * Witness.additionalDocuments list, and the single AddressDetails.proofOfAddress.
     */
    public static class AdditionalDocument {

        private String documentType;
        private String documentValue;

        public String getDocumentType() {
            return documentType;
        }

        public String getDocumentValue() {
            return documentValue;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public void setDocumentValue(String documentValue) {
            this.documentValue = documentValue;
        }
    }

    /**
     * Same name fields as MothersDetails plus a relationship string. The salutation is an
     * AtomMasterData entry rather than free text.
     */
    public static class RelativeDetails {

        private String firstName;
        private String lastName;
        private String middleName;
        private String relationship;
        /**
         * Starts null like the other fields. The object is stored by reference, so later changes
         * to it show up in this holder too.
         */
        private AtomMasterData salutation;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getRelationship() {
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

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setSalutation(AtomMasterData salutation) {
            this.salutation = salutation;
        }
    }

    /**
     * Reached only through AdditionalDetails.mothersDetails, which starts null, so the caller must
     * create this holder and set it there.
     */
    public static class MothersDetails {

        private String firstName;
        private String lastName;
        private String middleName;
        private AtomMasterData salutation;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleName() {
            return middleName;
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

        public void setSalutation(AtomMasterData salutation) {
            this.salutation = salutation;
        }
    }

    /**
     * Mixes free-text fields with AtomMasterData entries. Flag-style answers such as fatcaFlag and
     * the isCustomer fields are Strings, so this type places no limit on their values.
     */
    public static class AdditionalDetails {

        private AtomMasterData annualIncome;
        private AtomMasterData caste;
        private String countryOfBirth;
        private String countryOfTaxResidence;
        private AtomMasterData customerType;
        private AtomMasterData education;
        private String fatcaFlag;
        private String isCustomerIlleterate;
        private String isCustomerPhysicallyChallenged;
        private String isCustomerPoliticalExposure;
        private String isCustomerVisuallyChallenged;
        /**
         * Both nested holders start null, so getMothersDetails() and getRelativeDetails() return
         * null until a holder is set.
         */
        private MothersDetails mothersDetails;
        private String nameOnCard;
        private AtomMasterData nationality;
        private AtomMasterData natureOfBusiness;
        private AtomMasterData occupation;
        private RelativeDetails relativeDetails;
        private AtomMasterData religion;
        private String staffId;

        public AtomMasterData getAnnualIncome() {
            return annualIncome;
        }

        public AtomMasterData getCaste() {
            return caste;
        }

        public String getCountryOfBirth() {
            return countryOfBirth;
        }

        public String getCountryOfTaxResidence() {
            return countryOfTaxResidence;
        }

        public AtomMasterData getCustomerType() {
            return customerType;
        }

        public AtomMasterData getEducation() {
            return education;
        }

        public String getFatcaFlag() {
            return fatcaFlag;
        }

        public String getIsCustomerIlleterate() {
            return isCustomerIlleterate;
        }

        public String getIsCustomerPhysicallyChallenged() {
            return isCustomerPhysicallyChallenged;
        }

        public String getIsCustomerPoliticalExposure() {
            return isCustomerPoliticalExposure;
        }

        public String getIsCustomerVisuallyChallenged() {
            return isCustomerVisuallyChallenged;
        }

        public MothersDetails getMothersDetails() {
            return mothersDetails;
        }

        public String getNameOnCard() {
            return nameOnCard;
        }

        public AtomMasterData getNationality() {
            return nationality;
        }

        public AtomMasterData getNatureOfBusiness() {
            return natureOfBusiness;
        }

        public AtomMasterData getOccupation() {
            return occupation;
        }

        public RelativeDetails getRelativeDetails() {
            return relativeDetails;
        }

        public AtomMasterData getReligion() {
            return religion;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setAnnualIncome(AtomMasterData annualIncome) {
            this.annualIncome = annualIncome;
        }

        public void setCaste(AtomMasterData caste) {
            this.caste = caste;
        }

        public void setCountryOfBirth(String countryOfBirth) {
            this.countryOfBirth = countryOfBirth;
        }

        public void setCountryOfTaxResidence(String countryOfTaxResidence) {
            this.countryOfTaxResidence = countryOfTaxResidence;
        }

        public void setCustomerType(AtomMasterData customerType) {
            this.customerType = customerType;
        }

        public void setEducation(AtomMasterData education) {
            this.education = education;
        }

        public void setFatcaFlag(String fatcaFlag) {
            this.fatcaFlag = fatcaFlag;
        }

        public void setIsCustomerIlleterate(String isCustomerIlleterate) {
            this.isCustomerIlleterate = isCustomerIlleterate;
        }

        public void setIsCustomerPhysicallyChallenged(String isCustomerPhysicallyChallenged) {
            this.isCustomerPhysicallyChallenged = isCustomerPhysicallyChallenged;
        }

        public void setIsCustomerPoliticalExposure(String isCustomerPoliticalExposure) {
            this.isCustomerPoliticalExposure = isCustomerPoliticalExposure;
        }

        public void setIsCustomerVisuallyChallenged(String isCustomerVisuallyChallenged) {
            this.isCustomerVisuallyChallenged = isCustomerVisuallyChallenged;
        }

        public void setMothersDetails(MothersDetails mothersDetails) {
            this.mothersDetails = mothersDetails;
        }

        public void setNameOnCard(String nameOnCard) {
            this.nameOnCard = nameOnCard;
        }

        public void setNationality(AtomMasterData nationality) {
            this.nationality = nationality;
        }

        public void setNatureOfBusiness(AtomMasterData natureOfBusiness) {
            this.natureOfBusiness = natureOfBusiness;
        }

        public void setOccupation(AtomMasterData occupation) {
            this.occupation = occupation;
        }

        public void setRelativeDetails(RelativeDetails relativeDetails) {
            this.relativeDetails = relativeDetails;
        }

        public void setReligion(AtomMasterData religion) {
            this.religion = religion;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }
    }

    /**
     * Has the same four fields as DoBalanceEnquiryRequest.AuthDetails but is a separate static
     * type, so an object of one cannot be passed where the other is expected.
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
     * Generic type/value pair. IdentificationType keeps a list of these, and nothing here checks
     * that types in that list are unique.
     */
    public static class AdditionalAttribute {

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
     * additionalAttributes starts null. A caller has to setAdditionalAttributes with a list before
     * adding entries through getAdditionalAttributes(), or the add throws NullPointerException.
     */
    public static class IdentificationType {

        private List<AdditionalAttribute> additionalAttributes;
        private String identityNumber;
        private AtomMasterData identityType;

        public List<AdditionalAttribute> getAdditionalAttributes() {
            return additionalAttributes;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public AtomMasterData getIdentityType() {
            return identityType;
        }

        public void setAdditionalAttributes(List<AdditionalAttribute> additionalAttributes) {
            this.additionalAttributes = additionalAttributes;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public void setIdentityType(AtomMasterData identityType) {
            this.identityType = identityType;
        }
    }

    /**
     * Central customer holder. All of its nested holders and lists start null, so each one must be
     * built and set before it can be filled through its getter.
     */
    public static class CustomerDetails {

        private AdditionalDetails additionalDetails;
        /**
         * Like the other list setters, setAdditionalDocuments stores the caller's list by
         * reference. Adding to that list afterwards changes what this holder returns.
         */
        private List<AdditionalDocument> additionalDocuments;
        private AddressDetails addressDetails;
        private String amlRefId;
        private AuthDetails authDetails;
        private String branchCode;
        private String dateOfBirth;
        private String email;
        private ExistingCustomerDetails existingCustomerDetails;
        private String firstName;
        private AtomMasterData gender;
        private List<IdentificationType> identificationTypes;
        /**
         * Independent of ExistingCustomerDetails.kycType. Setting one does not change the other.
         */
        private String kycType;
        private String lastName;
        private AtomMasterData maritalStatus;
        private String middleName;
        private String mobileNumber;
        /**
         * PanDetails carries form60 and form61 strings alongside panNumber. Nothing here enforces
         * that any one of them is filled.
         */
        private PanDetails panDetails;
        private AtomMasterData salutation;
        /**
         * Free text. No set of allowed values is defined or checked here.
         */
        private String status;

        public AdditionalDetails getAdditionalDetails() {
            return additionalDetails;
        }

        public List<AdditionalDocument> getAdditionalDocuments() {
            return additionalDocuments;
        }

        public AddressDetails getAddressDetails() {
            return addressDetails;
        }

        public String getAmlRefId() {
            return amlRefId;
        }

        public AuthDetails getAuthDetails() {
            return authDetails;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getEmail() {
            return email;
        }

        public ExistingCustomerDetails getExistingCustomerDetails() {
            return existingCustomerDetails;
        }

        public String getFirstName() {
            return firstName;
        }

        public AtomMasterData getGender() {
            return gender;
        }

        public List<IdentificationType> getIdentificationTypes() {
            return identificationTypes;
        }

        public String getKycType() {
            return kycType;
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

        public PanDetails getPanDetails() {
            return panDetails;
        }

        public AtomMasterData getSalutation() {
            return salutation;
        }

        public String getStatus() {
            return status;
        }

        public void setAdditionalDetails(AdditionalDetails additionalDetails) {
            this.additionalDetails = additionalDetails;
        }

        public void setAdditionalDocuments(List<AdditionalDocument> additionalDocuments) {
            this.additionalDocuments = additionalDocuments;
        }


        public void setAddressDetails(AddressDetails addressDetails) {
            this.addressDetails = addressDetails;
        }

        public void setAmlRefId(String amlRefId) {
            this.amlRefId = amlRefId;
        }

        public void setAuthDetails(AuthDetails authDetails) {
            this.authDetails = authDetails;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExistingCustomerDetails(ExistingCustomerDetails existingCustomerDetails) {
            this.existingCustomerDetails = existingCustomerDetails;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGender(AtomMasterData gender) {
            this.gender = gender;
        }

        public void setIdentificationTypes(List<IdentificationType> identificationTypes) {
            this.identificationTypes = identificationTypes;
        }

        public void setKycType(String kycType) {
            this.kycType = kycType;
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

        public void setPanDetails(PanDetails panDetails) {
            this.panDetails = panDetails;
        }

        public void setSalutation(AtomMasterData salutation) {
            this.salutation = salutation;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }


    /**
     * Three product strings with the same names as the ones in ProductDetails. No code here copies
     * values between the two types.
     */
    public static class DebitCardDetails {

        private String productCode;
        private String productName;
        private String productType;

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }

    /**
     * Wraps one service name so that ProductDetails can hold a list of services.
     */
    public static class AccountService {

        private String serviceName;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    /**
     * The only holder whose list is created up front. On a new Witness, getAdditionalDocuments()
     * returns an empty ArrayList that callers can add to directly.
     */
    public static class Witness {

        /**
         * Reuses the address item shape from CreateRDFDAccountRequest. It holds a single address,
         * whereas AddressDetails holds a list of them.
         */
        private CreateRDFDAccountRequest.AddressItem addressDetails;

        private String fullName;

        private List<AdditionalDocument> additionalDocuments = new ArrayList<AdditionalDocument>();

        public List<AdditionalDocument> getAdditionalDocuments() {
            return additionalDocuments;
        }

        public CreateRDFDAccountRequest.AddressItem getAddressDetails() {
            return addressDetails;
        }

        public String getFullName() {
            return fullName;
        }

        /**
         * Replaces the initial empty list. Passing null brings back the null case that the field
         * initializer avoids.
         */
        public void setAdditionalDocuments(List<AdditionalDocument> additionalDocuments) {
            this.additionalDocuments = additionalDocuments;
        }


        public void setAddressDetails(CreateRDFDAccountRequest.AddressItem addressDetails) {
            this.addressDetails = addressDetails;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }
    }

    /**
     * Product part of the Request. Every field starts null, including the accountServices list and
     * nomineeDetails.
     */
    public static class ProductDetails {

        private List<AccountService> accountServices;
        /**
         * Stored as text, with no parsing or range check. For example, "500.00" and "abc" are both
         * stored unchanged.
         */
        private String initialDepositAmount;
        /**
         * A flag kept as a String, so callers must agree on its values. No code here converts it
         * to a boolean.
         */
        private String isSweepEnabled;
        private String modeOfOperation;
        /**
         * The product's nominee. Each AdditionalScheme has its own nomineeDetails field, and no
         * code here shares or copies nominees between them.
         */
        private CreateRDFDAccountRequest.NomineeDetails nomineeDetails;
        private String productCode;
        private String productName;
        private String productType;

        public List<AccountService> getAccountServices() {
            return accountServices;
        }

        public String getInitialDepositAmount() {
            return initialDepositAmount;
        }

        public String getIsSweepEnabled() {
            return isSweepEnabled;
        }

        public String getModeOfOperation() {
            return modeOfOperation;
        }

        public CreateRDFDAccountRequest.NomineeDetails getNomineeDetails() {
            return nomineeDetails;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        public void setAccountServices(List<AccountService> accountServices) {
            this.accountServices = accountServices;
        }

        public void setInitialDepositAmount(String initialDepositAmount) {
            this.initialDepositAmount = initialDepositAmount;
        }


        public void setIsSweepEnabled(String isSweepEnabled) {
            this.isSweepEnabled = isSweepEnabled;
        }

        public void setModeOfOperation(String modeOfOperation) {
            this.modeOfOperation = modeOfOperation;
        }

        public void setNomineeDetails(CreateRDFDAccountRequest.NomineeDetails nomineeDetails) {
            this.nomineeDetails = nomineeDetails;
        }


        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }

    /**
     * Groups the list of structured address items with a mailing address string and one
     * proof-of-address document. All three start null.
     */
    public static class AddressDetails {

        private List<CreateRDFDAccountRequest.AddressItem> addressList;
        /**
         * A plain String, not an index or reference into addressList, so nothing here ties it to
         * an entry in that list.
         */
        private String mailingAddress;
        private AdditionalDocument proofOfAddress;

        public List<CreateRDFDAccountRequest.AddressItem> getAddressList() {
            return addressList;
        }

        public String getMailingAddress() {
            return mailingAddress;
        }

        public AdditionalDocument getProofOfAddress() {
            return proofOfAddress;
        }


        public void setAddressList(List<CreateRDFDAccountRequest.AddressItem> addressList) {
            this.addressList = addressList;
        }

        public void setMailingAddress(String mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        public void setProofOfAddress(AdditionalDocument proofOfAddress) {
            this.proofOfAddress = proofOfAddress;
        }
    }

    /**
     * One entry of Request.additionalSchemes. It holds a key, a charge kept as text, and its own
     * nominee, which is separate from ProductDetails.nomineeDetails.
     */
    public static class AdditionalScheme {

        private String charge;
        private String key;
        private CreateRDFDAccountRequest.NomineeDetails nomineeDetails;

        public String getCharge() {
            return charge;
        }

        public String getKey() {
            return key;
        }

        public CreateRDFDAccountRequest.NomineeDetails getNomineeDetails() {
            return nomineeDetails;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }


        public void setKey(String key) {
            this.key = key;
        }

        public void setNomineeDetails(CreateRDFDAccountRequest.NomineeDetails nomineeDetails) {
            this.nomineeDetails = nomineeDetails;
        }
    }

    /**
     * Root of the tree. It has no constructor, so customerDetails and productDetails must be
     * created and set before any nested setter can be reached through getters.
     */
    public static class Request {

        private String actorId;
        /**
         * Starts null. An empty list and a null list are separate states, and this class does not
         * turn one into the other.
         */
        private List<AdditionalScheme> additionalSchemes;
        private String clientReferenceNumber;
        private CustomerDetails customerDetails;
        private ProductDetails productDetails;

        public String getActorId() {
            return actorId;
        }

        public List<AdditionalScheme> getAdditionalSchemes() {
            return additionalSchemes;
        }

        public String getClientReferenceNumber() {
            return clientReferenceNumber;
        }

        public CustomerDetails getCustomerDetails() {
            return customerDetails;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }


        /**
         * Must be set by the caller, because neither this class nor CreateCASACustomerRequest
         * fills it automatically.
         */
        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public void setAdditionalSchemes(List<AdditionalScheme> additionalSchemes) {
            this.additionalSchemes = additionalSchemes;
        }

        public void setClientReferenceNumber(String clientReferenceNumber) {
            this.clientReferenceNumber = clientReferenceNumber;
        }

        public void setCustomerDetails(CustomerDetails customerDetails) {
            this.customerDetails = customerDetails;
        }

        /**
         * Replaces the whole product subtree by reference.
         */
        public void setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }


    }
}
