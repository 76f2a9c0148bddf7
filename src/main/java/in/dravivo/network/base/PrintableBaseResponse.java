/*
 * Extends the base response with the fields a printed or displayed receipt needs: masked identity
 * numbers, a transaction time, and a PrintModel. The PrintModel groups a title, response code and
 * status items, and a list of PrintItem rows. Both masked getters turn stored asterisks into
 * bullet characters for display and never return null.
 */
package in.dravivo.network.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintableBaseResponse extends BaseResponse {

    private String aadhaarNumber;
    private String mobileNumber;
    /**
     * Created eagerly, so getPrintData() returns a usable model even when no print data was filled
     * in; there is no setter for it.
     */
    private PrintModel printData = new PrintModel();
    private String txnDateTime;

    public String getAadhaarNumber() {
        String str = this.aadhaarNumber;
        if (str == null) {
            return "";
        }
        return str.replace("*", "\u2022 ");
    }

    public String getMobileNumber() {
        String str = this.mobileNumber;
        if (str == null) {
            return "";
        }
        return str.replace("*", "\u2022 ");
    }

    public PrintModel getPrintData() {
        return this.printData;
    }

    public String getTxnDateTime() {
        return this.txnDateTime;
    }

    public void setAadhaarNumber(String str) {
        this.aadhaarNumber = str;
    }

    public void setMobileNumber(String str) {
        this.mobileNumber = str;
    }

    public void setTxnDateTime(String str) {
        this.txnDateTime = str;
    }

    public static class PrintItem implements Serializable {
        private String fontType;
        private String name;
        /**
         * Order is held as text, so a numeric sort must parse it first; comparing the strings
         * directly puts "10" before "2".
         */
        private String order;
        private String type;
        private String value;

        public String getFontType() {
            return this.fontType;
        }

        public String getName() {
            return this.name;
        }

        public String getOrder() {
            return this.order;
        }

        public String getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        public void setFontType(String str) {
            this.fontType = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setOrder(String str) {
            this.order = str;
        }

        public void setType(String str) {
            this.type = str;
        }

        public void setValue(String str) {
            this.value = str;
        }
    }

    public static class PrintModel implements Serializable {
        /**
         * Starts as an empty list, so callers can iterate without a null check until setDataList
         * replaces it, possibly with null.
         */
        private List<PrintItem> dataList = new ArrayList<>();
        private PrintItem responseCode;
        private PrintItem responseStatus;
        private String title;

        public List<PrintItem> getDataList() {
            return this.dataList;
        }

        public PrintItem getResponseCode() {
            return this.responseCode;
        }

        public PrintItem getResponseStatus() {
            return this.responseStatus;
        }

        public String getTitle() {
            return this.title;
        }

        public void setDataList(List<PrintItem> list) {
            this.dataList = list;
        }

        public void setResponseCode(PrintItem printItem) {
            this.responseCode = printItem;
        }

        public void setResponseStatus(PrintItem printItem) {
            this.responseStatus = printItem;
        }

        public void setTitle(String str) {
            this.title = str;
        }
    }
}
