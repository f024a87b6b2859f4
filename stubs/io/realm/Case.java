// Stand-in for Realm's Java runtime: how a string condition compares letters.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
