/*
 * Builds a stock line from a server JSON object, keeping all ten values as strings.
 */
package com.example.lol.erxet.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Stock {
    public String measureUnit;
     public String cityTax ;
     public String name ;
     public String vat ;
     public String totalAmount ;
     public String barCode ;
     public String unitPrice ;
     public String qty ;
     public String code ;
     public String discount ;

    public Stock(JSONObject jsonObject) {
        // Keys are read in the order below; a missing key makes getString throw, and the catch
        // only prints the trace, so that field and every later one stay null and the constructor
        // still returns normally.
        try{
            measureUnit = jsonObject.getString("measureUnit");
            cityTax = jsonObject.getString("cityTax");
            name = jsonObject.getString("name");
            vat = jsonObject.getString("vat");
            totalAmount = jsonObject.getString("totalAmount");
            barCode = jsonObject.getString("barCode");
            unitPrice = jsonObject.getString("unitPrice");
            qty = jsonObject.getString("qty");
            code = jsonObject.getString("code");
            discount = jsonObject.getString("discount");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
