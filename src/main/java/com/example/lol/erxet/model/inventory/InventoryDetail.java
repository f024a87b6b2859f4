/*
 * Holds an Inventory's attributes, all as Strings, so numeric values such as unit_price and weight
 * must be parsed before arithmetic.
 */
package com.example.lol.erxet.model.inventory;

import io.realm.RealmObject;

public class InventoryDetail extends RealmObject {

    public String code, name, name_lower_case, united_code,
            category, group, unit_price,
            measure_unit, ratio_measure_unit, sub_measure_unit,
            bulk_price, cost_account, weight,
            vat_type, vat_type_code, sale_account,
            barcode, barcodes, remainder_dic, nickname,
            brand, picture, extra;
}
