/*
 * Realm-stored attributes of an Inv_cat: text fields, four boolean flags and citytax_row.
 */
package com.example.lol.erxet.model.inventory;

import io.realm.RealmObject;

public class Inv_catDetails extends RealmObject {
    public String name, code, parent, order;
    public boolean is_service, is_sellable, is_raw, is_citytax;
    public int citytax_row;
}
