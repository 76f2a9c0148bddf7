package in.dravivo.ui.biometric.utils;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a PID block as UIDAI's authentication API asks: a fresh 256-bit AES session key encrypts the PID and
 * its SHA-256 hash (the HMAC); UIDAI's public key (RSA, PKCS#1) encrypts the session key.
 */
public class PidEncrypter {

    /** The PID timestamp, local time, e.g. "2024-05-01T10:15:30". */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    public EncryptedData encrypt(X509Certificate uidaiCertificate, PidBlock block) {
        try {
            byte[] sessionKey = new byte[32];
            new SecureRandom().nextBytes(sessionKey);
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "AES"));
            byte[] encryptedPid = aes.doFinal(block.pid);
            byte[] hmac = aes.doFinal(MessageDigest.getInstance("SHA-256").digest(block.pid));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, uidaiCertificate.getPublicKey());
            String certificateIdentifier = new SimpleDateFormat("yyyyMMdd", Locale.US).format(uidaiCertificate.getNotAfter());
            return new EncryptedData(encryptedPid, hmac, rsa.doFinal(sessionKey), certificateIdentifier, block.pidType);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("PID encryption failed", e);
        }
    }
}
