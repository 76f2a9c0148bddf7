/*
 * Builds the body of an eKYC call, using Gson annotations to map Java fields to snake_case JSON
 * keys. The outer request owns one Request, created by a field initializer, and fills it through
 * two entry points. setAssitorDetailsInRequest stores the assistor details, and setDataInRequest
 * writes seven fields in one pass through Request's package-private static assign methods. The two
 * entry points touch separate fields, so they can be called in either order, and each repeated
 * call overwrites the earlier values. Devicemetadata and Rdserviceparameters are standalone static
 * holders for device and RD service values; Request has no field of their types.
 */
package in.dravivo.network.requests;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.dravivo.network.base.BaseRequest;
import in.dravivo.ui.biometric.request.AadhaarAuthData;
import in.dravivo.ui.biometric.request.BasicActorAssistorDetails;

public class AepsEkycRequest
        extends BaseRequest
{
    /**
     * Initialized at declaration, so the Request exists before the constructor body runs. With no
     * setter for this field, getRequest() never returns null.
     */
    private Request request = new Request();


    public Request getRequest()
    {
        return this.request;
    }





    public AepsEkycRequest(Context context)
    {
        super(context);
    }
    /**
     * Stores the reference that is passed in, so later changes to that details object show up in
     * the request. Passing null clears the field.
     */
    public void setAssitorDetailsInRequest(BasicActorAssistorDetails details){
        Request.assignAssistorDetails(request, details);

    }



    /**
     * Writes seven values into the Request in a fixed order: operation mode, partner id, auth
     * data, value date, the two reference numbers, then agent id. Object arguments are stored by
     * reference, and a null String argument simply clears its field.
     */
    public void setDataInRequest(String operationMode,String partnerId, AadhaarAuthData aadhaarAuthData,Long
            transactionValueDate,String clientRefNumber,String dravivoRefNumber,String agentId){


        Request.assignOperationMode(request, operationMode);
        Request.assignPartnerId(request, partnerId);
        Request.assignAadhaarAuthData(request, aadhaarAuthData);
        // Long.toString gives the decimal text, so 12345L is stored as "12345". A null
        // transactionValueDate throws NullPointerException here, after the first three fields have
        // already been written, which leaves the request partly updated.
        Request.assignTransactionValueDate(request, transactionValueDate.toString());
        Request.assignClientRefNumber(request, clientRefNumber);
        Request.assignDravivoRefNumber(request, dravivoRefNumber);
        Request.assignAgentId(request, agentId);




    }





    public static class Devicemetadata {
        @SerializedName("device_identifier")
        private String device_identifier;
        @Expose
        @SerializedName("device_vendor_name")
        private String device_vendor_name;
        @Expose
        @SerializedName("finger_print_device_code")
        private String finger_print_device_code;
        @Expose
        @SerializedName("iris_device_code")
        private String iris_device_code;
        @Expose
        @SerializedName("location_type")
        private String location_type;
        @Expose
        @SerializedName("location_value")
        private String location_value;
        @Expose
        @SerializedName("client_public_ip")
        private String client_public_ip;
        @Expose
        @SerializedName("unique_device_code")
        private String unique_device_code;

        public Devicemetadata() {
        }

        public String getDevice_identifier() {
            return this.device_identifier;
        }

        public String getDevice_vendor_name() {
            return this.device_vendor_name;
        }

        public String getFinger_print_device_code() {
            return this.finger_print_device_code;
        }

        public String getIris_device_code() {
            return this.iris_device_code;
        }

        public String getLocation_type() {
            return this.location_type;
        }

        public String getLocation_value() {
            return this.location_value;
        }

        public String getUnique_device_code() {
            return this.unique_device_code;
        }

        public void setDevice_identifier(String device_identifier) {
            this.device_identifier = device_identifier;
        }

        public void setDevice_vendor_name(String device_vendor_name) {
            this.device_vendor_name = device_vendor_name;
        }

        public void setFinger_print_device_code(String finger_print_device_code) {
            this.finger_print_device_code = finger_print_device_code;
        }

        public void setIris_device_code(String iris_device_code) {
            this.iris_device_code = iris_device_code;
        }

        public void setLocation_type(String location_type) {
            this.location_type = location_type;
        }

        public void setLocation_value(String location_value) {
            this.location_value = location_value;
        }

        public void setUnique_device_code(String unique_device_code) {
            this.unique_device_code = unique_device_code;
        }
    }


    /**
     * Holds RD service values as Strings under the JSON keys rdsId, rdsVer, dpId, mc, mi and dc,
     * some of which differ in case from the Java field names. The getters and setters are plain
     * pass-throughs.
     */
    public static class Rdserviceparameters{

        @Expose
        @SerializedName("rdsId")
        private String rdsid;
        @Expose
        @SerializedName("rdsVer")
        private String rdsver;
        @Expose
        @SerializedName("dpId")
        private String dpid;
        @Expose
        @SerializedName("mc")
        private String mc;
        @Expose
        @SerializedName("mi")
        private String mi;
        @Expose
        @SerializedName("dc")
        private String dc;

        public String getRdsid() {
            return this.rdsid;
        }

        public String getRdsver() {
            return this.rdsver;
        }

        public String getDpid() {
            return this.dpid;
        }

        public String getMc() {
            return this.mc;
        }

        public String getMi() {
            return this.mi;
        }

        public String getDc() {
            return this.dc;
        }

        public void setRdsid(String rdsid) {
            this.rdsid = rdsid;
        }

        public void setRdsver(String rdsver) {
            this.rdsver = rdsver;
        }

        public void setDpid(String dpid) {
            this.dpid = dpid;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public void setMi(String mi) {
            this.mi = mi;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }
    }

    /**
     * The static assign methods below take the target instance as a parameter. The outer class
     * passes its own request field to them.
     */
    public static class Request
    {

        @Expose @SerializedName("operation_mode")
        private String operation_mode;


        @Expose @SerializedName("partner_id")
        private String partner_id;

        @Expose @SerializedName("transaction_value_date")
        private String transaction_value_date;

        @Expose @SerializedName("client_ref_number")
        private String client_ref_number;

        @Expose @SerializedName("dravivo_ref_number")
        private String dravivo_ref_number;

        @Expose @SerializedName("agent_id")
        private String agentId;

        @SerializedName("aadhaar_number")
        private String aadhaar_number;

        @SerializedName("aadhaar_type")
        private String aadhaar_type;

        @SerializedName("finger_type")
        private String finger_type;

        @SerializedName("kyc_token")
        private String kyc_token;

        @SerializedName("wadh_value")
        private String wadh_value;

        private BasicActorAssistorDetails assistorDetails;
        private AadhaarAuthData aadhaar_auth_data;


        /**
         * Some accessors come in pairs over the same field. getAadhaarAuthData and
         * getAadhaar_auth_data both read aadhaar_auth_data, and getTransactionValueDate and
         * getTransaction_value_date both read transaction_value_date.
         */
        public String getAgentId()
        {
            return this.agentId;
        }

        public AadhaarAuthData getAadhaarAuthData()
        {
            return this.aadhaar_auth_data;
        }

        public String getOperation_mode() { return this.operation_mode; }
        public String getPartner_id() { return this.partner_id; }
        public String getFinger_type() { return finger_type; }
        public String getWadh_value() {
            return wadh_value;
        }

        public String getKyc_token() {
            return this.kyc_token;
        }
        public String getAadhaar_type() { return this.aadhaar_type; }
        public String getAadhaar_number() { return this.aadhaar_number; }

        public String getTransactionValueDate()
        {
            return this.transaction_value_date;
        }

        public String getClient_ref_number()
        {
            return this.client_ref_number;
        }
        public String getDravivo_ref_number()
        {
            return this.dravivo_ref_number;
        }

        public BasicActorAssistorDetails getAssistorDetails()
        {
            return this.assistorDetails;
        }

        public String getTransaction_value_date()
        {
            return this.transaction_value_date;
        }
        public AadhaarAuthData getAadhaar_auth_data()
        {
            return this.aadhaar_auth_data;
        }


        // Static field setters used by the enclosing request class
        static void assignAadhaarAuthData(Request request, AadhaarAuthData aadhaarAuthData) {
            request.aadhaar_auth_data=aadhaarAuthData;
        }

        /**
         * Each assign method is package-private and writes one field of the given instance
         * directly. The outer class's two entry points go through these methods, while outside
         * callers use the public setters below, which write the same fields.
         */
        static void assignAgentId(Request request, String agentId) {
            request.agentId=agentId;
        }

        static void assignAssistorDetails(Request request, BasicActorAssistorDetails assistorDetails) {
            request.assistorDetails=assistorDetails;
        }

        static void assignClientRefNumber(Request request, String clientRefNumber) {
            request.client_ref_number=clientRefNumber;
        }

        static void assignDravivoRefNumber(Request request, String dravivoRefNumber) {
            request.dravivo_ref_number=dravivoRefNumber;
        }
        static void assignTransactionValueDate(Request request, String transactionValueDate) {
            request.transaction_value_date=transactionValueDate;
        }
        static void assignOperationMode(Request request, String operationMode) {
            request.operation_mode=operationMode;
        }
        static void assignPartnerId(Request request, String partnerId) {
            request.partner_id=partnerId;
        }
        /**
         * This setter, setAadhaar_auth_data and assignAadhaarAuthData all write the same field, so
         * whichever runs last wins.
         */
        public void setAadhaarAuthData(AadhaarAuthData aadhaar_auth_data) {
            this.aadhaar_auth_data = aadhaar_auth_data;
        }


        public void setAadhaar_auth_data(AadhaarAuthData aadhaar_auth_data) {
            this.aadhaar_auth_data = aadhaar_auth_data;
        }

        /**
         * aadhaar_number, aadhaar_type, finger_type, kyc_token and wadh_value are set only through
         * these public setters. setDataInRequest leaves them untouched, so they keep any earlier
         * value or stay null.
         */
        public void setAadhaar_number(String aadhaar_number) {
            this.aadhaar_number = aadhaar_number;
        }

        public void setAadhaar_type(String aadhaar_type) {
            this.aadhaar_type = aadhaar_type;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setAssistorDetails(BasicActorAssistorDetails assistorDetails) {
            this.assistorDetails = assistorDetails;
        }

        public void setClient_ref_number(String client_ref_number) {
            this.client_ref_number = client_ref_number;
        }

        public void setFinger_type(String finger_type) {
            this.finger_type = finger_type;
        }

        public void setKyc_token(String kyc_token) {
            this.kyc_token = kyc_token;
        }

        public void setDravivo_ref_number(String dravivo_ref_number) {
            this.dravivo_ref_number = dravivo_ref_number;
        }

        public void setOperation_mode(String operation_mode) {
            this.operation_mode = operation_mode;
        }

        public void setPartner_id(String partner_id) {
            this.partner_id = partner_id;
        }

        /**
         * Both this method and setTransaction_value_date overwrite the string that
         * setDataInRequest builds from its Long argument. A later call replaces it with text in
         * whatever format the caller passes.
         */
        public void setTransactionValueDate(String transaction_value_date) {
            this.transaction_value_date = transaction_value_date;
        }

        public void setTransaction_value_date(String transaction_value_date) {
            this.transaction_value_date = transaction_value_date;
        }

        public void setWadh_value(String wadh_value) {
            this.wadh_value = wadh_value;
        }
    }

}
