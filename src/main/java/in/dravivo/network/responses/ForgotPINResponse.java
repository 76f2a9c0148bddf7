/*
 * Holds the reply to a PIN reset: a session token, agent, employee and user details, a byod
 * string, and lists of permission and transaction limit entries. The constructor fills the three
 * detail objects, so their getters return non-null until a setter replaces them; the two lists
 * start null. sessionToken has a getter but no setter.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;
import in.dravivo.network.responses.subclass.PermissionListItem;
import in.dravivo.network.responses.subclass.TransactionLimitListItem;

import java.util.List;

public class ForgotPINResponse extends BaseResponse {

    private in.dravivo.network.responses.subclass.AgentDetails agentDetails;
    private String byod;
    private EmployeeDetails employeeDetails;
    private List<PermissionListItem> permissionList;
    private String sessionToken;
    private List<TransactionLimitListItem> transactionLimitList;
    private UserDetails userDetails;

    /**
     * Employee and user details are inner classes, so they are created here against this instance;
     * code outside would need the outer.new EmployeeDetails() form.
     */
    public ForgotPINResponse() {
        employeeDetails = new EmployeeDetails();
        userDetails = new UserDetails();
        agentDetails = new in.dravivo.network.responses.subclass.AgentDetails();
    }

    public in.dravivo.network.responses.subclass.AgentDetails getAgentDetails() {
        return agentDetails;
    }

    public String getByod() {
        return byod;
    }

    public EmployeeDetails getEmployeeDetails() {
        return employeeDetails;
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

    public void setAgentDetails(in.dravivo.network.responses.subclass.AgentDetails agentDetails) {
        this.agentDetails = agentDetails;
    }

    public void setByod(String byod) {
        this.byod = byod;
    }

    public void setEmployeeDetails(EmployeeDetails employeeDetails) {
        this.employeeDetails = employeeDetails;
    }

    public void setPermissionList(List<PermissionListItem> permissionList) {
        this.permissionList = permissionList;
    }

    public void setTransactionLimitList(List<TransactionLimitListItem> transactionLimitList) {
        this.transactionLimitList = transactionLimitList;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the ForgotPINResponse that
     * created it. It holds only an id.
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

    /**
     * Same shape as EmployeeDetails, a single id, and likewise tied to its enclosing response.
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
}
