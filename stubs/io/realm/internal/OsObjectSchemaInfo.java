// Stand-in for Realm's Java runtime: the schema of one model class, named as the mediators name it.
package io.realm.internal;

public class OsObjectSchemaInfo {
}
