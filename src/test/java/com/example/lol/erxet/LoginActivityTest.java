/*
 * Robolectric tests of LoginActivity against the local PosServer. setUp starts the server and
 * builds the activity, and signIn fills the three fields and clicks sign-in. The tests check what
 * DataManager and Realm hold afterwards and which activity, if any, was started.
 */
package com.example.lol.erxet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.model.User;
import com.example.lol.erxet.ui.LoginActivity;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server settings are set before the activity is built, so requests go to the test
        // server.
        Host.startServer();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void signIn(String email, String key, String secret) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.api_key)).setText(key);
        ((EditText) activity.findViewById(R.id.api_secret)).setText(secret);
        activity.findViewById(R.id.sign_in).performClick();
    }

    @Test
    public void signInStoresTheCashierAndOpensTheTabs() {
        // waitFor is needed because the user request and its callback run through the main looper.
        signIn("cashier@shop.mn", "demo-key", "demo-secret");
        Host.waitFor("the tabs", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TabbedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // finish was called, so Back cannot return to the login form.
        assertTrue(activity.isFinishing());
        DataManager data = new DataManager(activity);
        assertTrue(data.getDataB("login"));
        assertEquals("7", data.getDataS("user_id"));
        assertEquals("Болд", data.getDataS("firstname"));
        assertEquals("demo-key", data.getDataS("api_key"));
        Realm realm = Realm.getInstance(ConfigJSON.get_database_config());
        // Other users of the same key are stored too, not only the cashier.
        assertNotNull(realm.where(User.class).equalTo("email", "manager@shop.mn").findFirst());
        // the trainee's entry has no last name: it is left out and the others are stored
        assertNull(realm.where(User.class).equalTo("email", "trainee@shop.mn").findFirst());
    }

    @Test
    public void refusedSignInsStayWithAnError() {
        // An empty secret stops in attemptLogin, so the error is set without any request.
        signIn("cashier@shop.mn", "demo-key", "");
        assertNotNull(((EditText) activity.findViewById(R.id.api_secret)).getError());

        // A valid key whose users do not include this email ends in onTaskCompleted with an error
        // on the email field.
        signIn("nobody@shop.mn", "demo-key", "demo-secret");
        Host.waitFor("the error on the email", () -> ((EditText) activity.findViewById(R.id.email)).getError() != null);

        ((EditText) activity.findViewById(R.id.email)).setError(null);
        // A wrong secret makes the request fail, so onTaskFailed shows the common error toast and
        // nothing is stored.
        signIn("cashier@shop.mn", "demo-key", "wrong-secret");
        Host.waitFor("the error", () -> "Алдаа гарлаа".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(new DataManager(activity).getDataB("login"));
    }

    @Test
    public void aSignedInCashierGoesStraightToTheTabs() {
        // Only the stored data of a signed-in cashier is set; no fields are filled.
        Host.signIn();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tabs are started from onCreate, before any click.
        assertEquals(TabbedActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
