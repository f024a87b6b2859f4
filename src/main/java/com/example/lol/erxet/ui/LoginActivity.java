/*
 * Signs a cashier in. onCreate skips the form when DataManager already holds the login flag.
 * Otherwise attemptLogin checks the three fields, copies them into Constant and starts
 * GetUserRequest with this activity as its LoginTask. The request then calls onTaskCompleted,
 * which looks up the entered email in Realm and stores the cashier, or onTaskFailed, which shows a
 * toast.
 */
package com.example.lol.erxet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lol.erxet.LoginTask;
import com.example.lol.erxet.R;
import com.example.lol.erxet.TabbedActivity;
import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.connection.GetUserRequest;
import com.example.lol.erxet.model.User;

import io.realm.Realm;

/**
 * Sign-in with email, API key and secret. The users of that key are fetched into Realm, and the
 * one with the entered email is the cashier. A signed-in cashier goes straight to the tabs.
 */
public class LoginActivity extends AppCompatActivity implements LoginTask {
    private EditText email, apiKey, apiSecret;
    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Realm is initialised here because onTaskCompleted opens a Realm instance later.
        Realm.init(this);
        dataManager = new DataManager(this);
        // The return keeps the login layout from being set on an activity that is already
        // finishing.
        if (dataManager.getDataB(DataManager.login)) {
            openTabs();
            return;
        }
        setContentView(R.layout.activity_login);
        email = findViewById(R.id.email);
        apiKey = findViewById(R.id.api_key);
        apiSecret = findViewById(R.id.api_secret);
        findViewById(R.id.sign_in).setOnClickListener(v -> attemptLogin());
    }

    private void attemptLogin() {
        // Checks in order and stops at the first empty field, so only one error shows at a time;
        // the trim means a field of spaces counts as empty.
        for (EditText field : new EditText[]{email, apiKey, apiSecret}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError("шаардлагатай талбар");
                return;
            }
        }
        // The trimmed values go into Constant before the request, and onTaskCompleted later
        // matches the user by Constant.email.
        Constant.email = email.getText().toString().trim();
        Constant.api_key = apiKey.getText().toString().trim();
        Constant.api_secret = apiSecret.getText().toString().trim();
        new GetUserRequest(this).fetchUsers();
    }

    @Override
    public void onTaskCompleted() {
        Realm realm = Realm.getInstance(ConfigJSON.get_database_config());
        User user = realm.where(User.class).equalTo("email", Constant.email).findFirst();
        if (user == null) {
            // The Realm instance is closed on both the error path and the success path.
            realm.close();
            email.setError("Бүртгэлгүй имэйл");
            return;
        }
        dataManager.setData(DataManager.email, user.email);
        dataManager.setData(DataManager.api_key, user.api_key);
        dataManager.setData(DataManager.api_secret, user.api_secret);
        dataManager.setData(DataManager.user_id, String.valueOf(user.user_id));
        dataManager.setData(DataManager.firstname, user.firstname);
        // The flag is written after the cashier's details, so a later onCreate that sees it also
        // finds the rest.
        dataManager.setData(DataManager.login, true);
        realm.close();
        openTabs();
    }

    /** The user request failed: a wrong key or secret, or no connection. */
    public void onTaskFailed() {
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    private void openTabs() {
        startActivity(new Intent(this, TabbedActivity.class));
        // finish removes the login screen, so Back from the tabs does not return to it.
        finish();
    }
}
