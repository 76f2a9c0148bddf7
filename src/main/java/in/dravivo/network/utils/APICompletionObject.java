/*
 * Carries the outcome of an API call (request and response text, URL, codes, messages and a
 * network-error flag) from the network layer to whatever handles it. Every setter returns this, so
 * a result can be built in one chained expression, and setUrl also fills urlType from the URL.
 */
package in.dravivo.network.utils;

import android.app.Activity;
import android.os.Bundle;

public class APICompletionObject implements Cloneable {
    /**
     * Three outcome constants; nothing in this class reads or assigns them.
     */
    public static final int FAILURE_WITH_NO_RESPONSE = 3;
    public static final int FAILURE_WITH_RESPONSE = 2;
    public static final int SUCCESS = 1;

    private Activity activity;
    private Bundle bundle;
    private int code;
    private boolean isNetworkError;
    private String request;

    private String response;
    /**
     * Defaults that hold until a caller sets other messages.
     */
    private String successMsg = "Success";
    private String failureMsg = "Operation Failed";
    private int txnStatus;
    private String url;
    private String urlType;


    public Bundle getBundle() {
        return this.bundle;
    }

    public int getCode() {
        return this.code;
    }

    public String getFailureMsg() {
        return this.failureMsg;
    }

    public String getRequest() {
        return this.request;
    }

    public String getResponseString() {
        return this.response;
    }

    public String getSuccessMsg() {
        return this.successMsg;
    }

    public int getTxnStatus() {
        return this.txnStatus;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUrlType() {
        return this.urlType;
    }

    public boolean isNetworkError() {
        return this.isNetworkError;
    }

    public APICompletionObject setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public APICompletionObject setCode(int code) {
        this.code = code;
        return this;
    }

    public APICompletionObject setFailureMsg(String failureMsg) {
        this.failureMsg = failureMsg;
        return this;
    }

    public APICompletionObject setNetworkError(boolean isNetworkError) {
        this.isNetworkError = isNetworkError;
        return this;
    }

    public APICompletionObject setRequest(String request) {
        this.request = request;
        return this;
    }

    public APICompletionObject setResponseString(String response) {
        this.response = response;
        return this;
    }

    public APICompletionObject setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
        return this;
    }

    public APICompletionObject setTxnStatus(int txnStatus) {
        this.txnStatus = txnStatus;
        return this;
    }

    public APICompletionObject setUrl(String url) {
        // A null URL is ignored, keeping the earlier url and urlType.
        if (url != null) {
            this.url = url;
            // Takes the text after the last slash, so "a/b/getBalance" gives "getBalance"; with no
            // slash lastIndexOf returns -1, so the whole URL is used, and a trailing slash gives
            // an empty string.
            setUrlType(url.substring(url.lastIndexOf("/") + 1));
        }

        return this;
    }

    /**
     * A later call overrides the value that setUrl derived.
     */
    public APICompletionObject setUrlType(String urlType) {
        this.urlType = urlType;
        return this;
    }
}
