// Stand-in for Realm's Java runtime (its native libraries exist only for Android devices): a marker of model classes.
package io.realm;

public interface RealmModel {
}
