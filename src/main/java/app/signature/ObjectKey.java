/*
 * Wraps one object as a cache key whose equality and hash code come from the object itself and
 * whose digest comes from its text form.
 */
package app.signature;

import com.bumptech.glide.util.j_2;

import java.security.MessageDigest;

/**
 * A Key implementation that uses an object as an cache or disk cache key.
 */
public final class ObjectKey implements com.bumptech.glide.load.Key {
    private final Object value;

    public ObjectKey(Object object) {
        this.value = j_2.d(object);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Only the text form is digested, so ObjectKey(1) and ObjectKey("1") give the same bytes
        // though equals treats them as different.
        messageDigest.update(value.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + value + '}';
    }
}
