/*
 * Holds one page of bank branches. Gson SerializedName annotations bind number_of_records, offset,
 * page_size and branch_list to the fields. The paging values stay strings, so callers must parse
 * them. Branches compare by ifsc alone, so contains or indexOf on the list matches by that code.
 */
package in.dravivo.network.responses;

import com.google.gson.annotations.SerializedName;

import in.dravivo.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetBankBranchListResponse extends BaseResponse {

    @SerializedName("number_of_records")
    private String numberOfRecords;
    @SerializedName("offset")
    private String offset;
    @SerializedName("page_size")
    private String pageSize;
    /**
     * Starts empty and has no setter; it changes through deserialization or through the list the
     * getter returns.
     */
    @SerializedName("branch_list")
    private List<BankBranchDetails> branchList = new ArrayList<>();

    public List<BankBranchDetails> getBranchList() {
        return branchList;
    }

    public String getNumberOfRecords() {
        return numberOfRecords;
    }

    public String getOffset() {
        return offset;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setNumberOfRecords(String numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Non-static inner class, so each instance refers to an enclosing GetBankBranchListResponse.
     */
    public class BankBranchDetails {
        @SerializedName("address")
        private String address;

        @SerializedName("city")
        private String city;

        @SerializedName("ifsc")
        private String ifsc;

        @SerializedName("name")
        private String name;

        /**
         * Two branches are equal when their ifsc matches, whatever the other fields hold. This
         * returns false when o is not a BankBranchDetails, and two null ifsc values match.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BankBranchDetails)) {
                return false;
            }
            String otherIfsc = ((BankBranchDetails) o).ifsc;
            return ifsc == null ? otherIfsc == null : ifsc.equals(otherIfsc);
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getName() {
            return name;
        }

        /**
         * Consistent with equals for a non-null ifsc, since equal branches share the ifsc and
         * therefore its hash. A branch with a null ifsc throws NullPointerException here, so it
         * cannot serve as a key in a HashSet or HashMap.
         */
        @Override
        public int hashCode() {
            return ifsc.hashCode();
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIfsc(String ifsc) {
            this.ifsc = ifsc;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
