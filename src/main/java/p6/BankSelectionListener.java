package p6;

import in.dravivo.util.database.pojos.BankDataPojo;

/**
 * A bank was picked in IfscControl.
 */
public interface BankSelectionListener {
    void onBankSelected(BankDataPojo bank);
}
