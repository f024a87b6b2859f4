/*
 * Stores one order payment in Realm under the primary key pk, with an integer type and a float
 * mongondun value.
 */
package com.example.lol.erxet.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Payment extends RealmObject {
    @PrimaryKey
    public long pk;
    public int type;
    public float mongondun ;

    public int getType() {
        return type;
    }

    public float getMongondun() {
        return mongondun;
    }
}
