package in.dravivo.network.responses;

import com.google.gson.annotations.SerializedName;

import in.dravivo.network.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetBankListResponse extends BaseResponse {

    /**
     * Starts empty, so getBankIinList is non-null until setBankIinList stores something else, null
     * included.
     */
    @SerializedName("bank_iin_list")
    private List<BankDetails> bankIinList = new ArrayList<>();

    public List<BankDetails> getBankIinList() {
        return bankIinList;
    }

    public void setBankIinList(List<BankDetails> bankIinList) {
        this.bankIinList = bankIinList;
    }

    /**
     * Non-static inner Serializable class, so serializing it also writes the enclosing
     * GetBankListResponse.
     */
    public class BankDetails implements Serializable {
        @SerializedName("bank_master_id")
        private String bankMasterId;

        @SerializedName("ifsc")
        private String ifsc;

        @SerializedName("iin")
        private String iin;

        @SerializedName("name")
        private String name;

        public BankDetails() {
        }

        /**
         * Equality uses bankMasterId alone. This bankMasterId must be non-null and o must be a
         * BankDetails, or the call throws.
         */
        @Override
        public boolean equals(Object o) {
            return this.bankMasterId.equals(((BankDetails) o).bankMasterId);
        }

        public String getBankMasterId() {
            return bankMasterId;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getIin() {
            return iin;
        }

        public String getName() {
            return name;
        }

        public void setBankMasterId(String bankMasterId) {
            this.bankMasterId = bankMasterId;
        }

        public void setIfsc(String ifsc) {
            this.ifsc = ifsc;
        }

        public void setIin(String iin) {
            this.iin = iin;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
