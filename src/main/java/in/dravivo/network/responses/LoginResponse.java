/*
 * Holds the data of a login reply as plain fields with getters and setters, on top of what
 * BaseResponse carries. Every value is a String or a list, so callers parse any numbers or dates
 * themselves. The three detail objects are non-static inner classes created eagerly at
 * construction, so their getters return a usable object until a setter replaces it. Both lists and
 * all String fields stay null until set. No method checks or transforms its input; each getter
 * returns exactly the reference last stored.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;
import in.dravivo.network.responses.subclass.PermissionListItem;
import in.dravivo.network.responses.subclass.TransactionLimitListItem;

import java.util.List;

public class LoginResponse extends BaseResponse {

    private String sessionToken;
    private String byod;

    /**
     * Both lists start null, not empty, so a caller that iterates them without a null check throws
     * a NullPointerException when nothing was stored.
     */
    private List<PermissionListItem> permissionList;
    private List <TransactionLimitListItem> transactionLimitList;

    private String baseOfficeAddress;
    private String handleDetails;

    /**
     * Created here rather than left null, so getEmployeeDetails().getId() yields null for a
     * missing id instead of throwing; passing null to a setter removes that guarantee.
     */
    private EmployeeDetails employeeDetails = new EmployeeDetails();
    private UserDetails userDetails = new UserDetails();
    private AgentDetails agentDetails = new AgentDetails();

    public AgentDetails getAgentDetails() {
        return agentDetails;
    }

    public String getBaseOfficeAddress() {
        return baseOfficeAddress;
    }

    public String getByod() {
        return byod;
    }

    public EmployeeDetails getEmployeeDetails() {
        return employeeDetails;
    }

    public String getHandleDetails() {
        return handleDetails;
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

    public void setBaseOfficeAddress(String baseOfficeAddress) {
        this.baseOfficeAddress = baseOfficeAddress;
    }

    public void setByod(String byod) {
        this.byod = byod;
    }

    public void setEmployeeDetails(EmployeeDetails employeeDetails) {
        this.employeeDetails = employeeDetails;
    }

    public void setHandleDetails(String handleDetails) {
        this.handleDetails = handleDetails;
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
     * EmployeeDetails, UserDetails and AgentDetails are inner, not static, classes, so each
     * instance is tied to an enclosing LoginResponse; outside it one is created as response.new
     * UserDetails().
     */
    public class EmployeeDetails {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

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
         * Exposed through getAddressHierarchy and setAddressHierarchy even though the field is
         * named address_details_list, so renaming the field does not change the accessor names,
         * and the reverse.
         */
        private List<AddressDetail> address_details_list;

        public List<AddressDetail> getAddressHierarchy() {
            return address_details_list;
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
         * getPinCode and getPincode both read the one pincode field, and setPinCode and setPincode
         * both write it, so a value stored under either spelling is returned by both getters.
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

        public void setAddressHierarchy(List<AddressDetail> address_details_list) {
            this.address_details_list = address_details_list;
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
