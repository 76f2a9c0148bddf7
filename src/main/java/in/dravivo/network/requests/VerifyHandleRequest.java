/*
 * Holds the input for verifying a handle on a device. A BaseRequest tied to a Context wraps a
 * Request with a handle type and value, an otp, the device serial number, manufacturer and model,
 * plus a nested InventoryDetails with OS and app version strings. InventoryDetails is created with
 * the Request, so callers can set the versions through getRequest().getInventoryDetails() right
 * away.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

public class VerifyHandleRequest extends BaseRequest {

    public VerifyHandleRequest(Context context) {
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

        private String handleType;

        private String manufacturer;

        private String handleValue;

        /**
         * Its accessors are spelled getOTP and setOTP, unlike getOtp and setOtp in the other
         * request classes.
         */
        private String otp;

        private String serialNumber;

        private String model;

        /**
         * Non-null from the start; replacing it through setInventoryDetails discards any version
         * values set earlier.
         */
        private InventoryDetails inventoryDetails = new InventoryDetails();

        public String getHandleType() {
            return handleType;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        public String getHandleValue() {
            return handleValue;
        }

        public void setHandleValue(String handleValue) {
            this.handleValue = handleValue;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getOTP() {
            return otp;
        }

        public void setOTP(String otp) {
            this.otp = otp;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public InventoryDetails getInventoryDetails() {
            return inventoryDetails;
        }

        public void setInventoryDetails(InventoryDetails inventoryDetails) {
            this.inventoryDetails = inventoryDetails;
        }
    }

    /**
     * Inner class distinct from RegisterDeviceRequest.InventoryDetails, even though both have the
     * same two fields; a new instance needs an enclosing VerifyHandleRequest.
     */
    public class InventoryDetails {

        private String osVersion;

        private String apkVersion;

        public String getOsVersion() {
            return osVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public String getApkVersion() {
            return apkVersion;
        }

        public void setApkVersion(String apkVersion) {
            this.apkVersion = apkVersion;
        }
    }
}
