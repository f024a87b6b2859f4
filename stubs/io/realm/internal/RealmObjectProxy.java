// Stand-in for Realm's Java runtime: marks the proxy subclass of a model that a mediator creates.
package io.realm.internal;

public interface RealmObjectProxy {
    class CacheData<E> {
    }
}
