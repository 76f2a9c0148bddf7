/*
 * Plain holder for one permission inside a TransactionSubtypeItem; every field, even check, is a
 * String that the getters return unchanged.
 */
package in.dravivo.network.responses.subclass;

public class PermissionsItem {
    /**
     * Text, not a boolean, so callers compare strings.
     */
    private String check;
    private String permissionName;
    private String value;

    public String getCheck() {
        return check;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getValue() {
        return value;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
