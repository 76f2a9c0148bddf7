// Stands in for Realm Java's io.realm.RealmResults (in-memory stand-in; see Realm.java): the rows a query found.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> rows) {
        super(rows);
    }

    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction();
        boolean deleted = false;
        for (E row : this) deleted |= Realm.delete(row);
        clear();
        return deleted;
    }
}
