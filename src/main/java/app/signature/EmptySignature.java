/*
 * Provides a single shared cache key that adds nothing to a digest and always describes itself as
 * EmptySignature.
 */
package app.signature;

import java.security.MessageDigest;

/**
 * A signature that contains no data.
 */
public final class EmptySignature implements com.bumptech.glide.load.Key {
    private static final EmptySignature EMPTY = new EmptySignature();

    // private
    private EmptySignature() {
    }

    /**
     * Singleton access.
     */
    public static EmptySignature getInstance() {
        return EMPTY;
    }

    /**
     * Writing nothing keeps the digest identical to one computed without this key.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // do nothing
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
