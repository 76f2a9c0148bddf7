/*
 * Plain holder for one transaction in a permission list; its subtype list holds
 * TransactionSubtypeItem objects, each carrying its own PermissionsItem list, so the data forms a
 * three-level tree.
 */
package in.dravivo.network.responses.subclass;

import java.util.List;

public class PermissionListItem {
    private String transactionName;
    /**
     * The getter and setter pass this same list object through without copying it.
     */
    private List<TransactionSubtypeItem> transactionSubtype;
    private String transactionType;

    public String getTransactionName() {
        return transactionName;
    }

    public List<TransactionSubtypeItem> getTransactionSubtype() {
        return transactionSubtype;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setTransactionSubtype(List<TransactionSubtypeItem> transactionSubtype) {
        this.transactionSubtype = transactionSubtype;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
