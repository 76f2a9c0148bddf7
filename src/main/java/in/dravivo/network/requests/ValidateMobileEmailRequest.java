/*
 * Wraps an authentication check for a handle. A BaseRequest bound to a Context holds a Request
 * whose only content is an AuthDetails block with a handle type, handle value, auth type and auth
 * value. Callers fill it through getRequest().getAuthDetails(), which is non-null from
 * construction.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class ValidateMobileEmailRequest extends BaseRequest {

    public ValidateMobileEmailRequest(Context context) {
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

        /**
         * Built eagerly, so getAuthDetails() returns an empty object rather than null until
         * setAuthDetails replaces it.
         */
        private AuthDetails authDetails = new AuthDetails();

        public AuthDetails getAuthDetails() {
            return authDetails;
        }

        public void setAuthDetails(AuthDetails authDetails) {
            this.authDetails = authDetails;
        }
    }

    /**
     * Has the same four fields as TransactionModeBaseRequest.AuthDetails but is a separate inner
     * type, so an instance of one cannot be passed where the other is expected.
     */
    public class AuthDetails {

        private String authValue;

        private String handleValue;

        private String handleType;

        private String authType;

        public String getAuthValue() {
            return authValue;
        }

        public void setAuthValue(String authValue) {
            this.authValue = authValue;
        }

        public String getHandleValue() {
            return handleValue;
        }

        public void setHandleValue(String handleValue) {
            this.handleValue = handleValue;
        }

        public String getHandleType() {
            return handleType;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public String getAuthType() {
            return authType;
        }
        public void setAuthType(String authType) {
            this.authType = authType;
        }
    }
}
