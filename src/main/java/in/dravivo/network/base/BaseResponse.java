/*
 * Gives the reply classes that extend it the shared status block, which Gson maps from the JSON
 * key response_status. Subclasses add their own payload fields, and callers read the code, message
 * and status through getResponseStatus().
 */
package in.dravivo.network.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Common part of every gateway reply: {"response_status":{"code":..,"message":..,"status":..}}. */
public class BaseResponse implements Serializable {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Serializable like its outer class, so a whole reply, status included, can be put in an
     * Intent or Bundle.
     */
    public static class ResponseStatus implements Serializable {
        /**
         * Stays 0 when the JSON has no code, and message and status stay null, because Gson leaves
         * absent fields at their defaults.
         */
        private int code;
        private String message;
        private String status;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
