/*
 * Holds code master data grouped by type: a list of ResultList groups, each with a datatype, a
 * datasubtype and a list of CodeValues entries. Each entry has a code, locale, opCode and value.
 * Nothing here filters by locale or looks up codes; callers walk the groups themselves.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;

import java.util.List;

public class GetBulkCodeMasterResponse extends BaseResponse {
    /**
     * The field is named result_list but its accessors are getCodeMasterList and
     * setCodeMasterList. Binding by field name therefore uses result_list, while binding by bean
     * property sees codeMasterList. It is null until set.
     */
    private List<ResultList> result_list;

    public List<ResultList> getCodeMasterList() {
        return result_list;
    }

    public void setCodeMasterList(List<ResultList> result_list) {
        this.result_list = result_list;
    }

    public class CodeValues {
        private String code;
        private String locale;
        private String opCode;
        private String value;

        public String getCode() {
            return code;
        }

        public String getLocale() {
            return locale;
        }

        public String getOpCode() {
            return opCode;
        }

        public String getValue() {
            return value;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setOpCode(String opCode) {
            this.opCode = opCode;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public class ResultList {
        private List<CodeValues> codevalues;
        private String datasubtype;
        private String datatype;

        public List<CodeValues> getCodevalues() {
            return codevalues;
        }

        /**
         * Uses a capital T in getDataType and setDataType, while the field is datatype.
         */
        public String getDataType() {
            return datatype;
        }

        public String getDatasubtype() {
            return datasubtype;
        }

        public void setCodevalues(List<CodeValues> codevalues) {
            this.codevalues = codevalues;
        }

        public void setDataType(String datatype) {
            this.datatype = datatype;
        }

        public void setDatasubtype(String datasubtype) {
            this.datasubtype = datasubtype;
        }
    }
}
