/*
 * Models a catalogue of transaction types nested four levels deep. The response holds a list of
 * TransactionCatalogueDetailsList wrappers, each wrapping one TransactionCatalogueDetails with a
 * product type, its value text and a list of TransactionCatalogueList groups, and each group has a
 * type and a list of SubTypeList entries. Despite the List suffix,
 * TransactionCatalogueDetailsList, TransactionCatalogueList and SubTypeList each hold one item,
 * and the actual lists are fields of their containers. Every list and wrapper starts non-null, and
 * all getters return live objects.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTransactionCatalogueListResponse extends BaseResponse {

    private List<TransactionCatalogueDetailsList> transactionCatalogueDetailsList = new ArrayList<>();

    public List<TransactionCatalogueDetailsList> getTransactionCatalogueDetailsList() {
        return transactionCatalogueDetailsList;
    }

    public void setTransactionCatalogueDetailsList(List<TransactionCatalogueDetailsList>
                                                           transactionCatalogueDetailsList) {
        this.transactionCatalogueDetailsList = transactionCatalogueDetailsList;
    }

    /**
     * One sub-type entry. transactionCategoryId is kept as a raw string, and nothing here checks
     * it against any other id in the catalogue.
     */
    public static class SubTypeList implements Serializable {
        private String description;
        private String id;
        private String name;
        private String subType;
        private String transactionCategoryId;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubType() {
            return subType;
        }

        public String getTransactionCategoryId() {
            return transactionCategoryId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setTransactionCategoryId(String transactionCategoryId) {
            this.transactionCategoryId = transactionCategoryId;
        }
    }

    /**
     * A group of sub-types under one type string; the type is not checked against the subType
     * values of its entries.
     */
    public static class TransactionCatalogueList implements Serializable {
        private String type;
        private List<SubTypeList> subTypeList = new ArrayList<>();

        public List<SubTypeList> getSubTypeList() {
            return subTypeList;
        }

        public String getType() {
            return type;
        }

        public void setSubTypeList(List<SubTypeList> subTypeList) {
            this.subTypeList = subTypeList;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * productType and productTypeValue are stored side by side as received, and neither is derived
     * from the other here.
     */
    public static class TransactionCatalogueDetails implements Serializable {
        private String productType;
        private String productTypeValue;
        private List<TransactionCatalogueList> transactionCatalogueList = new ArrayList<>();

        public String getProductType() {
            return productType;
        }

        public String getProductTypeValue() {
            return productTypeValue;
        }

        public List<TransactionCatalogueList> getTransactionCatalogueList() {
            return transactionCatalogueList;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductTypeValue(String productTypeValue) {
            this.productTypeValue = productTypeValue;
        }

        public void setTransactionCatalogueList(List<TransactionCatalogueList>
                                                        transactionCatalogueList) {
            this.transactionCatalogueList = transactionCatalogueList;
        }
    }

    /**
     * Only nests one TransactionCatalogueDetails under its own field. The detail object starts as
     * an empty instance, so the getter on a new wrapper returns non-null.
     */
    public static class TransactionCatalogueDetailsList implements Serializable {
        private TransactionCatalogueDetails transactionCatalogueDetails =
                new TransactionCatalogueDetails();

        public TransactionCatalogueDetails getTransactionCatalogueDetails() {
            return transactionCatalogueDetails;
        }

        public void setTransactionCatalogueDetails(TransactionCatalogueDetails
                                                           transactionCatalogueDetails) {
            this.transactionCatalogueDetails =
                    transactionCatalogueDetails;
        }
    }
}
