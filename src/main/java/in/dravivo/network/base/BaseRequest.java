/*
 * Builds the common header block sent with network requests. Constructing a BaseRequest fills a
 * Headers object from fixed codes, values saved in preferences, device and network lookups, and
 * the current time. Callers read the block through getHeaders and may swap it out with the public
 * setHeaders. Headers is an inner serializable bean of string fields with plain getters and
 * setters.
 */
package in.dravivo.network.base;

import android.content.Context;

import java.io.Serializable;

import utils.NetworkUtils;
import util.PreferenceUtil;

public class BaseRequest implements Serializable {

    public static final String NOT_AVAILABLE = "N/A";
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Initialized at its declaration, which runs before the constructor body, so getHeaders() is
     * already non-null when setHeaders(Context) fills it.
     */
    private Headers headers = new Headers();

    /**
     * Every instance gets fresh header values at construction, and BaseRequest itself keeps no
     * reference to the context.
     */
    public BaseRequest(Context context) {
        setHeaders(context);
    }

    public Headers getHeaders() {
        return headers;
    }

    /**
     * Replaces the whole header block; passing null makes later getHeaders() calls return null.
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * Being private, this overload cannot be overridden by a subclass while the constructor runs.
     * It writes into the existing Headers object field by field rather than creating a new one.
     */
    private void setHeaders(Context context) {
        getHeaders().setClientCode("Acme");
        getHeaders().setChannelCode("LEADRAPP");
        getHeaders().setEndChannelCode("ACME");
        getHeaders().setTenantCode("npretail");
        getHeaders().setSimNumber(PreferenceUtil.getString(context, "SIM_NUMBER"));
        getHeaders().setSimNumber(NetworkUtils.getSimNumber(context));
        getHeaders().setDeviceId(PreferenceUtil.getString(context, "DEVICE_ID"));
        PreferenceUtil.getString(context, "DEVICE_ID");
        // The STAN joins the stored mobile number and the epoch milliseconds with an underscore,
        // so number "98" at time 1234 gives "98_1234". A null stored number becomes the text
        // "null" through Java string concatenation.
        getHeaders().setStan(PreferenceUtil.getString(context, "MOBILE_NUMBER") + "_" + System.currentTimeMillis());
        getHeaders().setClientIp(NetworkUtils.getIpAddress(true, "172.16.8.64:8686"));
        // This makes a separate currentTimeMillis call, so it can differ from the time inside the
        // STAN by a millisecond or more.
        getHeaders().setTransmissionDatetime(String.valueOf(System.currentTimeMillis()));
        getHeaders().setOperationMode("SELF");
        getHeaders().setRunMode("REAL");
        getHeaders().setActorType("ADMIN");
        getHeaders().setUserHandleType("MSISDN");
        // Reads the same preference as the STAN prefix, so both carry the same number unless the
        // stored value changes between the two reads.
        getHeaders().setUserHandleValue(PreferenceUtil.getString(context, "MOBILE_NUMBER"));
        getHeaders().setLocation(NetworkUtils.getLocation(context));
        getHeaders().setLocale(PreferenceUtil.getString(context, "LOCALE"));
        getHeaders().setFunctionCode("DEFAULT");
        getHeaders().setFunctionSubCode("DEFAULT");
        getHeaders().setUserId(PreferenceUtil.getString(context, "USER_ID"));
        // Preference values are captured once, when the request is constructed; a token saved
        // later does not reach an existing request.
        getHeaders().setAuthorization(PreferenceUtil.getString(context, "AUTHORIZATION_TOKEN"));
    }

    /**
     * A non-static inner class, so each Headers holds a reference to its BaseRequest, and
     * serializing a Headers also serializes that outer object, which is why both implement
     * Serializable.
     */
    public class Headers implements Serializable {
        private String actorType;
        private String authorization;
        private String channelCode;
        private String clientCode;
        private String clientIp;
        private String deviceId;
        private String endChannelCode;
        private String functionCode;
        private String functionSubCode;
        private String locale;
        private String location;
        private String operationMode;
        /**
         * The only field the constructor never sets, so it stays null unless setRetryCount is
         * called.
         */
        private String retryCount;
        private String runMode;
        private String simNumber;
        private String stan;
        private String tenantCode;
        private String transmissionDatetime;
        private String userHandleType;
        private String userHandleValue;
        private String userId;

        public String getActorType() {
            return actorType;
        }

        public String getAuthorization() {
            return authorization;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getClientCode() {
            return clientCode;
        }

        public String getClientIp() {
            return clientIp;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getEndChannelCode() {
            return endChannelCode;
        }

        public String getFunctionCode() {
            return functionCode;
        }

        public String getFunctionSubCode() {
            return functionSubCode;
        }

        public String getLocale() {
            return locale;
        }

        public String getLocation() {
            return location;
        }

        public String getOperationMode() {
            return operationMode;
        }

        public String getRetryCount() {
            return retryCount;
        }

        public String getRunMode() {
            return runMode;
        }

        public String getSimNumber() {
            return simNumber;
        }

        public String getStan() {
            return stan;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public String getTransmissionDatetime() {
            return transmissionDatetime;
        }

        public String getUserHandleType() {
            return userHandleType;
        }

        public String getUserHandleValue() {
            return userHandleValue;
        }

        public String getUserId() {
            return userId;
        }

        public void setActorType(String actorType) {
            this.actorType = actorType;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEndChannelCode(String endChannelCode) {
            this.endChannelCode = endChannelCode;
        }

        public void setFunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }

        public void setFunctionSubCode(String functionSubCode) {
            this.functionSubCode = functionSubCode;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setOperationMode(String operationMode) {
            this.operationMode = operationMode;
        }

        public void setRetryCount(String retryCount) {
            this.retryCount = retryCount;
        }

        public void setRunMode(String runMode) {
            this.runMode = runMode;
        }

        public void setSimNumber(String simNumber) {
            this.simNumber = simNumber;
        }

        public void setStan(String stan) {
            this.stan = stan;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTransmissionDatetime(String transmissionDatetime) {
            this.transmissionDatetime = transmissionDatetime;
        }

        public void setUserHandleType(String userHandleType) {
            this.userHandleType = userHandleType;
        }

        public void setUserHandleValue(String userHandleValue) {
            this.userHandleValue = userHandleValue;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
