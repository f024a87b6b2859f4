/*
 * Robolectric tests of the order history. Each test creates a Till, which makes sales or stores
 * orders in Realm. choose then opens ItemListActivity and taps a row so that a detail fragment
 * shows the order. The assertions read the fragment's views and the static
 * ItemListActivity.selectedOne, and waitFor drives the main looper until the test server's replies
 * have been handled.
 */
package com.example.lol.erxet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.model.Order;
import com.example.lol.erxet.ui.ItemListActivity;
import com.example.lol.erxet.ui.PageThree;
import com.example.lol.erxet.ui.QRdataActivity;

import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Orders: list, detail, print again, return, resend. */
@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest {
    private Till till;
    private ItemListActivity orders;

    @Before
    public void setUp() throws Exception {
        // A new Till for each test, so every test starts from its own sales.
        till = new Till();
    }

    /** Opens the order list and chooses the order at that row. */
    private void choose(int row) {
        // Builds a new list activity on each call, so a second choose in one test reads from a new
        // screen.
        orders = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.item_list);
        // Waits until every row has been laid out, so getChildAt(row) returns a real view.
        Host.waitFor("the orders", () -> list.getChildCount() == list.getAdapter().getItemCount());
        Till.click(list.getChildAt(row));
    }

    private String text(int id) {
        return ((TextView) orders.findViewById(id)).getText().toString();
    }

    private int shown(int id) {
        return orders.findViewById(id).getVisibility();
    }

    @Test
    public void aSentOrderIsListedWithItsLinesAndPrintedAgain() {
        till.sell("1001", "1002");
        choose(0);
        // The order that was just saved on the payment page is the one the tap selected.
        assertEquals(PageThree.Companion.getOrder_global(), ItemListActivity.selectedOne);
        assertEquals("Илгээсэн", text(R.id.status_text));
        assertEquals(2, ((RecyclerView) orders.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        // A sent order does not offer resend.
        assertEquals(View.GONE, shown(R.id.resend));
        Till.click(orders.findViewById(R.id.print));
        assertEquals(QRdataActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        // Printing again hands the saved server reply to the receipt screen instead of sending the
        // order again.
        assertEquals(ItemListActivity.selectedOne.response_message, PageThree.Companion.getEbarimt());
    }

    @Test
    public void aReturnIsTakenOnce() {
        till.sell("1001");
        choose(0);
        TextView left = orders.findViewById(R.id.status_text);
        // Tapping the row again replaces the fragment, so the status view kept in left belongs to
        // the old detail.
        Till.click(((RecyclerView) orders.findViewById(R.id.item_list)).getChildAt(0));
        Till.click(orders.findViewById(R.id.butsaalt));
        Host.waitFor("the return", () -> text(R.id.status_text).equals("Буцаалт хийгдсэн"));
        assertEquals("the detail that was left is not updated", "Илгээсэн", left.getText().toString());
        assertTrue(ItemListActivity.selectedOne.is_return_bill);
        assertEquals(View.GONE, shown(R.id.group));
        // The flag is reset only locally; a second return must still be refused, so the flag stays
        // false once the progress bar hides.
        ItemListActivity.selectedOne.is_return_bill = false;
        Till.click(orders.findViewById(R.id.butsaalt));
        Host.waitFor("the refusal", () -> shown(R.id.progress) == View.GONE);
        assertFalse(ItemListActivity.selectedOne.is_return_bill);
    }

    @Test
    public void anUnsentOrderIsResent() {
        // A wrong key makes the send fail, so the order is saved as not sent.
        Constant.api_key = "wrong-key";
        till.pick("1002");
        till.page(1);
        till.pay(0, "1800");
        ((PageThree) till.activity.getList().get(2)).save_to_database(true);
        // Waits until the unsent order is stored before the key is restored for the resend.
        Host.waitFor("the refusal", () -> till.realm.where(Order.class).count() == 1);
        Constant.api_key = "demo-key";
        choose(0);
        assertEquals("Илгээгүй", text(R.id.status_text));
        Till.click(orders.findViewById(R.id.resend));
        Host.waitFor("the receipt", () -> shadowOf(orders).peekNextStartedActivity() != null);
        assertTrue(ItemListActivity.selectedOne.is_send);
        Host.waitFor("the status", () -> text(R.id.status_text).equals("Илгээсэн"));
    }

    @Test
    public void printIsOfferedOnlyWithinAnHour() {
        till.realm.beginTransaction();
        long now = System.currentTimeMillis() / 1000;
        // Ages of 3599 and 3601 seconds fall on either side of one hour; each order's primary key
        // is its age, and the test expects the 3599 order in row 0.
        for (long age : new long[]{3599, 3601}) {
            Order order = till.realm.createObject(Order.class, (int) age);
            order.buyItems = new RealmList<>();
            order.is_send = true;
            // date_time is in seconds, matching now above.
            order.date_time = now - age;
        }
        till.realm.commitTransaction();
        choose(0);
        assertEquals(View.VISIBLE, shown(R.id.print_group));
        choose(1);
        assertEquals(View.GONE, shown(R.id.print_group));
        assertEquals(View.VISIBLE, shown(R.id.butsaalt));
    }
}
