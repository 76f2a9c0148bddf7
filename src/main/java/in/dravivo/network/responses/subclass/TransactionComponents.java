/*
 * Serializable holder for one named amount of a transaction; only getAmount alters what it
 * returns.
 */
package in.dravivo.network.responses.subclass;

import java.io.Serializable;

public class TransactionComponents implements Serializable {

        public String amount;
        public String componentName;
        public String crDrIndicator;

    /**
     * Pads one trailing zero, so "25.0" reads "25.00", while "25.5" and "25" pass through; amount
     * must be non-null here.
     */
    public String getAmount() {
        return amount.endsWith(".0") ? amount+"0" : amount;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getCrDrIndicator() {
        return crDrIndicator;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setCrDrIndicator(String crDrIndicator) {
        this.crDrIndicator = crDrIndicator;
    }
}
