/*
 * Turns an Order into the JSON text that the order upload sends, and supplies the Realm
 * configuration that every database open in these classes uses. get_orders reads payments and
 * bought items from the order and looks up each item's category through the given Realm to decide
 * the city-tax flag. It returns a one-element JSON array, and a JSONException yields an empty
 * string.
 */
package com.example.lol.erxet.connection;

import android.util.Log;

import com.example.lol.erxet.model.BuyItem;
import com.example.lol.erxet.model.DatabaseModule;
import com.example.lol.erxet.model.Order;
import com.example.lol.erxet.model.inventory.Inv_cat;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJSON {
    public static String get_orders(Order order, Realm realm) {
        JSONArray json = new JSONArray();
        // The loop body runs once, so the array holds exactly one order object.
        for (int k = 0; k < 1; k++) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("date", order.date);
                // String concatenation: pk is appended to imei's text, and number joins date and
                // pk with a space.
                jsonObj.put("orderId", Constant.imei + order.pk);
                jsonObj.put("hasVat", true);
                // Only a default; the value computed from the items replaces it below.
                jsonObj.put("hasCitytax", false);
                jsonObj.put("number", order.date + " " + order.pk);
                jsonObj.put("billType", order.company_or_individual);
                if (order.company_or_individual == 3) {
                    jsonObj.put("customerCode", order.customerCode);
                }
                // Each payment type 0 to 6 sets one total field. A later payment of the same type
                // overwrites an earlier one, and other types are skipped.
                for (int i = 0; i < order.payments.size(); i++) {
                    switch (order.payments.get(i).type) {
                        case 0:
                            jsonObj.put("cashAmount", order.payments.get(i).mongondun);
                            break;
                        case 1:
                            jsonObj.put("cardAmount", order.payments.get(i).mongondun);
                            break;
                        case 2:
                            jsonObj.put("mobileAmount", order.payments.get(i).mongondun);
                            break;
                        case 3:
                            jsonObj.put("debtAmount", order.payments.get(i).mongondun);
                            break;
                        case 4:
                            jsonObj.put("debtBarterAmount", order.payments.get(i).mongondun);
                            break;
                        case 5:
                            jsonObj.put("preAmount", order.payments.get(i).mongondun);
                            break;
                        case 6:
                            jsonObj.put("discount", order.payments.get(i).mongondun);
                            break;
                        default:
                            break;
                    }
                }
                JSONArray jsonarray = new JSONArray();
                boolean hasCitytax = false;
                for (int i = 0; i < order.buyItems.size(); i++) {
                    BuyItem buyItem = order.buyItems.get(i);
                    JSONObject json2 = new JSONObject();
                    json2.put("count", buyItem.quantity);
                    // Line totals after the percentage discount: with discount 10, quantity 2 and
                    // unit price 500, amount is 90*2*500/100 = 900 and discount is 10*2*500/100 =
                    // 100.
                    json2.put("amount", ((100.0F - buyItem.discount) * buyItem.quantity * Float.valueOf(buyItem.unit_price)) / 100.0F);
                    json2.put("discount", (buyItem.discount * buyItem.quantity * Float.valueOf(buyItem.unit_price)) / 100.0F);
                    Integer category_number = Integer.valueOf(buyItem.inventory.getFields().category);
                    // A category of -1 skips the lookup. A category with no matching Inv_cat row,
                    // or one not marked city-tax, leaves the flag unchanged, so one taxed item is
                    // enough to set it.
                    if(category_number!=-1) {
                        Inv_cat invCat = realm.where(Inv_cat.class).equalTo("pk", category_number).findFirst();
                        if (invCat != null) {
                            if (invCat.fields.is_citytax) {
                                Log.d("xaxa","category"+invCat.fields.is_citytax+" pk: "+invCat.pk);
                                hasCitytax = true;
                            }
                        }
                    }
                    json2.put("inventoryCode", buyItem.inventory.getFields().code);
                    jsonarray.put(i, json2);
                }
                jsonObj.put("hasCitytax", hasCitytax);
                jsonObj.put("details", jsonarray);

                json.put(k, jsonObj);
                Log.d("fucking", "?? " + json.toString());
                return json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
    public static RealmConfiguration get_database_config() {
        return new RealmConfiguration.Builder()
                .name("myrealm.realm")
                .schemaVersion(1)
                .modules(new DatabaseModule())
                .deleteRealmIfMigrationNeeded()
                .build();
    }
}
