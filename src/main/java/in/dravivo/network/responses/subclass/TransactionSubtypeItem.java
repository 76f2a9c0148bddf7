/*
 * Plain holder for one subtype within a PermissionListItem, together with the PermissionsItem list
 * that applies to it.
 */
package in.dravivo.network.responses.subclass;

import java.util.List;

public class TransactionSubtypeItem {
    /**
     * Null when not set; the getter returns the stored list itself.
     */
    private List<PermissionsItem> permissions;
    private String transactionSubtypeName;
    /**
     * Repeats the type also held by the parent PermissionListItem; no code here keeps the two
     * equal.
     */
    private String transactionType;

    public List<PermissionsItem> getPermissions() {
        return permissions;
    }

    public String getTransactionSubtypeName() {
        return transactionSubtypeName;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setPermissions(List<PermissionsItem> permissions) {
        this.permissions = permissions;
    }

    public void setTransactionSubtypeName(String transactionSubtypeName) {
        this.transactionSubtypeName = transactionSubtypeName;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
