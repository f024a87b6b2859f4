/*
 * Wraps the private SharedPreferences file ERXET behind typed setters and getters, with public
 * constants naming the keys. One editor is created in the constructor and reused by every setter,
 * and each setter commits synchronously.
 */
package com.example.lol.erxet.connection;

import android.content.Context;
import android.content.SharedPreferences;

public class DataManager{
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREFER_NAME = "ERXET";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    /**
     * Key names; each constant's value equals its own name.
     */
    public static final String cashierCustomerCode = "cashierCustomerCode";
    public static final String defaultCustomerCode = "defaultCustomerCode";
    public static final String debtAccountCode = "debtAccountCode";
    public static final String debtBarterAccountCode = "debtBarterAccountCode";
    public static final String debtBrokeStuffsAccountCode = "debtBrokeStuffsAccountCode";
    public static final String discountAccountCode = "discountAccountCode";
    public static final String fundBankAccountCode = "fundBankAccountCode";
    public static final String fundCashAccountCode = "fundCashAccountCode";
    public static final String fundBankAccountMobileCode = "fundBankAccountMobileCode";
    public static final String prepaymentAccountCode = "prepaymentAccountCode";
    public static final String user_id = "user_id";
    public static final String firstname = "firstname";
    public static final String login = "login";
    public static final String printersize = "printersize";
    public static final String last_id = "last_id";
    public static final String email = "email";
    public static final String api_key = "api_key";
    public static final String api_secret = "api_secret";
    public DataManager(Context context){
        this._context = context;
        // Every DataManager, built on any context, reads and writes the same file.
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setData(String key,String value) {
        editor.putString(key, value);
        // commit writes to disk before returning; its boolean result is ignored.
        editor.commit();
    }

    public String getDataS(String key) {
        // A missing key returns an empty string; reading a key stored as another type throws
        // ClassCastException.
        return pref.getString(key, "");
    }

    public void setData(String key,int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getDataI(String key) {
        // A missing int key returns -1, so a stored -1 cannot be told apart from an absent key.
        return pref.getInt(key, -1);
    }

    public void setData(String key,boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getDataB(String key) {
        // A missing key returns false.
        return pref.getBoolean(key,false);
    }
}
