/*
 * Stores one purchase line in Realm, pairing an inventory entry with its quantity, unit price and
 * discount; quantity defaults to 1.
 */
package com.example.lol.erxet.model;

import com.example.lol.erxet.model.inventory.Inventory;

import io.realm.RealmObject;

public class BuyItem extends RealmObject {
    public float quantity ;
    public Inventory inventory;
    public float discount ;
    public float unit_price ;


    public float summary;

    public BuyItem() {
        quantity = 1;
        summary = 0;
        discount = 0;
        unit_price = 0;
    }

    /**
     * Computes the total as quantity times unit price, e.g. 3 × 2.5 = 7.5; the stored summary and
     * discount are not used.
     */
    public float get_summary() {
        return quantity*unit_price;
    }
}
