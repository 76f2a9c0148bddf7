/*
 * Holds the bank list reply. Gson binds bank_iin_list to a list of BankDetails, each with a master
 * id, ifsc, iin and name under the matching keys. The list starts empty, so the getter is non-null
 * unless setBankIinList receives null. BankDetails instances compare and hash by bankMasterId
 * alone, so hash-based collections treat two entries with the same id as one.
 */
package in.dravivo.network.responses;

import com.google.gson.annotations.SerializedName;

import in.dravivo.network.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetBankListResponse extends BaseResponse {

    @SerializedName("bank_iin_list")
    private List<BankDetails> bankIinList = new ArrayList<>();

    public List<BankDetails> getBankIinList() {
        return bankIinList;
    }

    public void setBankIinList(List<BankDetails> bankIinList) {
        this.bankIinList = bankIinList;
    }

    /**
     * Serializable but non-static, so standard Java serialization also writes the enclosing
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
         * Equality uses bankMasterId alone. An o that is null or not a BankDetails is not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BankDetails)) return false;
            return Objects.equals(this.bankMasterId, ((BankDetails) o).bankMasterId);
        }

        /**
         * Objects.hashCode gives 0 for a null bankMasterId, which matches equals treating two null
         * ids as equal.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(bankMasterId);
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
