package com.example.lol.erxet.model;

import com.example.lol.erxet.connection.Constant;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends RealmObject {
    @PrimaryKey
    public int user_id;
    public String firstname;
    public String lastname;
    public String email;
    public String api_key;
    public String api_secret;

    //    convert json object to User object
    public static User convert(JSONObject jsonObject){
        try {
            User user = new User();
            user.lastname = jsonObject.getString("lastname");
            user.user_id = jsonObject.getInt("user_id");
            user.email = jsonObject.getString("email");
            user.firstname = jsonObject.getString("firstname");
            user.api_key = Constant.api_key;
            user.api_secret = Constant.api_secret;

            return user;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    //convert json object array to User array
    public static ArrayList<User> conver_list(JSONObject jsonObject){
        // A top-level value that is not an object, or a sub-object that fails to convert, is
        // skipped. List order follows JSONObject key iteration.
        Iterator<String> keys = jsonObject.keys();
        ArrayList<User> users = new ArrayList<User>();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                JSONObject sub_object = jsonObject.getJSONObject(key);
                User user = convert(sub_object);
                if (user != null) users.add(user);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return users;
    }
}
