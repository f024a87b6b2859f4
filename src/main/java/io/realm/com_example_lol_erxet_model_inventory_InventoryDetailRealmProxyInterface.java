/*
 * Declares the getter and setter pairs, named realmGet$ and realmSet$ plus a field name, through
 * which Realm's proxy reads and writes each persisted field of an inventory item's details. All 23
 * fields are Strings, so numeric-looking values such as weight, prices and ratios are stored as
 * text, and any parsing is left to the caller.
 */
package io.realm;

public interface com_example_lol_erxet_model_inventory_InventoryDetailRealmProxyInterface {
    public String realmGet$sale_account();
    public void realmSet$sale_account(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * The lower-case name is a separate field with its own setter, and nothing here derives it
     * from name, so code that changes one has to set the other itself.
     */
    public String realmGet$name_lower_case();
    public void realmSet$name_lower_case(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$measure_unit();
    public void realmSet$measure_unit(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    public String realmGet$weight();
    public void realmSet$weight(String value);
    public String realmGet$vat_type();
    public void realmSet$vat_type(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$ratio_measure_unit();
    public void realmSet$ratio_measure_unit(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$extra();
    public void realmSet$extra(String value);
    public String realmGet$bulk_price();
    public void realmSet$bulk_price(String value);
    public String realmGet$united_code();
    public void realmSet$united_code(String value);
    public String realmGet$sub_measure_unit();
    public void realmSet$sub_measure_unit(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$vat_type_code();
    public void realmSet$vat_type_code(String value);
    public String realmGet$unit_price();
    public void realmSet$unit_price(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    /**
     * barcodes is a single String, not a list, just like barcode.
     */
    public String realmGet$barcodes();
    public void realmSet$barcodes(String value);
    public String realmGet$cost_account();
    public void realmSet$cost_account(String value);
    public String realmGet$remainder_dic();
    public void realmSet$remainder_dic(String value);
}
