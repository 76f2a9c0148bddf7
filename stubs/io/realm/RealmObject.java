// Stands in for Realm Java's io.realm.RealmObject (in-memory stand-in; see Realm.java): models extend it as plain objects.
package io.realm;

public abstract class RealmObject {
    private transient boolean deleted;

    public final void deleteFromRealm() {
        if (!Realm.delete(this)) throw new IllegalStateException("Object is not managed by Realm, so it cannot be removed.");
        deleted = true;
    }

    /** False once the row was deleted through deleteFromRealm; unmanaged objects are always valid. */
    public final boolean isValid() {
        return !deleted;
    }
}
