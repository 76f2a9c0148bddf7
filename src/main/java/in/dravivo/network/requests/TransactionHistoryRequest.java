/*
 * Holds the filter and paging inputs for a transaction history query. A BaseRequest tied to a
 * Context wraps a Request with a date range, a limit, a page offset, free search text and an actor
 * id. Dates and numbers are plain strings with no format or range checks here.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class TransactionHistoryRequest extends BaseRequest {

    public TransactionHistoryRequest(Context context) {
        super(context);
    }

    private Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Static nested class, unlike most request bodies in this package, so a replacement can be
     * made with new TransactionHistoryRequest.Request() and passed to setRequest without an outer
     * instance.
     */
    public static class Request {

        /**
         * toDate and fromDate are never compared, so a range whose fromDate falls after toDate is
         * passed on unchanged.
         */
        private String toDate;

        private String fromDate;

        private String limit;

        private String pageOffset;

        private String searchText;

        private String actorId;

        public String getToDate() {
            return toDate;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public String getFromDate() {
            return fromDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getPageOffset() {
            return pageOffset;
        }

        public void setPageOffset(String pageOffset) {
            this.pageOffset = pageOffset;
        }

        public String getSearchText() {
            return searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }

        public String getActorId() {
            return actorId;
        }

        public void setActorId(String actorId) {
            this.actorId = actorId;
        }
    }
}
