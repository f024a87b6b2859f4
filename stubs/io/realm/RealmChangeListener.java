// Stand-in for Realm's Java runtime: the callback a RealmObject runs after a committed write.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
