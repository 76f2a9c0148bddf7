// Stands in for Realm Java's io.realm.internal.Keep (in-memory stand-in; see io/realm/Realm.java): a marker.
package io.realm.internal;

public @interface Keep {
}
