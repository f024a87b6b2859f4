/*
 * Sets up a signed-in till and wraps the clicks of a sale so tests read as steps. The constructor
 * starts the server, signs in, opens Realm and the tabs activity and waits for the download; pick,
 * page, pay and sendAndWait then act on that activity in sale order, and sell chains them into one
 * cash sale ending on the receipt screen. click and keypad are static because they only drive a
 * view or the newest dialog.
 */
package com.example.lol.erxet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.model.Order;
import com.example.lol.erxet.model.inventory.Inv_cat;
import com.example.lol.erxet.model.inventory.Inventory;
import com.example.lol.erxet.ui.NumberDialog;
import com.example.lol.erxet.ui.PageThree;
import com.example.lol.erxet.ui.QRdataActivity;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in cashier at the tabs, after the first download, and the steps of a sale. */
public class Till {
    /**
     * Keypad buttons by digit value, indexed by key - '0'; a character other than a digit or a dot
     * falls outside the array and throws.
     */
    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
    final Realm realm;
    final TabbedActivity activity;
    /**
     * Kept so tests can pause and resume the tabs activity.
     */
    final ActivityController<TabbedActivity> controller;

    public Till() throws Exception {
        Host.startServer();
        Host.signIn();
        realm = Realm.getInstance(ConfigJSON.get_database_config());
        controller = Robolectric.buildActivity(TabbedActivity.class).setup();
        activity = controller.get();
        // Only the items, categories and last_id that a sale needs are waited for.
        Host.waitFor("the download", () -> realm.where(Inventory.class).count() == 4 && realm.where(Inv_cat.class).count() == 2
                && new DataManager(activity).getDataI("last_id") >= 0);
    }

    static void click(View view) {
        // performClick returns true only when a click listener ran, so a view with none fails the
        // test.
        assertTrue(view.performClick());
        // A condition that always holds makes waitFor idle the looper for one 100 ms turn, so
        // posted work and replies can run.
        Host.waitFor("the click", () -> true);
    }

    /** Types the number on the open keypad and confirms it. */
    static void keypad(String number) {
        // The keypad must be the newest dialog; anything else fails the cast.
        NumberDialog dialog = (NumberDialog) ShadowDialog.getLatestDialog();
        for (char key : number.toCharArray()) {
            click(dialog.findViewById(key == '.' ? R.id.button_dot : DIGITS[key - '0']));
        }
        // An empty number only confirms, which the sale tests use to keep a value.
        click(dialog.findViewById(R.id.yes));
    }

    /** Picks the rows of these inventory codes on the first tab. */
    void pick(String... codes) {
        RecyclerView list = activity.findViewById(R.id.invetory_list);
        // Forces a layout so each adapter item has a child row to click.
        list.getAdapter().notifyDataSetChanged();
        Host.waitFor("the rows", () -> list.getChildCount() == list.getAdapter().getItemCount());
        for (String code : codes) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.code)).getText().toString().equals(code)) {
                    // Every matching row is clicked; a code with no row is skipped, and a code
                    // given twice taps its row again, which takes it back out of the cart.
                    click(list.getChildAt(i));
                }
            }
        }
    }

    View page(int index) {
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(index);
        Host.waitFor("the page", () -> true);
        // The view comes from the fragment the activity holds for that index.
        return activity.getList().get(index).getView();
    }

    void pay(int type, String amount) {
        View page = page(2);
        ((Spinner) page.findViewById(R.id.spinner)).setSelection(type);
        click(page.findViewById(R.id.mongondun));
        keypad(amount);
        click(page.findViewById(R.id.save));
    }

    String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    Order sendAndWait(boolean ebarimt) {
        ((PageThree) activity.getList().get(2)).save_to_database(ebarimt);
        // peek leaves the intent in place; get below then consumes it, so later checks start
        // clean.
        Host.waitFor("the receipt", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(QRdataActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return PageThree.Companion.getOrder_global();
    }

    /** A cash sale of these items, sent with an e-receipt; returns the receipt screen. */
    QRdataActivity sell(String... codes) {
        pick(codes);
        page(1);
        // 99999 covers any cart total here.
        pay(0, "99999");
        sendAndWait(true);
        // The receipt activity is built without the started intent.
        return Robolectric.buildActivity(QRdataActivity.class).setup().get();
    }
}
