/*
 * Process-wide mutable statics: API credentials, the user's email and imei, shared buy-item state
 * and adapters, and payment type labels.
 */
package com.example.lol.erxet.connection;

import com.example.lol.erxet.model.BuyItem;
import com.example.lol.erxet.ui.BuyItemAdapter;
import com.example.lol.erxet.ui.InventoryAdapter;

import java.util.ArrayList;

public class Constant {
    public static String api_key = "YOUR_API_KEY";
    public static String api_secret = "YOUR_API_SECRET";
    public static String email = null;
    public static String imei = null;
    public static ArrayList<BuyItem> buyItems = null;
    public static BuyItemAdapter buyItemAdapter = null;
    public static InventoryAdapter inventoryAdapter = null;

    /**
     * Seven labels, as many as the payment type codes 0 to 6 that get_orders maps.
     */
    public static String[] pay_type = {"Бэлнээр", "Картаар", "Мобайл","Дараа тооцоо","Бартер","Урьдчилгаа","Хөнгөлөлтөөр"};
}
