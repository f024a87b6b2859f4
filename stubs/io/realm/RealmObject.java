// Stand-in for Realm's Java runtime: the base of the models. Its static members are what the mediators call on each
// model's proxy class; they hand the object to the in-memory Realm.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RealmObject implements RealmModel {
    private final transient List<RealmChangeListener<RealmModel>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        listeners.add((RealmChangeListener<RealmModel>) listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        listeners.remove(listener);
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmModel> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    protected static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo();
    }

    protected static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo();
    }

    protected static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        realm.put(object);
        return object;
    }

    protected static void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        realm.put(object);
    }

    protected static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            realm.put(objects.next());
        }
    }

    protected static void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        realm.put(object);
    }

    protected static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insert(realm, objects, cache);
    }

    protected static RealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("the in-memory Realm reads no JSON");
    }

    protected static RealmModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("the in-memory Realm reads no JSON");
    }

    protected static <E extends RealmModel> E createDetachedCopy(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return object;
    }
}
