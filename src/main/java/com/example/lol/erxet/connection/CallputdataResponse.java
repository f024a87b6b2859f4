/*
 * Handles the server reply to an order upload, and both callbacks first hide the progress bar and
 * show the form again. A successful reply that carries an ebarimt field marks the order as sent
 * and stores the raw JSON on it in a Realm transaction. It then sets static values on
 * TabbedActivity and PageThree and opens QRdataActivity. Every other outcome ends in an error
 * snackbar.
 */
package com.example.lol.erxet.connection;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.example.lol.erxet.TabbedActivity;
import com.example.lol.erxet.model.Order;
import com.example.lol.erxet.ui.PageThree;
import com.example.lol.erxet.ui.QRdataActivity;
import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallputdataResponse implements Callback<ResponseBody>{

    private View form, container;
    private ProgressBar progressBar;
    private Order order;
    private Context context;
    public CallputdataResponse(ProgressBar progressBar, View form, View container,Context context,Order order) {
        this.progressBar = progressBar;
        this.form = form;
        this.container = container;
        this.context = context;
        this.order = order;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        try {
            // Views are restored before parsing, so the form comes back even if reading or parsing
            // throws.
            progressBar.setVisibility(View.GONE);
            form.setVisibility(View.VISIBLE);

            if (response.isSuccessful()) {
                // The body text can be read from the stream only once, so the same string is
                // reused for logging, parsing and storage.
                String json = response.body().string();
                Log.d("callputdata", "JSON: " + json);
                JSONObject jsonObj = new JSONObject(json);
                // A reply without ebarimt counts as an error. A message that is absent or of one
                // character or less falls back to the error field; a reply without that lands in
                // the generic catch below.
                if (!jsonObj.has("ebarimt")) {
                    if (jsonObj.optString("message").length() > 1) {
                        Snackbar.make(container, "Алдаа гарлаа " + jsonObj.getString("message"), Snackbar.LENGTH_LONG).show();
                    } else {
                        Snackbar.make(container, "Алдаа гарлаа " + jsonObj.getString("error"), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    // A new instance is opened on the shared config and closed right after the
                    // commit, so the writes to order sit inside its transaction.
                    Realm realm = Realm.getInstance(ConfigJSON.get_database_config());
                    realm.beginTransaction();
                    order.is_send = true;
                    order.response_message = json;
                    realm.commitTransaction();
                    realm.close();
                    Intent intent = new Intent(context, QRdataActivity.class);
                    // Both static values are set before startActivity, so they are already
                    // assigned when the new screen is launched.
                    TabbedActivity.Companion.setRestart(true);
                    PageThree.Companion.setEbarimt(json);
                    context.startActivity(intent);
                }
            } else {
                // A non-2xx HTTP status lands here.
                Snackbar.make(container, "Алдаа гарлаа", Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Snackbar.make(container, "Алдаа гарлаа", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        try {
            progressBar.setVisibility(View.GONE);
            form.setVisibility(View.VISIBLE);
            // headers returns a list, so the text shows it in list form, for example [] when the
            // request has no status header.
            Snackbar.make(container, "Алдаа гарлаа код:" + call.request().headers("status"), Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }
}
