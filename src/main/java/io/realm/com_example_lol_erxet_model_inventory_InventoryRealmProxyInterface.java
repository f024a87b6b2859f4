/*
 * Declares accessors for an inventory record, which holds an int key pk and a link to its
 * InventoryDetail fields.
 */
package io.realm;

import com.example.lol.erxet.model.inventory.InventoryDetail;

public interface com_example_lol_erxet_model_inventory_InventoryRealmProxyInterface {
    public int realmGet$pk();
    public void realmSet$pk(int value);
    public InventoryDetail realmGet$fields();
    public void realmSet$fields(InventoryDetail value);
}
