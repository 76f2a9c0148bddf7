// Stands in for Realm Java's io.realm.Sort (in-memory stand-in; see Realm.java).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
