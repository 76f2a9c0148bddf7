/*
 * Holds a customer record: a CustomerDetails graph plus lists of accounts, additional documents
 * and policies, all reached through plain getters and setters on the outer response.
 * CustomerDetails links to AdditionalDetails, AddressDetails, PanDetails and a list of
 * IdentificationTypes. Those in turn nest mother, relative, address and proof-of-address records,
 * along with type/value attribute pairs. The nested types are non-static inner classes, so each
 * instance is tied to an enclosing FetchCustomerDetailResponse. The only method that does more
 * than get or set is AdditionalDocument.getDocAsBmp, which turns a Base64 document string into an
 * Android Bitmap on each call.
 */
package in.dravivo.network.responses.account_opening_ekyc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import in.dravivo.network.base.BaseResponse;
import in.dravivo.network.responses.FetchCustomerAccountDetailResponse;
import in.dravivo.util.database.tables.AtomMasterData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The four top-level fields below start non-null, so a freshly constructed response can be read
 * without null checks until a setter stores null.
 */
public class FetchCustomerDetailResponse extends BaseResponse {

    /**
     * Created through the implicit outer reference, since CustomerDetails is an inner class; every
     * field of this initial object is null.
     */
    private CustomerDetails customerDetails = new CustomerDetails();
    /**
     * Account entries reuse the AccountDetails type from FetchCustomerAccountDetailResponse rather
     * than a type declared in this class.
     */
    private List<FetchCustomerAccountDetailResponse.AccountDetails> accounts = new ArrayList<>();
    /**
     * Starts empty; setAdditionalDocuments keeps the caller's list itself rather than copying it,
     * so later changes to that list show through getAdditionalDocuments.
     */
    private List<AdditionalDocument> additionalDocuments = new ArrayList<>();
    private List<Policy> policies = new ArrayList<>();

    public List<FetchCustomerAccountDetailResponse.AccountDetails> getAccounts() {
        return accounts;
    }

