// Stand-in for Realm's Java runtime (its native libraries exist only for Android devices): an in-memory Realm.
// One store per configuration name lives as long as the process (a new Application is a new process); objects are
// kept as they are, upserted by their @PrimaryKey field, and every write goes through the module's mediator.
// As in Realm, each thread shares one counted instance per store: the last close() closes it, and its results then
// throw. A cancelled write transaction keeps what was already written.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm extends BaseRealm {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context application;

    private static final class Store {
        final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        final Map<Thread, Realm> open = new HashMap<>();
        int version;
    }

    private final Store store;
    private final RealmProxyMediator mediator;
    private int references;
    private boolean closed;
    private boolean inTransaction;

    private Realm(Store store, RealmProxyMediator mediator) {
        this.store = store;
        this.mediator = mediator;
    }

    public static void init(Context context) {
        synchronized (STORES) {
            if (context.getApplicationContext() != application) {
                application = context.getApplicationContext();
                STORES.clear();
            }
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new Store());
            Realm realm = store.open.computeIfAbsent(Thread.currentThread(), thread -> new Realm(store, configuration.getMediator()));
            realm.references++;
            return realm;
        }
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.getRealmFileName());
            Realm realm = store == null ? null : store.open.get(Thread.currentThread());
            return realm == null ? 0 : realm.references;
        }
    }

    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void cancelTransaction() {
        inTransaction = false;
    }

    /** The change listeners run afterwards on the main looper, as Realm delivers them. */
    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        inTransaction = false;
        List<RealmModel> all = new ArrayList<>();
        synchronized (store) {
            store.version++;
            store.tables.values().forEach(all::addAll);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (RealmModel object : all) {
                if (object instanceof RealmObject) {
                    ((RealmObject) object).notifyListeners();
                }
            }
        });
    }

    public void close() {
        synchronized (STORES) {
            if (references > 0 && --references == 0) {
                closed = true;
                inTransaction = false;
                store.open.remove(Thread.currentThread());
            }
        }
    }

    public void insert(RealmModel object) {
        mediator.insert(this, object, new HashMap<>());
    }

    public void insertOrUpdate(RealmModel object) {
        mediator.insertOrUpdate(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        mediator.insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(mediator.copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>()));
        }
        return copies;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = mediator.newInstance(clazz, this, null, null, false, Collections.<String>emptyList());
        try {
            primaryKey(clazz).set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        put(object);
        return object;
    }

    int version() {
        checkIfValid();
        synchronized (store) {
            return store.version;
        }
    }

    List<RealmModel> table(Class<?> clazz) {
        synchronized (store) {
            return new ArrayList<>(store.tables.getOrDefault(clazz, Collections.emptyList()));
        }
    }

    void put(RealmModel object) {
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        Field key = primaryKey(clazz);
        synchronized (store) {
            List<RealmModel> table = store.tables.computeIfAbsent(clazz, c -> new ArrayList<>());
            for (int i = 0; key != null && i < table.size(); i++) {
                if (Objects.equals(read(table.get(i), key.getName()), read(object, key.getName()))) {
                    table.set(i, object);
                    return;
                }
            }
            table.add(object);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /** Reads a field path such as "fields.code"; a null link on the way reads as null. */
    static Object read(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            Field field = null;
            for (Class<?> c = object.getClass(); field == null && c != null; c = c.getSuperclass()) {
                try {
                    field = c.getDeclaredField(name);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name: " + name);
            }
            field.setAccessible(true);
            try {
                object = field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return object;
    }
}
