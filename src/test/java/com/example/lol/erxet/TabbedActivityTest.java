/*
 * Checks the tabs activity after sign-in: its first download of every table into Realm, the
 * inventory list and its two filters, cart toggling, menu actions and the one-time instruction
 * tour. Each test restarts the local server, signs in and opens its own Realm handle; open() then
 * builds the activity and waits until the download has filled the tables, while the recreation
 * test only needs layout and skips the wait.
 */
package com.example.lol.erxet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.model.customer.Customer;
import com.example.lol.erxet.model.inventory.Inv_cat;
import com.example.lol.erxet.model.inventory.Inv_measure;
import com.example.lol.erxet.model.inventory.Inventory;
import com.example.lol.erxet.model.worker.Worker;
import com.example.lol.erxet.ui.ItemListActivity;
import com.example.lol.erxet.ui.LoginActivity;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabbedActivityTest {
    /**
     * The test's own handle on the app database, opened with the configuration the app uses.
     */
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn();
        realm = Realm.getInstance(ConfigJSON.get_database_config());
    }

    private TabbedActivity open() {
        TabbedActivity activity = Robolectric.buildActivity(TabbedActivity.class).setup().get();
        // The download counts as done when 4 items, 2 categories, 2 measures and 1 worker are
        // stored and a last_id of zero or more is saved.
        Host.waitFor("the download", () -> realm.where(Inventory.class).count() == 4 && realm.where(Inv_cat.class).count() == 2
                && realm.where(Inv_measure.class).count() == 2 && realm.where(Worker.class).count() == 1
                && new DataManager(activity).getDataI("last_id") >= 0);
        return activity;
    }

    @Test
    public void firstStartDownloadsEveryTable() {
        // A customer already in Realm before the first start must not keep the download from
        // finishing.
        Customer known = new Customer();
        known.pk = 31;
        realm.beginTransaction();
        realm.insertOrUpdate(known);
        realm.commitTransaction();
        open();
        Inventory milk = realm.where(Inventory.class).equalTo("fields.code", "1001").findFirst();
        // Names are stored a second time in lower case for searching.
        assertEquals("milk", milk.getFields().name_lower_case);
        // Category 2 is marked for city tax.
        assertTrue(realm.where(Inv_cat.class).equalTo("pk", 2).findFirst().fields.is_citytax);
    }

    @Test
    public void inventoryIsListedAndFiltered() {
        TabbedActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.invetory_list);
        // The list is read after the test closes its own handle, so the rows come through the
        // activity's own Realm.
        realm.close();
        Host.waitFor("the list", () -> list.getAdapter().getItemCount() == 4);
        ((EditText) activity.findViewById(R.id.searchvalue)).setText("Bre");
        Host.waitFor("the filter", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Bread", Constant.inventoryAdapter.list.get(0).getFields().name);
        ((SearchView) activity.findViewById(R.id.searchvalue2)).setQuery("200", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Beer", Constant.inventoryAdapter.list.get(0).getFields().name);
    }

    @Test
    public void afterARecreationTheTabsAreThePagesShown() {
        ActivityController<TabbedActivity> controller = Robolectric.buildActivity(TabbedActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.container)).setCurrentItem(2);
        controller.recreate();
        // After recreate, the page held at index 2 must be the fragment actually shown, so it has
        // a view.
        assertNotNull(controller.get().getList().get(2).getView());
    }

    @Test
    public void tappingAnItemTogglesItInTheCart() {
        TabbedActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.invetory_list);
        list.getAdapter().notifyDataSetChanged();
        // notifyDataSetChanged forces a layout so all four rows exist as child views.
        Host.waitFor("the rows", () -> list.getChildCount() == 4);
        list.getChildAt(1).performClick();
        assertEquals(1, Constant.buyItems.size());
        // Row 1 is the item priced 1800.
        assertEquals(1800f, Constant.buyItems.get(0).unit_price, 0f);
        Host.waitFor("the green row", () -> ((android.graphics.drawable.ColorDrawable) list.getChildAt(1).getBackground()).getColor()
                == activity.getColor(R.color.our_green2));
        // A second tap on the same row takes it out of the cart.
        list.getChildAt(1).performClick();
        assertTrue(Constant.buyItems.isEmpty());
    }

    @Test
    public void updateDownloadsTheInventoryAgain() {
        TabbedActivity activity = open();
        realm.beginTransaction();
        // Lowering the price locally lets the test see the update bring back the server's 2500.
        realm.where(Inventory.class).equalTo("pk", 101).findFirst().getFields().unit_price = "1";
        realm.commitTransaction();
        shadowOf(activity).clickMenuItem(R.id.update_invontory);
        Host.waitFor("the price again", () -> "2500".equals(realm.where(Inventory.class).equalTo("pk", 101).findFirst().getFields().unit_price));
    }

    @Test
    public void instructionsShowOnceByThemselvesAndFromTheMenu() {
        TabbedActivity activity = open();
        for (int step = 1; step <= 3; step++) {
            int shown = step;
            // Each step is awaited by the count of dialogs shown so far; dismissing one lets the
            // next appear.
            Host.waitFor("step " + step, () -> ShadowDialog.getShownDialogs().size() == shown);
            ShadowDialog.getLatestDialog().dismiss();
        }
        // A second activity given a second of looper time shows no tour, since it has been shown
        // already.
        Robolectric.buildActivity(TabbedActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        shadowOf(activity).clickMenuItem(R.id.instruction);
        // The menu replays the tour from its first step.
        Host.waitFor("the tour again", () -> ShadowDialog.getShownDialogs().size() == 4);
        assertEquals("Бараа,бүтээгдэхүүн сонголтын хэсэг", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText()));
    }

    @Test
    public void menuLogsOutOpensOrdersAndHelp() {
        TabbedActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.help);
        // Help shows the messenger settings in a toast.
        assertEquals("Support messenger: YOUR_BRAND_CODE @ https://wapi.crm.example/graphql", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.orlogo);
        assertEquals(ItemListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.logout);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Logout clears the stored login flag and finishes the tabs.
        assertFalse(new DataManager(activity).getDataB("login"));
    }
}
