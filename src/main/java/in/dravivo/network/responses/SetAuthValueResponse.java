/*
 * Holds a reply that carries a session token, customer id, two lists and user and agent details
 * alongside BaseResponse data, exposed only through getters and setters. Its UserDetails and
 * AgentDetails are its own inner classes, distinct types from those of the same name in
 * LoginResponse, so objects of one cannot be passed where the other is expected. The detail
 * objects are created at construction and stay non-null until replaced, whereas the String fields
 * and both lists begin null.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;
import in.dravivo.network.responses.subclass.PermissionListItem;
import in.dravivo.network.responses.subclass.TransactionLimitListItem;

import java.util.List;

public class SetAuthValueResponse extends BaseResponse {

    private String sessionToken;
    private String customerId;

    /**
     * Neither list is initialised, so callers must handle null when nothing was stored.
     */
    private List <TransactionLimitListItem> transactionLimitList;
    private List<PermissionListItem> permissionList;

    /**
     * Inner classes need an enclosing instance, so these are created here from the constructing
     * SetAuthValueResponse; a caller building one elsewhere writes response.new AgentDetails().
     */
    private UserDetails userDetails = new UserDetails();
    private AgentDetails agentDetails = new AgentDetails();

    public AgentDetails getAgentDetails() {
        return agentDetails;
    }

    public String getCustomerId() {
        return customerId;
    }

    public List<PermissionListItem> getPermissionList() {
        return permissionList;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public List<TransactionLimitListItem> getTransactionLimitList() {
        return transactionLimitList;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setAgentDetails(AgentDetails agentDetails) {
        this.agentDetails = agentDetails;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPermissionList(List<PermissionListItem> permissionList) {
        this.permissionList = permissionList;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setTransactionLimitList(List<TransactionLimitListItem> transactionLimitList) {
        this.transactionLimitList = transactionLimitList;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    /**
     * Holds only an id, which stays null until setId is called.
     */
    public class UserDetails {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public class AgentDetails {
        private String firstName;
        private String lastName;
        private String salutation;
        private String gender;
        private String dateOfBirth;
        private String pincode;
        private String id;
        private String agentCode;
        /**
         * Unlike LoginResponse.AgentDetails, whose address list holds AddressDetail objects, this
         * holds plain Strings, so code copying agent data between the two replies has to convert
         * each entry.
         */
        private List<String> addressHierarchy;

        public List<String> getAddressHierarchy() {
            return addressHierarchy;
        }

        public String getAgentCode() {
            return agentCode;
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

        /**
         * Both pin code spellings, getter and setter alike, map to the one pincode field, so
         * either setter changes what both getters return.
         */
        public String getPinCode() {
            return pincode;
        }

        public String getPincode() {
            return pincode;
        }

        public String getSalutation() {
            return salutation;
        }

        public void setAddressHierarchy(List<String> addressHierarchy) {
            this.addressHierarchy = addressHierarchy;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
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

        public void setPinCode(String pincode) {
            this.pincode = pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setSalutation(String salutation) {
            this.salutation = salutation;
        }
    }
}
