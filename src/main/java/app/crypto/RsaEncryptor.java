/*
 * Encrypts bytes with an RSA public key using PKCS#1 v1.5 padding and returns the ciphertext
 * Base64-encoded. The second method first builds the key from X.509-encoded bytes and then hands
 * it to the first. In both methods, failures are logged, not thrown.
 */
package app.crypto;

import in.dravivo.ui.utils.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;

public class RsaEncryptor {

    public static byte[] encrypt(PublicKey publicKey, byte[] message) {

        byte[] cipherText = null;

        try {

            // With PKCS#1 v1.5 padding one block holds at most the key size in bytes minus 11, so
            // a 2048-bit key accepts up to 245 message bytes.
            Cipher encrypt_cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            encrypt_cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            cipherText = encrypt_cipher.doFinal(message);

        } catch (Exception e) {
            Log.d("Error while encrypting data using public key" + message, e);
        }

        return Base64.encodeBase64(cipherText);
    }

    public static byte[] encryptWithEncodedKey(byte[] encodedKey, byte[] message) {

        PublicKey publicKey = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(encodedKey);
            publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        } catch (Exception e) {
            Log.d("Error while forming public key from byte array" + message, e);
        }

        // If key decoding failed above, publicKey is still null here and is passed on as is.
        return encrypt(publicKey, message);
    }

}
