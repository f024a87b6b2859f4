/*
 * Holds a Worker's personal, contact, bank, position and pay data as public fields, mostly Strings
 * with a few int codes.
 */
package com.example.lol.erxet.model.worker;

import io.realm.RealmObject;

public class Workerdetails extends RealmObject {
    public String Customer;
    public String first_name;
    public String last_name;
    public boolean is_active;
    public String email;
    public String social_ins;
    public String health_book;
    public String joined_date;
    public String lock_code;

    public String cellphone1;
    public String cellphone2;

    public String account_number;
    public String cart_number;
    public String bank;

    public String occ_code;
    /**
     * These int fields default to 0 when unset, unlike the String fields, which stay null.
     */
    public int insured_type;
    public int position;
    public int degree;
    public String department;
    public int pr_type;

    public String country;

    public String prepayment_percent;
    public int salary;

    public String register;
}
