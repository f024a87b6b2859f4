/*
 * Realm object holding a customer's category number, code, contact, bank and address details;
 * is_vat is kept as a string, not a boolean.
 */
package com.example.lol.erxet.model.customer;

import io.realm.RealmObject;

public class Customerdetails extends RealmObject {

    public int catogory;
    public String code;
    public String name;
    public String mail;
    public String bank;
    public String bank_account;
    public String is_vat;
    public String address;
    public String phone;
}
