/*
 * Holds the Aadhaar-side authentication payload of a transaction request. It carries an encrypted
 * PID block with its HMAC, session key, certificate identifier and timestamp, plus device
 * metadata, optional card data and a nested group of RD service parameters. The eight-argument
 * constructor stores only non-empty strings and non-null objects, so anything left out stays null.
 * toString hands the object to Gson, whose default settings skip null fields, so omitted values
 * are absent from the JSON rather than present as empty strings. Several fields have two accessor
 * pairs, a camel-case one and one spelled like the underscored field, and both pairs read and
 * write the same field.
 */
package in.dravivo.ui.biometric.request;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class AadhaarAuthData implements Serializable
{

    /**
     * aadhaarNumber, kycToken, aadhaarType, fingerType, wadhValue, rd_service_enabled and
     * RdServiceParameters are never touched by the constructor; they only get values through their
     * setters.
     */
    private String aadhaarNumber;
    private String kycToken;
    /**
     * With no naming policy configured, Gson uses field names as JSON keys, so these underscored
     * names are the keys toString emits; renaming a field changes the key it is sent under.
     */
    private String encrypted_pid;
    private String encrypted_hmac;
    private String pid_ts;

    /**
     * Kept as a String rather than a boolean, so whatever text is set goes into the JSON
     * unchanged.
     */
    private String rd_service_enabled;
    private AepsTxnRequest.CardAuthData cardAuthData;

    /**
     * The field shares its name with the nested type, and Gson emits it under the key
     * RdServiceParameters with the capital letter.
     */
    private RdServiceParameters RdServiceParameters;

    private String certificateIdentifier;
    private String sessionKey;


    private String aadhaarType;

    private String pid_type;
    private AepsTxnRequest.DeviceMetaData deviceMetaData;
    private String fingerType;
    private String wadhValue;

    public String getFingerType() {
        return fingerType;
    }

    public void setFingerType(String fingerType) {
        this.fingerType = fingerType;
    }

    public String getWadhValue() {
        return wadhValue;
    }

    public void setWadhValue(String wadhValue) {
        this.wadhValue = wadhValue;
    }

    public String getAadhaarType() {
        return aadhaarType;
    }

    public void setAadhaarType(String aadhaarType) {
        this.aadhaarType = aadhaarType;
    }

    public String getCertificateIdentifier()
    {
        return certificateIdentifier;
    }

    public String getEncryptedHMAC()
    {
        return encrypted_hmac;
    }

    public String getEncryptedPID()
    {
        return encrypted_pid;
    }

    public String getKycToken()
    {
        return kycToken;
    }


    public String getPidTs()
    {
        return pid_ts;
    }

    public String getSessionKey()
    {
        return sessionKey;
    }

    public void setCertificateIdentifier(String certificateIdentifier)
    {
        this.certificateIdentifier = certificateIdentifier;
    }

    public void setEncryptedHMAC(String encryptedHMAC)
    {
        this.encrypted_hmac = encryptedHMAC;

    }

    public void setEncryptedPID(String encryptedPID)
    {
        this.encrypted_pid = encryptedPID;

    }

    public void setKycToken(String kycToken)
    {
        this.kycToken = kycToken;

    }


    public void setPidTs(String pidTs)
    {
        this.pid_ts = pidTs;

    }

    public void setSessionKey(String sessionKey)
    {
        this.sessionKey = sessionKey;
    }

    /**
     * @return The aadhaarNumber
     */
    public String getAadhaarNumber()
    {
        return aadhaarNumber;
    }

    /**
     * @param aadhaarNumber The aadhaarNumber
     */
    public void setAadhaarNumber(String aadhaarNumber)
    {
        this.aadhaarNumber = aadhaarNumber;
    }

    public AepsTxnRequest.DeviceMetaData getDeviceMetaData()
    {
        return deviceMetaData;
    }

    public void setDeviceMetaData(AepsTxnRequest.DeviceMetaData deviceMetaData)
    {
        this.deviceMetaData = deviceMetaData;
    }



    public String getPidType()
    {
        return pid_type;
    }

    public void setPidType(String pidType)
    {
        this.pid_type = pidType;
    }

    public AepsTxnRequest.CardAuthData getCardAuthData()
    {
        return cardAuthData;
    }

    public void setCardAuthData(AepsTxnRequest.CardAuthData cardAuthData)
    {
        this.cardAuthData = cardAuthData;
    }

    /**
     * Each argument is stored only when usable. TextUtils.isEmpty treats null and "" alike, so
     * passing "" as sessionKey leaves sessionKey null, and the JSON then has no sessionKey key at
     * all. No argument is required; with every argument null or empty, the result matches the
     * no-argument constructor.
     */
    public AadhaarAuthData(String pidType, AepsTxnRequest.DeviceMetaData deviceMetaData, String encryptedPID, String certificateIdentifier, String sessionKey, AepsTxnRequest.CardAuthData cardAuthData, String pidTs, String encryptedHMAC)
    {


        if(!TextUtils.isEmpty(pidType))
        {
            setPidType(pidType);
        }

        if(deviceMetaData != null)
        {
            setDeviceMetaData(deviceMetaData);
        }

        if(!TextUtils.isEmpty(encryptedPID))
        {
            setEncryptedPID(encryptedPID);
        }

        if(!TextUtils.isEmpty(certificateIdentifier))
        {
            setCertificateIdentifier(certificateIdentifier);
        }

        if(!TextUtils.isEmpty(sessionKey))
        {
            setSessionKey(sessionKey);
        }


        if(cardAuthData != null)
        {
            setCardAuthData(cardAuthData);
        }


        if(!TextUtils.isEmpty(pidTs))
        {
            setPidTs(pidTs);
        }

        if(!TextUtils.isEmpty(encryptedHMAC))
        {
            setEncryptedHMAC(encryptedHMAC);
        }


    }

    public in.dravivo.ui.biometric.request.AadhaarAuthData.RdServiceParameters getRdServiceParameters() {
        return RdServiceParameters;
    }

    public void setRdServiceParameters(in.dravivo.ui.biometric.request.AadhaarAuthData.RdServiceParameters rdServiceParameters) {
        RdServiceParameters = rdServiceParameters;
    }

    /**
     * Leaves every field null; callers fill it through setters.
     */
    public AadhaarAuthData()
    {
    }

    /**
     * Reads the same pid_ts field as getPidTs, and setPid_ts writes the field that setPidTs
     * writes, so mixing the two pairs is harmless and the last write wins.
     */
    public String getPid_ts() {
        return pid_ts;
    }

    public void setPid_ts(String pid_ts) {
        this.pid_ts = pid_ts;
    }

    /**
     * Twin of getEncryptedHMAC/setEncryptedHMAC over the single encrypted_hmac field.
     */
    public String getEncrypted_hmac() {
        return encrypted_hmac;
    }

    public void setEncrypted_hmac(String encrypted_hmac) {
        this.encrypted_hmac = encrypted_hmac;
    }

    /**
     * Twin of getEncryptedPID/setEncryptedPID over the single encrypted_pid field.
     */
    public String getEncrypted_pid() {
        return encrypted_pid;
    }

    public void setEncrypted_pid(String encrypted_pid) {
        this.encrypted_pid = encrypted_pid;
    }

    public String getRd_service_enabled() {
        return rd_service_enabled;
    }

    public void setRd_service_enabled(String rd_service_enabled) {
        this.rd_service_enabled = rd_service_enabled;
    }

    /**
     * Twin of getPidType/setPidType over the single pid_type field.
     */
    public String getPid_type() {
        return pid_type;
    }

    public void setPid_type(String pid_type) {
        this.pid_type = pid_type;
    }

    @Override
    public String toString()
    {

        // A new Gson is built on each call, and it walks the nested DeviceMetaData, CardAuthData
        // and RdServiceParameters too. Any string set here, including aadhaarNumber and the
        // encrypted values, appears verbatim in the output.
        Gson gson = new Gson();
        return gson.toJson(this);

    }


    /**
     * A nested group of seven plain strings with no checks. The camel-case accessors such as
     * getDpId and getRdsVer sit over underscored fields, so the JSON keys are dp_id, rds_id and
     * rds_ver, not the accessor names. Like its parent, it implements Serializable, so Java
     * serialization of the parent does not fail on it.
     */
    public static class RdServiceParameters implements Serializable
    {
        private String dc;
        private String dp_id;
        private String mc;
        private String mi;
        private String rds_id;
        private String rds_ver;
        private String udc;

        public String getDc() {
            return dc;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

        public String getDpId() {
            return dp_id;
        }

        public void setDpId(String dpId) {
            this.dp_id = dpId;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getMi() {
            return mi;
        }

        public void setMi(String mi) {
            this.mi = mi;
        }

        public String getRdsId() {
            return rds_id;
        }

        public void setRdsId(String rdsId) {
            this.rds_id = rdsId;
        }

        public String getRdsVer() {
            return rds_ver;
        }

        public void setRdsVer(String rdsVer) {
            this.rds_ver = rdsVer;
        }

        public String getUdc() {
            return udc;
        }

        public void setUdc(String udc) {
            this.udc = udc;
        }
    }

}
