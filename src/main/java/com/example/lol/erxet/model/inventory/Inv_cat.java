/*
 * Realm-stored record keyed by a unique long pk, holding an Inv_catDetails.
 */
package com.example.lol.erxet.model.inventory;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Inv_cat extends RealmObject {

    public Inv_catDetails fields;

    @PrimaryKey
    public long pk;
}
