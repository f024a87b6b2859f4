/*
 * Realm record with an int primary key, an InventoryDetail and an unstored is_active flag, each
 * reached through getters and setters.
 */
package com.example.lol.erxet.model.inventory;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Inventory extends RealmObject {

    @PrimaryKey
    private int pk;
    private InventoryDetail fields;
    @Ignore
    @Expose(serialize = false, deserialize = false)
    private boolean is_active = false;

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public InventoryDetail getFields() {
        return fields;
    }

    public void setFields(InventoryDetail fields) {
        this.fields = fields;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }
}
