/*
 * Holds the input for an eKYC fetch: one Request per outer object, pairing an actor id with an
 * AuthDetails of four strings. Request and AuthDetails are both non-static inner classes, so each
 * is bound to an enclosing FetchCustomerEkycRequest. The request's AuthDetails is created up
 * front, so its fields can be set through getAuthDetails() straight away.
 */
package in.dravivo.network.requests.account_opening_ekyc;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class FetchCustomerEkycRequest extends BaseRequest {
    public FetchCustomerEkycRequest(Context context) {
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
        private String actorId;
        /**
         * Created with the Request, which lets callers write
         * getRequest().getAuthDetails().setAuthType(...) without first building an AuthDetails.
         */
        private AuthDetails authDetails = new AuthDetails();

        public String getActorId() {
            return actorId;
        }

        public AuthDetails getAuthDetails() {
            return authDetails;
        }

        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public void setAuthDetails(AuthDetails authDetails) {
            this.authDetails = authDetails;
        }
    }

    /**
     * Same four fields as CreateRDFDAccountRequest.AuthDetails but a separate, non-static class,
     * so the two types are not interchangeable, and creating one outside this class needs an outer
     * object (outer.new AuthDetails()).
     */
    public class AuthDetails {
        private String authType;
        private String authValue;
        private String handleType;
        private String handleValue;

        public String getAuthType() {
            return authType;
        }

        public String getAuthValue() {
            return authValue;
        }

        public String getHandleType() {
            return handleType;
        }

        public String getHandleValue() {
            return handleValue;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setAuthValue(String authValue) {
            this.authValue = authValue;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public void setHandleValue(String handleValue) {
            this.handleValue = handleValue;
        }
    }
}
