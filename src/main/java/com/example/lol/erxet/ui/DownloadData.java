/*
 * Fills the local Realm database from the server and fetches a stored last id. The constructor
 * copies the saved api key and secret into the static Constant fields. Then, for each of four
 * record types (workers, inventory, categories, measure units), it sends an asynchronous request
 * only when that table is empty, and each reply is written in its own transaction. Finally it asks
 * for the last id filtered by the imei passed as im and saves it through DataManager.
 * update_invontory refetches inventory unconditionally using the credentials the constructor set,
 * so a constructor call must come first.
 */
package com.example.lol.erxet.ui;

import android.content.Context;
import android.util.Log;

import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.connection.ServerUrlList;
import com.example.lol.erxet.connection.ServiceClient;
import com.example.lol.erxet.model.inventory.Inv_cat;
import com.example.lol.erxet.model.inventory.Inv_measure;
import com.example.lol.erxet.model.inventory.Inventory;
import com.example.lol.erxet.model.worker.Worker;

import io.realm.Realm;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadData {

    /**
     * Retrofit interface for the server endpoints; the four table downloads and update_invontory
     * all go through it.
     */
    public ServerUrlList client = ServiceClient.getInstance().getClient(ServerUrlList.class);
    private DataManager dataManager;

    public DownloadData(Context c, String im) {
        dataManager = new DataManager(c);
        // Constant's fields are static, so requests built elsewhere read these values too; they
        // are set here before any request in this class is built.
        Constant.api_key = dataManager.getDataS("api_key");
        Constant.api_secret = dataManager.getDataS("api_secret");

        // This instance is only used for the count checks and is closed after them. Each callback
        // opens and closes its own instance, because Realm instances are tied to the thread that
        // opened them.
        Realm my_realm = Realm.getInstance(ConfigJSON.get_database_config());


        // The counts are read synchronously, but the downloads finish later. A second DownloadData
        // created before the replies arrive still sees empty tables and requests them again.
        if (my_realm.where(Worker.class).count() == 0) {
            // The query map carries the credentials plus kind, which selects the record type; the
            // other three blocks differ only in kind and target class.
            Map<String, String> options = new HashMap<>();
            options.put("api_key", Constant.api_key);
            options.put("api_secret", Constant.api_secret);
            options.put("kind", "worker");
            client.getWorkers(options).enqueue(new Callback<List<Worker>>() {
                @Override
                public void onResponse(Call<List<Worker>> call, Response<List<Worker>> response) {
                    if (response.isSuccessful()) {
                        Realm my_realm = Realm.getInstance(ConfigJSON.get_database_config());
                        my_realm.beginTransaction();
                        // insertOrUpdate replaces stored objects that share a primary key with
                        // incoming ones and adds the rest, so repeating a download does not
                        // duplicate rows.
                        my_realm.insertOrUpdate(response.body());
                        my_realm.commitTransaction();
                        my_realm.close();
                    }
                }

                @Override
                public void onFailure(Call<List<Worker>> call, Throwable t) {
                    // Network errors are only logged and nothing is retried; the table stays
                    // empty, so the next construction requests it again.
                    t.printStackTrace();
                }
            });
        }

        if (my_realm.where(Inventory.class).count() == 0) {
            Map<String, String> options = new HashMap<>();
            options.put("api_key", Constant.api_key);
            options.put("api_secret", Constant.api_secret);
            options.put("kind", "inventory");
            client.getInventory(options).enqueue(new Callback<List<Inventory>>() {
                @Override
                public void onResponse(Call<List<Inventory>> call, Response<List<Inventory>> response) {
                    if (response.isSuccessful()) {
                        List<Inventory> mylist = response.body();
                        for (Inventory temp : mylist
                        ) {
                            // Fills the lowercase copy of each name before saving, e.g. name "Milk
                            // Powder" is stored with name_lower_case "milk powder"; toLowerCase
                            // uses the default locale.
                            temp.getFields().name_lower_case = temp.getFields().name.toLowerCase();
                        }
                        Realm my_realm = Realm.getInstance(ConfigJSON.get_database_config());
                        my_realm.beginTransaction();

                        my_realm.insertOrUpdate(mylist);

                        my_realm.commitTransaction();
                        my_realm.close();
                    }

                }

                @Override
                public void onFailure(Call<List<Inventory>> call, Throwable t) {
                    Log.d("xaxa","download 2 error");
                    t.printStackTrace();
                }
            });
        }

        if (my_realm.where(Inv_cat.class).count() == 0) {
            Map<String, String> options = new HashMap<>();
            options.put("api_key", Constant.api_key);
            options.put("api_secret", Constant.api_secret);
            options.put("kind", "inv_category");
            client.getInventoryCat(options).enqueue(new Callback<List<Inv_cat>>() {
                @Override
                public void onResponse(Call<List<Inv_cat>> call, Response<List<Inv_cat>> response) {
                    if (response.isSuccessful()) {
                        Realm my_realm = Realm.getInstance(ConfigJSON.get_database_config());
                        my_realm.beginTransaction();
                        my_realm.insertOrUpdate(response.body());
                        my_realm.commitTransaction();
                        my_realm.close();
                    }
                }

                @Override
                public void onFailure(Call<List<Inv_cat>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
        if (my_realm.where(Inv_measure.class).count() == 0) {
            Map<String, String> options = new HashMap<>();
            options.put("api_key", Constant.api_key);
            options.put("api_secret", Constant.api_secret);
            options.put("kind", "inv_measure_unit");
            client.getInventoryMeasure(options).enqueue(new Callback<List<Inv_measure>>() {
                @Override
                public void onResponse(Call<List<Inv_measure>> call, Response<List<Inv_measure>> response) {
                    if (response.isSuccessful()) {
                        Realm my_realm = Realm.getInstance(ConfigJSON.get_database_config());
                        my_realm.beginTransaction();
                        my_realm.insertOrUpdate(response.body());
                        my_realm.commitTransaction();
                        my_realm.close();
                    }
                }

                @Override
                public void onFailure(Call<List<Inv_measure>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
        // Closes only the instance used for the count checks; each callback opens and closes its
        // own.
        my_realm.close();


        // The last id request is built directly with OkHttp instead of the Retrofit interface;
        // addQueryParameter URL-encodes each value, including the imei.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(ServiceClient.baseUrl() + "get-api/").newBuilder();
        urlBuilder.addQueryParameter("api_key", Constant.api_key);
        urlBuilder.addQueryParameter("api_secret", Constant.api_secret);
        urlBuilder.addQueryParameter("kind", "last_id");
        urlBuilder.addQueryParameter("filter_type", "imei");
        urlBuilder.addQueryParameter("filter_value", im);
        String url = urlBuilder.build().toString();
        // the query holds the api credentials, so only the path is logged
        Log.d("xaxa","url"+urlBuilder.build().encodedPath());
        Request request = new Request.Builder()
                .url(url)
                .build();

        // This local client shadows the Retrofit field of the same name for the rest of the
        // constructor.
        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String myResponse = response.body().string();
                    try {
                        Log.d("xaxa","lst raw :"+myResponse);
                        JSONObject jsonObject = new JSONObject(myResponse);
                        // getInt throws JSONException when last_id is missing or not a number; the
                        // catch then skips setData, so any previously stored last_id stays.
                        dataManager.setData("last_id", jsonObject.getInt("last_id"));
                        Log.d("xaxa","last id "+ jsonObject.getInt("last_id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });


    }

    /**
     * Unlike the inventory block in the constructor, this runs regardless of table size. Changed
     * items are merged in by primary key, and stored items missing from the reply are kept.
     */
    public void update_invontory() {
        Map<String, String> options = new HashMap<>();
        options.put("api_key", Constant.api_key);
        options.put("api_secret", Constant.api_secret);
        options.put("kind", "inventory");
        client.getInventory(options).enqueue(new Callback<List<Inventory>>() {
            @Override
            public void onResponse(Call<List<Inventory>> call, Response<List<Inventory>> response) {
                if (response.isSuccessful()) {
                    List<Inventory> mylist = response.body();
                    for (Inventory temp : mylist
                    ) {
                        temp.getFields().name_lower_case = temp.getFields().name.toLowerCase();
                    }
                    // Each callback uses a fresh instance and closes it after the commit, matching
                    // the per-thread rule noted in the constructor.
                    Realm my_realm = Realm.getInstance(ConfigJSON.get_database_config());
                    my_realm.beginTransaction();

                    my_realm.insertOrUpdate(mylist);

                    my_realm.commitTransaction();
                    my_realm.close();
                }

            }

            @Override
            public void onFailure(Call<List<Inventory>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
