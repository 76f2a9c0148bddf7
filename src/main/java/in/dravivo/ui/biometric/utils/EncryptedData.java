package in.dravivo.ui.biometric.utils;

import com.lantelio.aadhaar.extensions.AuaModel;

/**
 * A PID block encrypted for UIDAI: the encrypted PID and HMAC, the session key encrypted with UIDAI's public
 * key, and the certificate identifier (the certificate's expiry date).
 */
public class EncryptedData {
    private final byte[] encryptedPid;
    private final byte[] hmac;
    private final byte[] sessionKey;
    private final String certificateIdentifier;
    private final AuaModel.AadhaarDataFromDevice.PidType pidType;

    EncryptedData(byte[] encryptedPid, byte[] hmac, byte[] sessionKey, String certificateIdentifier,
                  AuaModel.AadhaarDataFromDevice.PidType pidType) {
        this.encryptedPid = encryptedPid;
        this.hmac = hmac;
        this.sessionKey = sessionKey;
        this.certificateIdentifier = certificateIdentifier;
        this.pidType = pidType;
    }

    public byte[] getEncryptedPid() { return encryptedPid; }

    public byte[] getHmac() { return hmac; }

    public byte[] getSessionKey() { return sessionKey; }

    public String getCertificateIdentifier() { return certificateIdentifier; }

    public AuaModel.AadhaarDataFromDevice.PidType getPidType() { return pidType; }
}
