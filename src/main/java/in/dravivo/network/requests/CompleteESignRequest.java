/*
 * Holds a request payload built on BaseRequest: the outer object passes the Android Context to the
 * base class and owns one Request that carries agent, user type, document id, handle and hash
 * strings.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class CompleteESignRequest extends BaseRequest{
    private Request request;

    public CompleteESignRequest(Context context) {
        super(context);
        // Created eagerly so that getRequest returns a usable object right after construction and
        // callers can fill it through setters; it becomes null only if setRequest(null) is called.
        request=new Request();
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * This is a non-static inner class, so each Request keeps an implicit reference to its
     * enclosing CompleteESignRequest and can only be created from one, as in outer.new Request().
     * All six fields start null and are set only through setters.
     */
    public class Request{
        private String agentId;
        private String userTypeCode;
        private String docId;
        private String handleType;
        private String handleValue;
        private String hash;

        public String getAgentId() {
            return agentId;
        }

        public String getDocId() {
            return docId;
        }

        public String getHandleType() {
            return handleType;
        }

        public String getHandleValue() {
            return handleValue;
        }

        public String getHash() {
            return hash;
        }

        public String getUserTypeCode() {
            return userTypeCode;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public void setHandleValue(String handleValue) {
            this.handleValue = handleValue;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setUserTypeCode(String userTypeCode) {
            this.userTypeCode = userTypeCode;
        }
    }
}
