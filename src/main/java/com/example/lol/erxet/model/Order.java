/*
 * Stores one sale in Realm under the primary key pk, holding its bought items, payments, customer
 * code, cash amount, city-tax flag, send result and timestamps.
 */
package com.example.lol.erxet.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Order extends RealmObject {
    @PrimaryKey
    public long pk;
    public int number;
    public String date;
    public int company_or_individual ;
    public String customerCode ;
    public RealmList<BuyItem> buyItems;
    public RealmList<Payment> payments ;
    public float cashAmount ;
    public boolean has_city_tax;
    public String response_message;
    public boolean is_send ;
    public boolean is_return_bill ;
    public long date_time;

    /**
     * New orders start unsent and as normal sales rather than return bills.
     */
    public Order() {
        is_send = false;
        is_return_bill = false;
    }
}
