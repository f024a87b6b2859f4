package com.example.lol.erxet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.model.inventory.Inventory;
import com.example.lol.erxet.model.inventory.InventoryDetail;

import io.realm.Realm;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.PosServer;

/** What the tests share: the stand-in server, a signed-in cashier, waiting for the app's callbacks. */
public final class Host {
    private Host() {
    }

    /** Starts the stand-in server, points the app's server settings at it and opens a fresh in-memory Realm. */
    public static void startServer() throws Exception {
        String url = PosServer.start(0);
        System.setProperty("erxet.pos_server", url);
        System.setProperty("erxet.pricing_server", url);
        Realm.init(RuntimeEnvironment.getApplication());
    }

    /** What a successful sign-in stores. */
    public static void signIn() {
        DataManager data = new DataManager(RuntimeEnvironment.getApplication());
        data.setData(DataManager.email, "cashier@shop.mn");
        data.setData(DataManager.api_key, "demo-key");
        data.setData(DataManager.api_secret, "demo-secret");
        data.setData(DataManager.user_id, "7");
        data.setData(DataManager.firstname, "Болд");
        data.setData(DataManager.login, true);
    }

    /** Stores an item of no category in Realm as the download stores it, with its lower-case name. */
    public static void storeInventory(Realm realm, int pk, String code, String name, String price) {
        Inventory item = new Inventory();
        item.setPk(pk);
        item.setFields(new InventoryDetail());
        item.getFields().code = code;
        item.getFields().name = name;
        item.getFields().name_lower_case = name.toLowerCase();
        item.getFields().category = "-1";
        item.getFields().unit_price = price;
        realm.beginTransaction();
        realm.insertOrUpdate(List.of(item));
        realm.commitTransaction();
    }

    /** Runs the main looper, its clock 100 ms on each turn, until the condition holds, for at most ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one asked for. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts that a view tree shows, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]").append('\n');
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
