/*
 * Fetches the user list with AsyncHttpClient, stores it in Realm and reports back to the
 * LoginActivity passed in. A success with a body converts the JSON through User.conver_list and
 * upserts it before calling onTaskCompleted. Any failure, or an empty body, calls onTaskFailed.
 */
package com.example.lol.erxet.connection;

import android.util.Log;

import com.example.lol.erxet.model.User;
import com.example.lol.erxet.ui.LoginActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import io.realm.Realm;

import org.json.JSONObject;

public class GetUserRequest {
    private static final String TAG = GetUserRequest.class.getName();
    /**
     * Static, so all instances share one client.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    private LoginActivity loginActivity;
    public GetUserRequest(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public void fetchUsers() {
        // The key and secret are concatenated into the query string as they are.
        String url = ServiceClient.baseUrl() + "get-api/?api_key="+Constant.api_key+"&api_secret="+Constant.api_secret+"&kind=user";
        Log.d(TAG,"get-api kind=user");
        // Callbacks arrive asynchronously after get returns.
        client.get(url, null, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("xaxa", "request");
                // A null body counts as a failed request.
                if(response== null){
                    loginActivity.onTaskFailed();
                    return;
                }
                Realm realm = Realm.getInstance(ConfigJSON.get_database_config());
                realm.beginTransaction();
                // copyToRealmOrUpdate inserts new rows and replaces rows whose primary key already
                // exists.
                realm.copyToRealmOrUpdate(User.conver_list(response));
                realm.commitTransaction();
                realm.close();
                // This runs only after the write commits. A failed request calls onTaskFailed
                // instead.
                loginActivity.onTaskCompleted();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                loginActivity.onTaskFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                loginActivity.onTaskFailed();
            }
        });
    }
}
