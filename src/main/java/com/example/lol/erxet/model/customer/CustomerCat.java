/*
 * Stores a customer category under the primary key pk, linking its CustomerCatDetails.
 */
package com.example.lol.erxet.model.customer;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomerCat extends RealmObject {
    @PrimaryKey
    long pk;
    CustomerCatDetails fields;
}
