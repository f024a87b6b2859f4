/*
 * Realm record with a unique long pk and package-private Inv_measureDetails fields.
 */
package com.example.lol.erxet.model.inventory;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Inv_measure extends RealmObject {

    @PrimaryKey
    long pk;
    Inv_measureDetails fields;
}
