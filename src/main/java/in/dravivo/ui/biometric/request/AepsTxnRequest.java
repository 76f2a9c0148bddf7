/*
 * Defines the envelope for a transaction request and the value types nested inside it. A caller
 * builds DeviceMetaData and, if needed, CardAuthData, hands them to AadhaarAuthData, places that
 * in a Request along with amount, customer, bank and assistor details, and wraps the Request in
 * this class. Every type here implements Serializable, so the whole graph can pass through Java
 * serialization. Each type's toString runs a fresh Gson over it, so calling it on the wrapper
 * turns the entire tree into one JSON object. All the convenience constructors follow one rule: an
 * argument is stored only if it is non-empty or non-null, which leaves unset values null and
 * absent from the JSON.
 */
package in.dravivo.ui.biometric.request;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class AepsTxnRequest implements Serializable
{
    /**
     * The wrapper's only field, so its JSON is an object with a single request key holding
     * everything else.
     */
    private Request request;

    public Request getRequest()
    {
        return request;
    }

    public void setRequest(Request request)
    {
        this.request = request;
    }


    /**
     * The output differs from Request.toString by that extra outer level: here the fields sit
     * under request, while there they are at the top level.
     */
    @Override
    public String toString()
    {

        Gson gson = new Gson();
        return gson.toJson(this);

    }

    /**
     * Flat set of string fields plus two nested objects. Only four fields can be set through the
     * constructor; partnerId, bankId, beneficiary values, clientRefNumber, senderName,
     * operationMode and the others need setters afterwards.
     */
    public static class Request implements Serializable
    {



        private String partnerId;
        private String customerAccountType;

        private String beneficiaryIdType;
        private String beneficiaryIdValue;
        private String beneficiaryBankId;


        /**
         * Kept as a String, so no parsing, rounding or formatting happens here; "100.50" is sent
         * exactly as given.
         */
        private String transactionAmount;

        private String bankId;

        private String originalGatewayRRN;
        private String clientRefNumber;

        private String senderName;
        private String customerIdType;
        private String customerIdValue;

        private String operationMode;
        /**
         * Serialized as a nested object under assistorDetails, usually built by one of the
         * BasicActorAssistorDetails factories.
         */
        private BasicActorAssistorDetails assistorDetails;
        /**
         * Serialized as a nested object under aadhaarAuthData, carrying the encrypted biometric
         * payload and device metadata.
         */
        private AadhaarAuthData aadhaarAuthData;

        /**
         * The accessor name differs from the field: getAmount and setAmount read and write
         * transactionAmount, and the JSON key is transactionAmount, not amount.
         */
        public String getAmount()
        {
            return transactionAmount;
        }

        public String getBankId()
        {
            return bankId;
        }

        public String getCustomerAccountType()
        {
            return customerAccountType;
        }

        public String getCustomerIdType()
        {
            return customerIdType;
        }

        public String getCustomerIdValue() {
            return customerIdValue;
        }

        public String getOriginalGatewayRRN()
        {
            return originalGatewayRRN;
        }

        public String getPartnerId()
        {
            return partnerId;
        }

        public void setAmount(String amount)
        {
            this.transactionAmount = amount;
        }

        public void setBankId(String bankId)
        {
            this.bankId = bankId;
        }

        public void setCustomerAccountType(String customerAccountType)
        {
            this.customerAccountType = customerAccountType;
        }

        public void setCustomerIdType(String customerIdType)
        {
            this.customerIdType = customerIdType;
        }

        public void setCustomerIdValue(String customerIdValue) {
            this.customerIdValue = customerIdValue;
        }

        public void setOriginalGatewayRRN(String originalGatewayRRN)
        {
            this.originalGatewayRRN = originalGatewayRRN;
        }

        public void setPartnerId(String partnerId)
        {
            this.partnerId = partnerId;
        }

        public String getBeneficiaryBankId()
        {
            return beneficiaryBankId;
        }

        public String getBeneficiaryIdType()
        {
            return beneficiaryIdType;
        }

        public String getBeneficiaryIdValue()
        {
            return beneficiaryIdValue;
        }

        public void setBeneficiaryBankId(String beneficiaryBankId)
        {
            this.beneficiaryBankId = beneficiaryBankId;
        }

        public void setBeneficiaryIdType(String beneficiaryIdType)
        {
            this.beneficiaryIdType = beneficiaryIdType;
        }

        public void setBeneficiaryIdValue(String beneficiaryIdValue)
        {
            this.beneficiaryIdValue = beneficiaryIdValue;
        }

        public String getClientRefNumber() {
            return clientRefNumber;
        }

        public void setClientRefNumber(String clientRefNumber) {
            this.clientRefNumber = clientRefNumber;
        }

        public String getOperationMode() {
            return operationMode;
        }

        public void setOperationMode(String operationMode) {
            this.operationMode = operationMode;
        }

        public BasicActorAssistorDetails getAssistorDetails() {
            return assistorDetails;
        }

        public void setAssistorDetails(BasicActorAssistorDetails assistorDetails) {
            this.assistorDetails = assistorDetails;
        }

        public AadhaarAuthData getAadhaarAuthData() {
            return aadhaarAuthData;
        }

        public void setAadhaarAuthData(AadhaarAuthData aadhaarAuthData) {
            this.aadhaarAuthData = aadhaarAuthData;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        @Override
        public String toString()
        {

            Gson gson = new Gson();
            return gson.toJson(this);

        }

        /**
         * Each argument passes the same emptiness check as the other constructors. For example, a
         * null or "" transactionAmount leaves the field null, and the resulting JSON has no
         * transactionAmount key.
         */
        public Request(String transactionAmount, String customerIdType, String customerIdValue, AadhaarAuthData aadhaarAuthData)
        {


            if(!TextUtils.isEmpty(transactionAmount))
            {
                setAmount(transactionAmount);
            }

            if(!TextUtils.isEmpty(customerIdType))
            {
                setCustomerIdType(customerIdType);
            }


            if(!TextUtils.isEmpty(customerIdValue))
            {
                setCustomerIdValue(customerIdValue);
            }


            if(aadhaarAuthData != null)
            {
                setAadhaarAuthData(aadhaarAuthData);
            }
        }

        /**
         * Leaves every field null, for building the request entirely through setters.
         */
        public Request() {
        }
    }

    /**
     * Device and location details referenced from AadhaarAuthData. client_public_ip keeps its
     * underscored spelling in the accessors as well as in the JSON key.
     */
    public static class DeviceMetaData implements Serializable
    {



        private String deviceIdentifier;
        private String locationType;
        private String locationValue;
        private String fingerPrintDeviceCode;
        private String irisDeviceCode;
        private String uniqueDeviceCode;
        private String deviceVendorName;
        private String client_public_ip;

        public String getClient_public_ip() {
            return client_public_ip;
        }

        public void setClient_public_ip(String client_public_ip) {
            this.client_public_ip = client_public_ip;
        }

        public String getDeviceIdentifier()
        {
            return deviceIdentifier;
        }

        public String getDeviceVendorName()
        {
            return deviceVendorName;
        }

        public String getFingerPrintDeviceCode()
        {
            return fingerPrintDeviceCode;
        }

        public String getIrisDeviceCode()
        {
            return irisDeviceCode;
        }

        public String getLocationType()
        {
            return locationType;
        }

        public String getLocationValue()
        {
            return locationValue;
        }

        public String getUniqueDeviceCode()
        {
            return uniqueDeviceCode;
        }

        public void setDeviceIdentifier(String deviceIdentifier)
        {
            this.deviceIdentifier = deviceIdentifier;

        }

        public void setDeviceVendorName(String deviceVendorName)
        {
            this.deviceVendorName = deviceVendorName;

        }

        public void setFingerPrintDeviceCode(String fingerPrintDeviceCode)
        {
            this.fingerPrintDeviceCode = fingerPrintDeviceCode;

        }

        public void setIrisDeviceCode(String irisDeviceCode)
        {
            this.irisDeviceCode = irisDeviceCode;

        }

        public void setLocationType(String locationType)
        {
            this.locationType = locationType;

        }

        public void setLocationValue(String locationValue)
        {
            this.locationValue = locationValue;

        }

        public void setUniqueDeviceCode(String uniqueDeviceCode)
        {
            this.uniqueDeviceCode = uniqueDeviceCode;

        }

        /**
         * Arguments are stored under matching names, except that the last two both target
         * uniqueDeviceCode. The field is set from uniqueDeviceCode first and is then overwritten
         * by uniqueDeviceCode1 when that is non-empty. So with "A" and "B" it ends as "B", and
         * with "A" and "" it stays "A". locationValue comes before locationType in the argument
         * list, so positions must be matched with care. deviceIdentifier and deviceVendorName are
         * not among the arguments and stay null unless set later.
         */
        public DeviceMetaData(String locationValue, String locationType, String fingerPrintDeviceCode, String client_public_ip, String irisDeviceCode, String uniqueDeviceCode, String uniqueDeviceCode1)
        {


            if(!TextUtils.isEmpty(locationValue))
            {
                setLocationValue(locationValue);
            }

            if(!TextUtils.isEmpty(locationType))
            {
                setLocationType(locationType);
            }

            if(!TextUtils.isEmpty(fingerPrintDeviceCode))
            {
                setFingerPrintDeviceCode(fingerPrintDeviceCode);
            }


            if(!TextUtils.isEmpty(client_public_ip))
            {
                setClient_public_ip(client_public_ip);
            }


            if(!TextUtils.isEmpty(irisDeviceCode))
            {
                setIrisDeviceCode(irisDeviceCode);
            }

            if(!TextUtils.isEmpty(uniqueDeviceCode))
            {
                setUniqueDeviceCode(uniqueDeviceCode);
            }

            if(!TextUtils.isEmpty(uniqueDeviceCode1))
            {
                setUniqueDeviceCode(uniqueDeviceCode1);
            }

        }

        /**
         * Empty constructor for building DeviceMetaData entirely through setters.
         */
        public DeviceMetaData()
        {
        }

        @Override
        public String toString()
        {

            Gson gson = new Gson();
            return gson.toJson(this);

        }

    }


    /**
     * Card-based authentication values: an encrypted PIN block, encrypted track-2 data and a PED
     * serial number. Its only constructor takes all three.
     */
    public static class CardAuthData implements Serializable {

        private String encPinBlock;
        private String encTrack2;
        private String pedSerialNumber;


        public String getEncPinBlock() {
            return encPinBlock;
        }

        public void setEncPinBlock(String encPinBlock) {
            this.encPinBlock = encPinBlock;
        }

        public String getEncTrack2() {
            return encTrack2;
        }

        public void setEncTrack2(String encTrack2) {
            this.encTrack2 = encTrack2;
        }

        public String getPedSerialNumber() {
            return pedSerialNumber;
        }

        public void setPedSerialNumber(String pedSerialNumber) {
            this.pedSerialNumber = pedSerialNumber;
        }

        /**
         * Empty or null arguments are skipped, so a card object built with only encTrack2
         * serializes with just that one key.
         */
        public CardAuthData(String encPinBlock, String encTrack2, String pedSerialNumber) {

            if (!TextUtils.isEmpty(encPinBlock)) {
                setEncPinBlock(encPinBlock);
            }

            if (!TextUtils.isEmpty(encTrack2)) {
                setEncTrack2(encTrack2);
            }


            if (!TextUtils.isEmpty(pedSerialNumber)) {
                setPedSerialNumber(pedSerialNumber);
            }
        }

        @Override
        public String toString() {

            Gson gson = new Gson();
            return gson.toJson(this);

        }
    }
}
