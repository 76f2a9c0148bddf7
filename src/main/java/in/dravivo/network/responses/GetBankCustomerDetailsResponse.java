/*
 * Holds a bank customer's profile as a tree. The response owns one CustomerDetails, which holds
 * personal fields and an AddressDetails, which in turn holds a mailing address string and a list
 * of AddressList entries. The constructor creates an empty CustomerDetails, so getCustomerDetails
 * is non-null until setCustomerDetails replaces it. Deeper levels start null, so callers must
 * check addressDetails and addressList before walking down. Gender, salutation, marital status,
 * state and country use AtomMasterData, while the rest are strings with no parsing or validation.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;
import in.dravivo.util.database.tables.AtomMasterData;

import java.io.Serializable;
import java.util.List;

public class GetBankCustomerDetailsResponse extends BaseResponse {

    private CustomerDetails customerDetails;

    /**
     * CustomerDetails is an inner class, so it can be created here without an explicit outer
     * reference; the new object starts with every field null.
     */
    public GetBankCustomerDetailsResponse() {
        customerDetails = new CustomerDetails();
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    /**
     * Holds one address of a customer. As a non-static inner class it carries a hidden reference
     * to the enclosing response, and standard Java serialization writes that object too when an
     * AddressList is serialized.
     */
    public class AddressList implements Serializable {
        private String addressLine1;
        private String addressLine2;
        private String addressLine3;
        private String addressType;
        private String city;
        /**
         * country and state are AtomMasterData objects, not text, and start null; read them only
         * after a null check.
         */
        private AtomMasterData country;
        private String district;
        /**
         * pincode is kept as text, so leading zeros survive and no numeric range is checked.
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
     * Groups the structured addressList with a separate mailingAddress string. Nothing here keeps
     * the two in step, so changing one does not change the other.
     */
    public class AddressDetails implements Serializable {
        /**
         * Null until set, and the setter stores the given list reference itself, so the caller's
         * list object is shared with this instance.
         */
        private List<AddressList> addressList;
        private String mailingAddress;

        public List<AddressList> getAddressList() {
            return addressList;
        }

        public String getMailingAddress() {
            return mailingAddress;
        }

        public void setAddressList(List<AddressList> addressList) {
            this.addressList = addressList;
        }

        public void setMailingAddress(String mailingAddress) {
            this.mailingAddress = mailingAddress;
        }
    }

    /**
     * Personal record of the customer. It implements Serializable, but as a non-static inner class
     * its serialized form also includes the enclosing response.
     */
    public class CustomerDetails implements Serializable {
        private String aadhaarRefNumber;
        private AddressDetails addressDetails;
        private String branchCode;
        private String cif;
        /**
         * dateOfBirth is a raw string; no date format is parsed or checked here.
         */
        private String dateOfBirth;
        private String email;
        private String firstName;
        /**
         * gender, maritalStatus and salutation use AtomMasterData instead of strings and are null
         * until set.
         */
        private AtomMasterData gender;
        private String kycType;
        private String lastName;
        private AtomMasterData maritalStatus;
        private String middleName;
        private String mobileNumber;
        private AtomMasterData salutation;
        private String status;

        public String getAadhaarRefNumber() {
            return aadhaarRefNumber;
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

        public AtomMasterData getSalutation() {
            return salutation;
        }

        public String getStatus() {
            return status;
        }

        public void setAadhaarRefNumber(String aadhaarRefNumber) {
            this.aadhaarRefNumber = aadhaarRefNumber;
        }

        /**
         * Stores the given reference as is; passing null makes getAddressDetails return null
         * again.
         */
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

        public void setSalutation(AtomMasterData salutation) {
            this.salutation = salutation;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
