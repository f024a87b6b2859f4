/*
 * Declares the realmGet$ and realmSet$ pairs through which Realm's proxy reads and writes each
 * persisted field of a worker's details. Most fields are Strings and may be null. salary, pr_type,
 * position, insured_type and degree are int, and is_active is boolean.
 */
package io.realm;

public interface com_example_lol_erxet_model_worker_WorkerdetailsRealmProxyInterface {
    public String realmGet$account_number();
    public void realmSet$account_number(String value);
    public String realmGet$social_ins();
    public void realmSet$social_ins(String value);
    public String realmGet$health_book();
    public void realmSet$health_book(String value);
    /**
     * salary and the other int fields are primitives, so they are never null, and a caller cannot
     * tell an unset value from 0.
     */
    public int realmGet$salary();
    public void realmSet$salary(int value);
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
    public String realmGet$cellphone1();
    public void realmSet$cellphone1(String value);
    public String realmGet$cellphone2();
    public void realmSet$cellphone2(String value);
    public String realmGet$bank();
    public void realmSet$bank(String value);
    public String realmGet$register();
    public void realmSet$register(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$prepayment_percent();
    public void realmSet$prepayment_percent(String value);
    public String realmGet$department();
    public void realmSet$department(String value);
    public int realmGet$pr_type();
    public void realmSet$pr_type(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$insured_type();
    public void realmSet$insured_type(int value);
    public int realmGet$degree();
    public void realmSet$degree(int value);
    public String realmGet$occ_code();
    public void realmSet$occ_code(String value);
    public String realmGet$cart_number();
    public void realmSet$cart_number(String value);
    /**
     * joined_date is kept as a String, so the caller has to do any date parsing or comparison.
     */
    public String realmGet$joined_date();
    public void realmSet$joined_date(String value);
    public String realmGet$lock_code();
    public void realmSet$lock_code(String value);
    public boolean realmGet$is_active();
    public void realmSet$is_active(boolean value);
    /**
     * Customer keeps its capital letter, and its accessor names follow the field name exactly.
     */
    public String realmGet$Customer();
    public void realmSet$Customer(String value);
}
