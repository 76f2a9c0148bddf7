/*
 * Holds the request data for a transaction as plain value objects that are turned into JSON with
 * Gson. AepsTxnRequest wraps one Request, which carries the amount, the customer and beneficiary
 * identifiers, Aadhaar authentication data and assistor details. DeviceMetaData and CardAuthData
 * are sibling holders for device, location and card values. Each convenience constructor copies an
 * argument only when it is non-null and non-empty, so skipped values stay null. Each toString
 * builds a fresh Gson and writes the object's fields as JSON.
 */
package in.dravivo.network.requests;

import android.text.TextUtils;

import com.google.gson.Gson;

import in.dravivo.ui.biometric.request.AadhaarAuthData;
import in.dravivo.ui.biometric.request.BasicActorAssistorDetails;

import java.io.Serializable;

/**
 * The only field is the nested Request, so the JSON has the form {"request":{...}}, or {} while
 * request is null.
 */
public class AepsTxnRequest implements Serializable {

    private Request request;

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        // Gson reads fields by reflection rather than through getters, so the nested Request is
        // written from its own fields and Request.toString is not called. With Gson's default
        // settings, null fields are left out of the output.
        Gson gson = new Gson();
        String jsonString = gson.toJson(this);
        return jsonString;
    }

    public static class Request implements Serializable {
        /**
         * The JSON key comes from this field name, transactionAmount, even though the accessors
         * are getAmount and setAmount, so renaming the field changes the key that is sent.
         */
        private String transactionAmount;
        private String customerIdType;
        private String customerIdValue;
        /**
         * Java serialization of a Request also writes this object and assistorDetails, which
         * requires their classes to be serializable as well.
         */
        private AadhaarAuthData aadhaarAuthData;
        private String bankId;
        private String customerAccountType;
        private String beneficiaryIdType;
        private String beneficiaryIdValue;
        private String senderName;
        private String partnerId;
        private String operationMode;
        private String clientRefNumber;
        private String originalGatewayRRN;
        private String beneficiaryBankId;
        private BasicActorAssistorDetails assistorDetails;

        /**
         * Sets only the four core fields; every other field starts null and is filled through its
         * setter. Each argument is copied only if it is non-empty. For example, new Request("",
         * "T", "V", null) leaves transactionAmount and aadhaarAuthData null, and Gson then omits
         * both keys.
         */
        public Request(String txnAmount, String idType, String idVal, AadhaarAuthData aAuthData) {
            if (!TextUtils.isEmpty(txnAmount))
                setAmount(txnAmount);
            if (!TextUtils.isEmpty(idType))
                setCustomerIdType(idType);
            if (!TextUtils.isEmpty(idVal))
                setCustomerIdValue(idVal);
            if (aAuthData != null)
                setAadhaarAuthData(aAuthData);

        }

        /**
         * Leaves every field null, for callers that fill the request through setters alone. It
         * also gives Gson a no-argument constructor to use when reading JSON back into a Request.
         */
        public Request(){

        }

        public AadhaarAuthData getAadhaarAuthData() {
            return aadhaarAuthData;
        }

        public String getAmount() {
            return transactionAmount;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBeneficiaryBankId() {
            return beneficiaryBankId;
        }

        public String getBeneficiaryIdType() {
            return beneficiaryIdType;
        }

        public String getBeneficiaryIdValue() {
            return beneficiaryIdValue;
        }

        public String getClientRefNumber() {
            return clientRefNumber;
        }

        public String getCustomerAccountType() {
            return customerAccountType;
        }

        public String getCustomerIdType() {
            return customerIdType;
        }

        public String getCustomerIdValue() {
            return customerIdValue;
        }

        public String getOperationMode() {
            return operationMode;
        }

        public String getOriginalGatewayRRN() {
            return originalGatewayRRN;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setAadhaarAuthData(AadhaarAuthData aadhaarAuthData) {
            this.aadhaarAuthData = aadhaarAuthData;
        }

        /**
         * Writes transactionAmount; the four-argument constructor routes its txnAmount argument
         * through here.
         */
        public void setAmount(String amount) {
            this.transactionAmount = amount;
        }
        public BasicActorAssistorDetails getAssistorDetails() {
            return assistorDetails;
        }

        public void setAssistorDetails(BasicActorAssistorDetails assistorDetails) {
            this.assistorDetails = assistorDetails;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBeneficiaryBankId(String beneficiaryBankId) {
            this.beneficiaryBankId = beneficiaryBankId;
        }

        public void setBeneficiaryIdType(String beneficiaryIdType) {
            this.beneficiaryIdType = beneficiaryIdType;
        }

        public void setBeneficiaryIdValue(String beneficiaryIdValue) {
            this.beneficiaryIdValue = beneficiaryIdValue;
        }

        public void setClientRefNumber(String clientRefNumber) {
            this.clientRefNumber = clientRefNumber;
        }

        public void setCustomerAccountType(String customerAccountType) {
            this.customerAccountType = customerAccountType;
        }

        public void setCustomerIdType(String customerIdType) {
            this.customerIdType = customerIdType;
        }

        public void setCustomerIdValue(String customerIdValue) {
            this.customerIdValue = customerIdValue;
        }

        public void setOperationMode(String operationaMode) {
            this.operationMode = operationaMode;
        }

        public void setOriginalGatewayRRN(String originalGatewayRRN) {
            this.originalGatewayRRN = originalGatewayRRN;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        @Override
        public String toString() {
            // Produces only this Request's fields, without the outer "request" wrapper, so the
            // output matches the inner object of AepsTxnRequest.toString.
            Gson gson = new Gson();
            String jsonString = gson.toJson(this);
            return jsonString;
        }
    }

    /**
     * Holds device and location details as flat strings in the same style as Request;
     * AepsTxnRequest has no field of this type.
     */
    public static class DeviceMetaData implements Serializable {
        private String clientPublicIP;
        private String deviceVendorName;
        private String fingerPrintDeviceCode;
        private String irisDeviceCode;
        private String locationType;
        private String locationValue;
        private String uniqueDeviceCode;

        /**
         * The parameter order (location value, location type, fingerprint code, IP, iris code,
         * unique code) differs from the field order, so arguments must be matched by position with
         * care. deviceVendorName is never set here and stays null until setDeviceVendorName is
         * called. Empty or null arguments leave their field null.
         */
        public DeviceMetaData(String lValue, String lType, String fPcode, String cIp, String irisCode, String uniqCode) {
            if (!TextUtils.isEmpty(lValue))
                setLocationValue(lValue);
            if (!TextUtils.isEmpty(lType))
                setLocationType(lType);
            if (!TextUtils.isEmpty(fPcode))
                setFingerPrintDeviceCode(fPcode);
            if (!TextUtils.isEmpty(cIp))
                setClientPublicIP(cIp);
            if (!TextUtils.isEmpty(irisCode))
                setIrisDeviceCode(irisCode);
            if (!TextUtils.isEmpty(uniqCode))
                setUniqueDeviceCode(uniqCode);

        }

        /**
         * All fields start null, for use when every value is assigned through setters.
         */
        public DeviceMetaData(){

        }

        public String getClientPublicIP() {
            return clientPublicIP;
        }

        public String getDeviceVendorName() {
            return deviceVendorName;
        }

        public String getFingerPrintDeviceCode() {
            return fingerPrintDeviceCode;
        }

        public String getIrisDeviceCode() {
            return irisDeviceCode;
        }

        public String getLocationType() {
            return locationType;
        }

        public String getLocationValue() {
            return locationValue;
        }

        public String getUniqueDeviceCode() {
            return uniqueDeviceCode;
        }

        public void setClientPublicIP(String clientPublicIP) {
            this.clientPublicIP = clientPublicIP;
        }

        public void setDeviceVendorName(String deviceVendorName) {
            this.deviceVendorName = deviceVendorName;
        }

        public void setFingerPrintDeviceCode(String fingerPrintDeviceCode) {
            this.fingerPrintDeviceCode = fingerPrintDeviceCode;
        }

        public void setIrisDeviceCode(String irisDeviceCode) {
            this.irisDeviceCode = irisDeviceCode;
        }

        public void setLocationType(String locationType) {
            this.locationType = locationType;
        }

        public void setLocationValue(String locationValue) {
            this.locationValue = locationValue;
        }

        public void setUniqueDeviceCode(String uniqueDeviceCode) {
            this.uniqueDeviceCode = uniqueDeviceCode;
        }

        @Override
        public String toString() {
            // A new Gson is built on each call, and the output carries only the fields that are
            // non-null.
            Gson gson = new Gson();
            String jsonString = gson.toJson(this);
            return jsonString;
        }
    }

    /**
     * Holds the strings encPinBlock, encTrack2 and pedSerialNumber. Unlike the other classes here,
     * it does not implement Serializable and has no no-argument constructor, so every instance
     * created in code goes through the three-argument constructor.
     */
    public static class CardAuthData {
        private String encPinBlock;
        private String encTrack2;
        private String pedSerialNumber;

        /**
         * Follows the same rule as the other constructors: a null or empty argument leaves its
         * field null. For example, supplying only Track2 yields JSON without the encPinBlock and
         * pedSerialNumber keys.
         */
        public CardAuthData(String pinBlock,String Track2,String serialNumber){

            if(!TextUtils.isEmpty(pinBlock))
                setEncPinBlock(pinBlock);
            if(!TextUtils.isEmpty(Track2))
                setEncTrack2(Track2);
            if(!TextUtils.isEmpty(serialNumber))
                setPedSerialNumber(serialNumber);
        }

        public String getEncPinBlock() {
            return encPinBlock;
        }

        public String getEncTrack2() {
            return encTrack2;
        }

        public String getPedSerialNumber() {
            return pedSerialNumber;
        }

        public void setEncPinBlock(String encPinBlock) {
            this.encPinBlock = encPinBlock;
        }

        public void setEncTrack2(String encTrack2) {
            this.encTrack2 = encTrack2;
        }

        public void setPedSerialNumber(String pedSerialNumber) {
            this.pedSerialNumber = pedSerialNumber;
        }

        @Override
        public String toString() {
            Gson gson = new Gson();
            String jsonString = gson.toJson(this);
            return jsonString;
        }
    }
}
