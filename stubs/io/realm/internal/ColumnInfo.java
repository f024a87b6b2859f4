// Stand-in for Realm's Java runtime: a model's column keys; the in-memory Realm reads fields by name.
package io.realm.internal;

public class ColumnInfo {
}
