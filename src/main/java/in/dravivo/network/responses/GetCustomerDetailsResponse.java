/*
 * Holds customer profile data and turns some raw fields into display text. Address details,
 * personal, contact and corporate sections and a list of virtual accounts are stored as received.
 * getAddress, ContactDetails.getMobileNumber, PersonalDetails.getDateOfBirth and
 * PersonalDetails.getProfilePhoto compute formatted strings on each call instead. Those computed
 * getters assume their source fields are present and well formed, and several throw on missing
 * input rather than returning a placeholder. Nested types are inner, not static, classes, so each
 * needs an enclosing response instance.
 */
package in.dravivo.network.responses;

import android.graphics.Color;

import in.dravivo.network.base.BaseResponse;
import in.dravivo.ui.utils.UXUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetCustomerDetailsResponse extends BaseResponse {

    /**
     * The address builder reads only element 0 of this list; any later entries are kept but never
     * formatted.
     */
    private List<AddressDetails> addressDetails = new ArrayList<>();
    private PersonalDetails personalDetails = new PersonalDetails();
    private ContactDetails contactDetails = new ContactDetails();
    private CorporateDetails corporateDetails = new CorporateDetails();
    private List<VirtualAccountList> virtualAccountList = new ArrayList<>();
    /**
     * Written by setAddress but not read by getAddress, which always rebuilds its text from
     * addressDetails.
     */
    private String address;

    private StringBuilder getParsedCustomerAddressFromResponse() {

        StringBuilder address = new StringBuilder();
        address.append(getAddressDetails().get(0).getAddressLine_1()).append(", ");

        // Skipping a blank second line keeps a doubled separator such as ", , " out of the output.
        if (getAddressDetails().get(0).getAddressLine_2() != null && !getAddressDetails()
                .get(0).getAddressLine_2().isEmpty()) {
            address.append(getAddressDetails().get(0).getAddressLine_2()).append(", ");
        }
        // Locality, landmark and the other address fields are left out of the built text.
        address.append(getAddressDetails().get(0).getState()).append(", ").append
                (getAddressDetails().get(0).getPincode()).append(".");

        return address;
    }

    /**
     * Computed fresh on every call with no caching, so edits to the first AddressDetails show up
     * immediately.
     */
    public String getAddress() {
        return getParsedCustomerAddressFromResponse().toString();
    }

    /**
     * Returns the live list; changes made through it are seen by getAddress.
     */
    public List<AddressDetails> getAddressDetails() {
        return addressDetails;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public CorporateDetails getCorporateDetails() {
        return corporateDetails;
    }

    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public List<VirtualAccountList> getVirtualAccountList() {
        return virtualAccountList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetails(List<AddressDetails> addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setCorporateDetails(CorporateDetails corporateDetails) {
        this.corporateDetails = corporateDetails;
    }

    public void setPersonalDetails(PersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    public void setVirtualAccountList(List<VirtualAccountList> virtualAccountList) {
        this.virtualAccountList = virtualAccountList;
    }

    /**
     * One virtual account: bank code, ifsc and account number, each stored exactly as received
     * with no validation.
     */
    public class VirtualAccountList {

        private String bankCode;
        private String ifsc;
        private String virtualAccountNumber;

        public String getBankCode() {
            return bankCode;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getVirtualAccountNumber() {
            return virtualAccountNumber;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setIfsc(String ifsc) {
            this.ifsc = ifsc;
        }

        public void setVirtualAccountNumber(String virtualAccountNumber) {
            this.virtualAccountNumber = virtualAccountNumber;
        }
    }

    /**
     * Raw address record; only addressLine_1, addressLine_2, state and pincode feed getAddress.
     * addressTemp has no accessor, so code outside this class cannot read or set it except by
     * reflection.
     */
    public class AddressDetails {

        private String addressLine_1;
        private String addressLine_2;
        private String addressTemp;
        private String geoHierarchyElementId;
        private String geocodedLatLong;
        private String id;
        private String landmark;
        private String locality;
        private String pincode;
        private String state;
        private String type;
        private String typeValue;

        public String getAddressLine_1() {
            return addressLine_1;
        }

        public String getAddressLine_2() {
            return addressLine_2;
        }

        public String getGeoHierarchyElementId() {
            return geoHierarchyElementId;
        }

        public String getGeocodedLatLong() {
            return geocodedLatLong;
        }

        public String getId() {
            return id;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getLocality() {
            return locality;
        }

        public String getPincode() {
            return pincode;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setAddressLine_1(String addressLine_1) {
            this.addressLine_1 = addressLine_1;
        }

        public void setAddressLine_2(String addressLine_2) {
            this.addressLine_2 = addressLine_2;
        }

        public void setGeoHierarchyElementId(String geoHierarchyElementId) {
            this.geoHierarchyElementId = geoHierarchyElementId;
        }

        public void setGeocodedLatLong(String geocodedLatLong) {
            this.geocodedLatLong = geocodedLatLong;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }
    }

    /**
     * Contact record; every getter returns its field unchanged except getMobileNumber, which
     * formats the number.
     */
    public class ContactDetails {

        private String alternateContactCountryCode;
        private String alternateContactNumber;
        private String alternateEmail;
        private String fax;
        private String faxCountryCode;
        private String id;
        private String landline;
        /**
         * Stored, but getMobileNumber does not use it and always prefixes +91.
         */
        private String mobileCountryCode;
        private String mobileNumber;
        private String primaryEmail;


        public String getAlternateContactCountryCode() {
            return alternateContactCountryCode;
        }

        public String getAlternateContactNumber() {
            return alternateContactNumber;
        }

        public String getAlternateEmail() {
            return alternateEmail;
        }

        public String getFax() {
            return fax;
        }

        public String getFaxCountryCode() {
            return faxCountryCode;
        }

        public String getId() {
            return id;
        }

        public String getLandline() {
            return landline;
        }

        public String getMobileCountryCode() {
            return mobileCountryCode;
        }

        /**
         * Produces "+91 " plus the stored number with two spaces inserted after its fifth
         * character, so "9876543210" becomes "+91 98765  43210". A null number throws
         * NullPointerException from the StringBuilder constructor, and a number shorter than five
         * characters throws StringIndexOutOfBoundsException.
         */
        public String getMobileNumber() {
            return "+91" + " " + getformattedPhoneNum(this.mobileNumber);
        }

        public String getPrimaryEmail() {
            return primaryEmail;
        }

        /**
         * Public helper that works on any argument, not just the stored number. It inserts the
         * two-space gap at offset 5 without checking the length first.
         */
        public String getformattedPhoneNum(String phoneNumber) {
            StringBuilder builder = new StringBuilder(phoneNumber);
            builder.insert(5, "  ");
            return builder.toString();
        }

        public void setAlternateContactCountryCode(String alternateContactCountryCode) {
            this.alternateContactCountryCode = alternateContactCountryCode;
        }

        public void setAlternateContactNumber(String alternateContactNumber) {
            this.alternateContactNumber = alternateContactNumber;
        }

        public void setAlternateEmail(String alternateEmail) {
            this.alternateEmail = alternateEmail;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setFaxCountryCode(String faxCountryCode) {
            this.faxCountryCode = faxCountryCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLandline(String landline) {
            this.landline = landline;
        }

        public void setMobileCountryCode(String mobileCountryCode) {
            this.mobileCountryCode = mobileCountryCode;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setPrimaryEmail(String primaryEmail) {
            this.primaryEmail = primaryEmail;
        }
    }

    /**
     * Carries only the logo string, stored and returned unchanged.
     */
    public class CorporateDetails {

        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * Personal record; getDateOfBirth, getFirstName and getProfilePhoto post-process their fields,
     * and the other getters return them raw.
     */
    public class PersonalDetails {

        private String corporateId;
        private String dateOfBirth;
        private String firstName;
        private String fullName;
        private String gender;
        private String genderValue;
        private String id;
        private String lastName;
        private String middleName;
        private String nationality;
        private String nationalityValue;
        private String photo;
        private String salutation;
        private String salutationValue;

        /**
         * Treats the stored value as milliseconds since the Unix epoch and formats it as day,
         * short month name and four-digit year; for example "0" gives "01 Jan 1970" when the
         * default time zone is UTC. Long.parseLong runs outside the try, so a null or non-numeric
         * value throws NumberFormatException to the caller. Only a formatting failure falls back
         * to the empty string.
         */
        private String getParsedDate(String dateOfBirth) {

            Date date = new Date(Long.parseLong(dateOfBirth));
            // A new formatter per call means no SimpleDateFormat instance, which is not
            // thread-safe, is shared. Month names and the day boundary follow the default locale
            // and time zone.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            String dateString = "";

            try {
                dateString = dateFormat.format(date);
            } catch (Exception ignored) {
            }

            return dateString;
        }

        public String getCorporateId() {
            return corporateId;
        }

        /**
         * Returns the formatted form, never the raw millisecond string; this class has no getter
         * for the raw value.
         */
        public String getDateOfBirth() {
            return getParsedDate(dateOfBirth);
        }

        public String getFirstName() {
            // Null becomes the empty string, so callers such as getProfilePhoto can call
            // toUpperCase without a null check.
            return firstName == null ? "" : firstName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getGender() {
            return gender;
        }

        public String getGenderValue() {
            return genderValue;
        }

        public String getId() {
            return id;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNationalityValue() {
            return nationalityValue;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * Returns the stored photo string whenever it is non-null, even if it is empty. Otherwise
         * it builds a placeholder: the upper-cased first name goes to UXUtils.getTextDrawable with
         * the opaque colour Color.parseColor makes from #2871EC, the drawable becomes a bitmap,
         * and that bitmap is returned as Base64 text. A null first name reaches this path as the
         * empty string.
         */
        public String getProfilePhoto(){

            if (photo != null) {
                return getPhoto();
            }
            else return UXUtils.getBase64FromBitmap(UXUtils.getBitmapFromTextDrawable
                    (UXUtils.getTextDrawable
                            (getFirstName().toUpperCase(), Color.parseColor("#2871EC"))));
        }

        public String getSalutation() {
            return salutation;
        }

        public String getSalutationValue() {
            return salutationValue;
        }

        public void setCorporateId(String corporateId) {
            this.corporateId = corporateId;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGenderValue(String genderValue) {
            this.genderValue = genderValue;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setNationalityValue(String nationalityValue) {
            this.nationalityValue = nationalityValue;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setSalutation(String salutation) {
            this.salutation = salutation;
        }

        public void setSalutationValue(String salutationValue) {
            this.salutationValue = salutationValue;
        }
    }
}
