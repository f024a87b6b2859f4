/*
 * Stores a customer in Realm under the primary key pk, with its details kept in a linked
 * Customerdetails object.
 */
package com.example.lol.erxet.model.customer;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Customer extends RealmObject {
    @PrimaryKey
    public long pk ;
    public Customerdetails fields ;

}
