/*
 * Records a user's answer to terms and conditions. A BaseRequest bound to a Context wraps a
 * Request that names the handle (type and value), whether the terms were accepted, and which terms
 * link and version apply. Every value is a string, including the acceptance flag, and nothing here
 * checks them.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class TermsAndConditionsRequest extends BaseRequest {

    public TermsAndConditionsRequest(Context context) {
        super(context);
    }

    /**
     * Created together with the outer object, so getRequest() is non-null until setRequest
     * replaces it.
     */
    private Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public class Request {

        private String handleType;

        private String handleValue;

        /**
         * Held as a String rather than a boolean, so whatever text the caller sets is carried as
         * is; it is null when never set.
         */
        private String hasAccepted;

        private String termsLink;

        private String termsVersion;

        public String getHandleType ()
        {
            return handleType;
        }

        public void setHandleType (String handleType)
        {
            this.handleType = handleType;
        }

        public String getHandleValue ()
        {
            return handleValue;
        }

        public void setHandleValue (String handleValue)
        {
            this.handleValue = handleValue;
        }

        public String getHasAccepted ()
        {
            return hasAccepted;
        }

        public void setHasAccepted (String hasAccepted)
        {
            this.hasAccepted = hasAccepted;
        }

        public String getTermsLink ()
        {
            return termsLink;
        }

        public void setTermsLink (String termsLink)
        {
            this.termsLink = termsLink;
        }

        public String getTermsVersion ()
        {
            return termsVersion;
        }

        public void setTermsVersion (String termsVersion)
        {
            this.termsVersion = termsVersion;
        }
    }
}
