/*
 * Holds an agent's profile and a nested address as plain fields, filled from JSON by Gson, which
 * maps each field by its own name unless a @SerializedName gives the key. Getters and setters read
 * and write the fields as they are, with no checks or defaults, so a key missing from the JSON
 * leaves its field null. AddressDetails.getAddress is the only method with logic: it joins the
 * address parts into one display line, then strips out the parts that are null or empty.
 */
package in.dravivo.network.responses.subclass;

import com.google.gson.annotations.SerializedName;

import java.text.MessageFormat;
import java.util.List;

public class AgentDetails {

    private AddressDetails addressDetails;
    private List<String> addressHierarchy;
    private String agentCode;
    private String branchId;
    private String branchName;
    private String dateOfBirth;
    private String firstName;
    private String gender;
    private String id;
    private String lastName;
    /**
     * Kept apart from AddressDetails.pincode; getAddress reads only the nested one, so setting
     * this field does not change the formatted address.
     */
    private String pincode;
    private String salutation;

    public AddressDetails getAddressDetails() {
        return addressDetails;
    }


    public List<String> getAddressHierarchy() {
        return addressHierarchy;
    }


    public String getAgentCode() {
        return agentCode;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }


    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPincode() {
        return pincode;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setAddressDetails(AddressDetails addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setAddressHierarchy(List<String> addressHierarchy) {
        this.addressHierarchy = addressHierarchy;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    /**
     * Static, so Gson and callers can build it without an enclosing AgentDetails.
     */
    public static class AddressDetails {
        /**
         * The JSON keys use underscores, so the annotation is needed to map them onto the
         * camel-case field names.
         */
        @SerializedName("address_line_1")
        private String addressLine1;
        @SerializedName("address_line_2")
        private String addressLine2;
        private String geoElementId;
        private String landmark;
        private String locality;
        private String pincode;

        public String getAddress() {
            String address = MessageFormat.format("{0}, {1}, {2}, {3} - {4}",
                    this.locality == null ? "null" : this.locality,
                    this.landmark == null ? "null" : this.landmark,
                    this.addressLine1 == null ? "null" : this.addressLine1,
                    this.addressLine2 == null ? "null" : this.addressLine2,
                    this.pincode);

            // remove empty field
            address = address.replaceAll(" ,", "");
            // replace first , if sequence started with empty
            address = address.startsWith(",") ? address.replaceFirst(",", "") : address;

            address = address.replaceAll("null -","");
            // Removes each other null part with its comma; a null locality leaves " Lm, A1, A2 -
            // 560001", whose leading space the final trim takes off.
            address = address.replaceAll("null,","");
            // drop a missing pincode together with the separator before it
            address = address.replaceAll("[,-]?\\s*null$", "");

            return address.trim();
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getGeoElementId() {
            return geoElementId;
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

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setGeoElementId(String geoElementId) {
            this.geoElementId = geoElementId;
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
    }
}
