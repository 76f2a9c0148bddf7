// Stands in for Realm Java's io.realm.RealmQuery (in-memory stand-in; see Realm.java): each condition narrows the
// rows taken from the table when the query began.
package io.realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealmQuery<E> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        rows.removeIf(r -> compare(Realm.get(r, field), value) != 0);
        return this;
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        rows.removeIf(r -> Realm.get(r, field) == null || compare(Realm.get(r, field), value) <= 0);
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        rows.sort((a, b) -> (order == Sort.ASCENDING ? 1 : -1) * compare(Realm.get(a, field), Realm.get(b, field)));
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        Set<Object> seen = new HashSet<>();
        rows.removeIf(r -> !seen.add(Realm.get(r, field)));
        return this;
    }

    public RealmResults<E> findAll() {
        // Returns a copied snapshot, unlike Realm, whose RealmResults are live and update as the
        // table changes.
        return new RealmResults<>(new ArrayList<>(rows));
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public Number max(String field) {
        Object max = null;
        for (E r : rows) if (Realm.get(r, field) != null && (max == null || compare(Realm.get(r, field), max) > 0)) max = Realm.get(r, field);
        return (Number) max;
    }

    /** Nulls first; numbers by value whatever their boxed type. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable<Object>) a).compareTo(b);
    }
}
