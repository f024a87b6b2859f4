// Stand-in for Realm's Java runtime: the schema of a whole Realm file.
package io.realm.internal;

public class OsSchemaInfo {
}
