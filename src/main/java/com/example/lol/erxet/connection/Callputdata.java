/*
 * Sends one order to the call-put-data endpoint asynchronously. run checks connectivity, swaps the
 * form for the progress bar, and builds the query options and the order JSON through
 * ConfigJSON.get_orders. It then hands the reply to a CallputdataResponse, which gets the same
 * views so it can restore them.
 */
package com.example.lol.erxet.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ProgressBar;

import com.example.lol.erxet.model.Order;
import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class Callputdata  {
    /**
     * Built from the shared ServiceClient instance when the object is created.
     */
    public ServerUrlList client = ServiceClient.getInstance().getClient(ServerUrlList.class);
    private Context context;
    private Order order;
    private Boolean ebarimt;
    private View form, container;
    private ProgressBar progressBar;
    public Callputdata(ProgressBar progressBar, View form, View container, Context context, Order order,Boolean ebarimt) {
        this.progressBar = progressBar;
        this.form = form;
        this.container = container;
        this.context = context;
        this.order = order;
        this.ebarimt = ebarimt;
    }
    public void run() {
        if (!isNetworkConnected()) {
            Snackbar.make(container, "Интернетэд холбогдоно уу", Snackbar.LENGTH_LONG).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        form.setVisibility(View.GONE);
        Map<String, String> options = new HashMap<>();
        options.put("is_json", "true");
        // The flag goes out as the text true or false, so is_ebarimt is present in every request.
        if(ebarimt){
            options.put("is_ebarimt", "true");
        }else{
            options.put("is_ebarimt", "false");
        }
        options.put("kind", "mobile");
        Call<ResponseBody> call = client.senddata(options, Constant.email, Constant.api_key, Constant.api_secret,
                ConfigJSON.get_orders(order, Realm.getInstance(ConfigJSON.get_database_config())));
        // enqueue returns at once; the views stay in the loading state until the callback runs.
        call.enqueue(new CallputdataResponse(progressBar,form,container,context,order));
    }

    public boolean isNetworkConnected() {
        // Any active network counts as connected; null from getActiveNetworkInfo means there is
        // none.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
