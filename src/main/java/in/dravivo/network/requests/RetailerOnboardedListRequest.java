/*
 * Describes a paged query for onboarded retailers. A BaseRequest tied to a Context wraps a Request
 * with an assistor id, an offset, an onboarded stage, a page size and an optional Search_criteria
 * that holds a mobile number. Offset and page size are strings, so no numeric check or arithmetic
 * happens here.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class RetailerOnboardedListRequest extends BaseRequest {

    public RetailerOnboardedListRequest(Context context) {
        super(context);
    }

    private Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public class Request {
        private String assistor_id;
        private String offset;
        private String onboarded_stage;
        private String page_size;
        /**
         * Unlike the nested objects in the other requests, this one is not created up front: it
         * stays null until setSearch_criteria runs, so getSearch_criteria() can return null and
         * must be checked before reading the mobile number.
         */
        private Search_criteria search_criteria;

        public String getAssistor_id() {
            return assistor_id;
        }

        public String getOffset() {
            return offset;
        }

        public String getOnboarded_stage() {
            return onboarded_stage;
        }

        public String getPage_size() {
            return page_size;
        }

        public Search_criteria getSearch_criteria() {
            return search_criteria;
        }

        public void setAssistor_id(String assistor_id) {
            this.assistor_id = assistor_id;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public void setOnboarded_stage(String onboarded_stage) {
            this.onboarded_stage = onboarded_stage;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        public void setSearch_criteria(Search_criteria search_criteria) {
            this.search_criteria = search_criteria;
        }
    }

    /**
     * Static nested class, so it can be built with new
     * RetailerOnboardedListRequest.Search_criteria() without an outer instance.
     */
    public static class Search_criteria {
        private String mobile_number;

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        /**
         * With no number set this yields "ClassPojo [mobile_number = null]", because string
         * concatenation prints a null reference as the word null.
         */
        @Override
        public String toString() {
            return "ClassPojo [mobile_number = " + mobile_number + "]";
        }
    }
}
