package com.example.lol.erxet.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Order extends RealmObject {
    /**
     * Each stored Order needs a distinct pk; Realm keys records by it.
     */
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
     * New orders start as unsent ordinary sales, not return bills.
     */
    public Order() {
        is_send = false;
        is_return_bill = false;
    }

    public RealmList<BuyItem> realmGet$buyItems() {
        return buyItems;
    }

    public RealmList<Payment> realmGet$payments() {
        return payments;
    }

    public String realmGet$date() {
        return date;
    }

    public int realmGet$company_or_individual() {
        return company_or_individual;
    }

    public String realmGet$customerCode() {
        return customerCode;
    }

    public long realmGet$pk() {
        return pk;
    }

    public long realmGet$date_time() {
        return date_time;
    }

    public boolean realmGet$is_send() {
        return is_send;
    }

    public void realmSet$is_send(boolean value) {
        is_send = value;
    }

    public boolean realmGet$is_return_bill() {
        return is_return_bill;
    }

    public void realmSet$is_return_bill(boolean value) {
        is_return_bill = value;
    }

    public String realmGet$response_message() {
        return response_message;
    }

    public void realmSet$response_message(String value) {
        response_message = value;
    }
}
