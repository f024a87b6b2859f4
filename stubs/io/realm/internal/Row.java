// Stand-in for Realm's Java runtime: a table row; the in-memory Realm keeps objects, not rows.
package io.realm.internal;

public interface Row {
}
