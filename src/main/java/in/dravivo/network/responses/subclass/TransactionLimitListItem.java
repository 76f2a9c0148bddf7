/*
 * Holds one transaction limit read from JSON by Gson: a product type, a transaction type and
 * subtype, and a minimum and maximum amount. Getters and setters only copy the values, and nothing
 * here checks that the minimum is below the maximum.
 */
package in.dravivo.network.responses.subclass;

import com.google.gson.annotations.SerializedName;

public class TransactionLimitListItem {
    /**
     * Each annotation repeats its field name, which pins the JSON key so that renaming the field
     * does not change the key.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("limitDateDefinitionId")
    private int limitDateDefinitionId;

    /**
     * Whole units only, as int: Gson leaves 0 when the key is absent and fails to parse a
     * fractional value such as 100.5.
     */
    @SerializedName("maximumAmount")
    private int maximumAmount;

    @SerializedName("minimumAmount")
    private int minimumAmount;

    @SerializedName("productType")
    private String productType;

    @SerializedName("transactionSubType")
    private String transactionSubType;

    @SerializedName("transactionType")
    private String transactionType;

    public int getId() {
        return id;
    }

    public int getLimitDateDefinitionId() {
        return limitDateDefinitionId;
    }

    public int getMaximumAmount() {
        return maximumAmount;
    }

    public int getMinimumAmount() {
        return minimumAmount;
    }

    public String getProductType() {
        return productType;
    }

    public String getTransactionSubType() {
        return transactionSubType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitDateDefinitionId(int limitDateDefinitionId) {
        this.limitDateDefinitionId = limitDateDefinitionId;
    }

    public void setMaximumAmount(int maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public void setMinimumAmount(int minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTransactionSubType(String transactionSubType) {
        this.transactionSubType = transactionSubType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
