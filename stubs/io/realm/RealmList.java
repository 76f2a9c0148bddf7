// Stands in for Realm Java's io.realm.RealmList (in-memory stand-in; see Realm.java): a plain list of values or linked objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
