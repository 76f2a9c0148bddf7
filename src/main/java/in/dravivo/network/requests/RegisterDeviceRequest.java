/*
 * Carries the input for registering a device. A BaseRequest bound to a Context owns one nested
 * Request holding the device identity (serial number, manufacturer, model), a handle type and
 * value, and an otp, all plain strings that callers fill through getRequest() setters. The file
 * also declares an InventoryDetails holder for OS and app version strings.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class RegisterDeviceRequest extends BaseRequest {

    public RegisterDeviceRequest(Context context) {
        super(context);
    }

    /**
     * Package-private, so classes outside in.dravivo.network.requests reach it only through
     * getRequest() and setRequest().
     */
    Request request = new Request();

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Inner class; all six fields start null and stay so until their setters run.
     */
    public class Request {
        private String serialNumber;
        private String manufacturer;
        private String model;
        private String handleType;
        private String handleValue;
        private String otp;

        public String getHandleType() {
            return handleType;
        }

        public String getHandleValue() {
            return handleValue;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getModel() {
            return model;
        }

        public String getOtp() {
            return otp;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public void setHandleValue(String handleValue) {
            this.handleValue = handleValue;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }


    /**
     * Inner class pairing an OS version with an app version; a new instance needs an enclosing
     * RegisterDeviceRequest, as in outer.new InventoryDetails().
     */
    public class InventoryDetails {
        private String osVersion;
        private String apkVersion;

        public String getApkVersion() {
            return apkVersion;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public void setApkVersion(String apkVersion) {
            this.apkVersion = apkVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }
    }
}
