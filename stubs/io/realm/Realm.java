// Stands in for Realm Java (io.realm.Realm): Realm's native core can't load on the JVM, so every table is
// kept in memory here (one list of rows per model class, fields read and written by name through reflection).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements java.io.Closeable {
    private static RealmConfiguration defaultConfiguration;
    private static final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> fields = new HashMap<>();
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static Map<Class<?>, List<Object>> beforeWrite;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    public static void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    /** Starts from empty tables, as an in-memory Realm does in a new process. */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
        synchronized (tables) {
            tables.clear();
        }
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm();
    }

    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (tables) {
            return new RealmQuery<>(new ArrayList<E>((List) table(clazz)));
        }
    }

    public void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (tables) {
            beforeWrite = new HashMap<>();
            tables.forEach((c, rows) -> beforeWrite.put(c, new ArrayList<>(rows)));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        beforeWrite = null;
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (tables) {
            tables.clear();
            tables.putAll(beforeWrite);
        }
        beforeWrite = null;
        writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction at once, then onSuccess; a failed transaction is rolled back and onSuccess not called. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransaction(transaction);
        onSuccess.onSuccess();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E row = newInstance(clazz);
        synchronized (tables) {
            table(clazz).add(row);
        }
        return row;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        synchronized (tables) {
            return store(object, false);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        synchronized (tables) {
            store(object, true);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        synchronized (tables) {
            for (RealmObject o : objects) store(o, true);
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        synchronized (tables) {
            for (E o : objects) copies.add((E) copy(o));
        }
        return copies;
    }

    static void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    static boolean delete(Object row) {
        checkInTransaction();
        synchronized (tables) {
            return table(row.getClass()).removeIf(r -> r == row);
        }
    }

    private static boolean isManaged(Object row) {
        synchronized (tables) {
            return table(row.getClass()).stream().anyMatch(r -> r == row);
        }
    }

    /** The value of the field named name (Realm's field names are the Java field names). */
    static Object get(Object row, String name) {
        Field f = fields(row.getClass()).get(name);
        if (f == null) throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + row.getClass().getSimpleName());
        return read(f, row);
    }

    private static List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /** A copy of object (and of the objects it links to) as a row; with update, the row holding the same @PrimaryKey is overwritten. */
    private static <E> E store(E object, boolean update) {
        if (isManaged(object)) return object;
        Class<?> clazz = object.getClass();
        E row = null;
        for (Field f : fields(clazz).values()) {
            if (!f.isAnnotationPresent(PrimaryKey.class)) continue;
            Object key = read(f, object);
            for (Object r : table(clazz)) if (Objects.equals(read(f, r), key)) row = (E) r;
            if (row != null && !update) throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        if (row == null) table(clazz).add(row = (E) newInstance(clazz));
        for (Field f : fields(clazz).values()) write(f, row, link(read(f, object), true, update));
        return row;
    }

    /** An unmanaged copy of row, linked objects copied too. */
    private static Object copy(Object row) {
        Object copy = newInstance(row.getClass());
        for (Field f : fields(row.getClass()).values()) write(f, copy, link(read(f, row), false, false));
        return copy;
    }

    private static Object link(Object value, boolean intoRealm, boolean update) {
        if (value instanceof RealmObject) return intoRealm ? store(value, update) : copy(value);
        if (!(value instanceof RealmList)) return value;
        RealmList<Object> list = new RealmList<>();
        for (Object o : (RealmList<?>) value) list.add(link(o, intoRealm, update));
        return list;
    }

    private static Map<String, Field> fields(Class<?> clazz) {
        return fields.computeIfAbsent(clazz, c -> {
            Map<String, Field> map = new LinkedHashMap<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields())
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !map.containsKey(f.getName())) {
                        f.setAccessible(true);
                        map.put(f.getName(), f);
                    }
            return map;
        });
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a no-argument constructor", e);
        }
    }

    private static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
