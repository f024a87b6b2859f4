/*
 * Realm object holding a customer category's code, parent, name and order, all as strings.
 */
package com.example.lol.erxet.model.customer;

import io.realm.RealmObject;

public class CustomerCatDetails extends RealmObject {
    String code ;
    String parent   ;
    String name  ;
    String order ;
}