    public List<AdditionalDocument> getAdditionalDocuments() {
        return additionalDocuments;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public List<Policy> getPolicies() {
        return policies;
    }

    public void setAccounts(List<FetchCustomerAccountDetailResponse.AccountDetails> accounts) {
        this.accounts = accounts;
    }

    public void setAdditionalDocuments(List<AdditionalDocument> additionalDocuments) {
        this.additionalDocuments = additionalDocuments;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }
    /**
     * Like the other setters here, stores the given reference as is; passing null makes
     * getPolicies return null instead of the empty default.
     */
    public void setPolicies(List<Policy> policies) {
        this.policies = policies;
    }

    /**
     * Root of the customer profile; none of its fields has an initial value, so every getter may
     * return null, including the nested AdditionalDetails, AddressDetails and PanDetails and the
     * identificationTypes list.
     */
    public class CustomerDetails implements Serializable {

        private String aadhaarRefNumber;
        private AdditionalDetails additionalDetails;
        private AddressDetails addressDetails;
        private String branchCode;
        private String cif;
        /**
         * Kept as an unparsed string; any date format handling is left to the caller.
         */
        private String dateOfBirth;
        private String email;
        private String firstName;
        /**
         * Coded attributes such as gender, maritalStatus and salutation are AtomMasterData
         * objects, while names, contact data and identifiers are plain strings.
         */
        private AtomMasterData gender;
        /**
         * One entry per identity document, each carrying its own type, number and optional
         * attribute pairs.
         */
        private List<IdentificationTypes> identificationTypes;
        private String kycType;
        private String lastName;
        private AtomMasterData maritalStatus;
        private String middleName;
        private String mobileNumber;
        private PanDetails panDetails;
        private AtomMasterData salutation;
        private String status;

        public String getAadhaarRefNumber() {
            return aadhaarRefNumber;
        }

        public AdditionalDetails getAdditionalDetails() {
            return additionalDetails;
        }

        public AddressDetails getAddressDetails() {
            return addressDetails;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getCif() {
            return cif;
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

        public List<IdentificationTypes> getIdentificationTypes() {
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

        public void setAadhaarRefNumber(String aadhaarRefNumber) {
            this.aadhaarRefNumber = aadhaarRefNumber;
        }

        public void setAdditionalDetails(AdditionalDetails additionalDetails) {
            this.additionalDetails = additionalDetails;
        }

        public void setAddressDetails(AddressDetails addressDetails) {
            this.addressDetails = addressDetails;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setCif(String cif) {
            this.cif = cif;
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

        public void setIdentificationTypes(List<IdentificationTypes> identificationTypes) {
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
     * Secondary profile data hung off CustomerDetails.additionalDetails; coded choices use
     * AtomMasterData, while fatcaFlag and isCustomerPoliticalExposure are stored as String, not
     * boolean, so callers compare their text.
     */
    public class AdditionalDetails implements Serializable  {

        private AtomMasterData annualIncome;
        private AtomMasterData caste;
        private String countryOfBirth;
        private String countryOfTaxResidence;
        private AtomMasterData customerType;
        private AtomMasterData education;
        private String fatcaFlag;
        private String isCustomerPoliticalExposure;
        /**
         * MothersDetails and RelativeDetails both start null and have no fallback when absent.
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

        public String getIsCustomerPoliticalExposure() {
            return isCustomerPoliticalExposure;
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

        public void setIsCustomerPoliticalExposure(String isCustomerPoliticalExposure) {
            this.isCustomerPoliticalExposure = isCustomerPoliticalExposure;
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
     * Groups the typed addresses with a mailingAddress string and one ProofOfAddress object;
     * addressList starts null, not empty.
     */
    public class AddressDetails implements Serializable {

        /**
         * Entries are told apart only by AddressList.addressType, and no lookup by type exists
         * here, so callers scan the list.
         */
        private List<AddressList> addressList;
        private String mailingAddress;
        private ProofOfAddress proofOfAddress;

        public List<AddressList> getAddressList() {
            return addressList;
        }

        public String getMailingAddress() {
            return mailingAddress;
        }

        public ProofOfAddress getProofOfAddress() {
            return proofOfAddress;
        }

        public void setAddressList(List<AddressList> addressList) {
            this.addressList = addressList;
        }

        public void setMailingAddress(String mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        /**
         * Setter name is plural, unlike the field and getProofOfAddress, so callers must use this
         * exact name to assign it.
         */
        public void setProofOfAddresses(ProofOfAddress proofOfAddress) {
            this.proofOfAddress = proofOfAddress;
        }

    }

    /**
     * Generic type/value string pair, used by both IdentificationTypes and ProofOfAddress for
     * extra document data that has no dedicated property.
     */
    public class AdditionalAttributes implements Serializable {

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
     * Holds a single address, several of which make up AddressDetails.addressList; country and
     * state are AtomMasterData, while city, district and subDistrict are free strings.
     */
    public class AddressList implements Serializable {

        private String addressLine1;
        private String addressLine2;
        private String addressLine3;
        private String addressType;
        private String city;
        private AtomMasterData country;
        private String district;
        /**
         * Kept as a string, so leading zeros and formatting survive exactly as received.
         */
        private String pincode;
        private AtomMasterData state;
        private String subDistrict;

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
     * One identity document: identityType is AtomMasterData, identityNumber the raw number, and
     * additionalAttributes an optional list that starts null.
     */
    public class IdentificationTypes implements Serializable {

        private List<AdditionalAttributes> additionalAttributes;
        private String identityNumber;
        private AtomMasterData identityType;

        public List<AdditionalAttributes> getAdditionalAttributes() {
            return additionalAttributes;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public AtomMasterData getIdentityType() {
            return identityType;
        }

        public void setAdditionalAttributes(List<AdditionalAttributes> additionalAttributes) {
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
     * Only name parts and salutation; unlike RelativeDetails there is no relationship field.
     */
    public class MothersDetails implements Serializable {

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
     * PAN data nested in CustomerDetails; only the two form flags carry an explicit JSON key.
     */
    public class PanDetails implements  Serializable {
        /**
         * Gson reads and writes this field under the key form60_flag instead of the field name;
         * form61Flag below works the same way with form61_flag.
         */
        @SerializedName("form60_flag")
        private String form60Flag;
        @SerializedName("form61_flag")
        private String form61Flag;

        /**
         * No annotation, so panNumber and panValidationDate use the field name under whatever
         * naming the Gson instance applies.
         */
        private String panNumber;
        /**
         * Date kept as a string with no parsing or format check.
         */
        private String panValidationDate;

        public String getForm60Flag() {
            return form60Flag;
        }

        public String getForm61Flag() {
            return form61Flag;
        }

        public String getPanNumber() {
            return panNumber;
        }

        public String getPanValidationDate() {
            return panValidationDate;
        }

        public void setForm60Flag(String form60Flag) {
            this.form60Flag = form60Flag;
        }

        public void setForm61Flag(String form61Flag) {
            this.form61Flag = form61Flag;
        }

        public void setPanNumber(String panNumber) {
            this.panNumber = panNumber;
        }

        public void setPanValidationDate(String panValidationDate) {
            this.panValidationDate = panValidationDate;
        }
    }

    /**
     * The address proof document: documentType as AtomMasterData, documentValue as a string, plus
     * optional AdditionalAttributes pairs that start null.
     */
    public class ProofOfAddress implements Serializable {

        private List<AdditionalAttributes> additionalAttributes;
        private AtomMasterData documentType;
        private String documentValue;

        public List<AdditionalAttributes> getAdditionalAttributes() {
            return additionalAttributes;
        }

        public AtomMasterData getDocumentType() {
            return documentType;
        }

        public String getDocumentValue() {
            return documentValue;
        }

        public void setAdditionalAttributes(List<AdditionalAttributes> additionalAttributes) {
            this.additionalAttributes = additionalAttributes;
        }

        public void setDocumentType(AtomMasterData documentType) {
            this.documentType = documentType;
        }

        public void setDocumentValue(String documentValue) {
            this.documentValue = documentValue;
        }

    }

    /**
     * Same shape as MothersDetails plus a relationship string, which is free text rather than
     * AtomMasterData.
     */
    public class RelativeDetails implements Serializable {

        private String firstName;
        private String lastName;
        private String middleName;
        private String relationship;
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
     * A document whose documentType is a plain string and whose documentValue holds Base64 text
     * that getDocAsBmp renders as an image.
     */
    public class AdditionalDocument implements Serializable {
        private String documentType;
        private String documentValue;

        public String getDocumentType() {
            return documentType;
        }

        public String getDocumentValue() {
            return documentValue;
        }

        /**
         * Decodes documentValue afresh on every call with no caching, so each call pays a full
         * Base64 and image decode. Returns null when documentValue is null or empty, since
         * TextUtils.isEmpty covers both.
         */
        public Bitmap getDocAsBmp(){
            if(!TextUtils.isEmpty(documentValue)){
                // Flag 0 is Base64.DEFAULT; malformed Base64 makes this throw
                // IllegalArgumentException, which is not caught here.
                byte[] decodedBytes = Base64.decode(documentValue,0);
                // BitmapFactory.decodeByteArray returns null when the bytes are not a supported
                // image, so callers must handle null from both branches of this method.
                return BitmapFactory.decodeByteArray(decodedBytes,0,decodedBytes.length);
            }

            return null;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public void setDocumentValue(String documentValue) {
            this.documentValue = documentValue;
        }
    }

    /**
     * Policy number and type as plain strings, collected in the outer response's policies list.
     */
    public class Policy implements Serializable {

        private String policyNumber;
        private String policyType;

        public String getPolicyNumber() {
            return policyNumber;
        }

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

    }
}
