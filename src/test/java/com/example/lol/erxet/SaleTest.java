/*
 * Walks through one sale per test on a fresh Till: picking items, changing quantity and price with
 * the keypad, adding payments, looking up a company, then saving with PageThree.save_to_database
 * and checking the order in Realm and the e-receipt the server sent back. The cart lives in the
 * static Constant.buyItems and the last sent order and e-receipt in PageThree's companion, so
 * assertions read them directly. The server's prices are 2500 for 1001, 1800 for 1002 and 4000 for
 * 2001, as the totals below show.
 */
package com.example.lol.erxet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.model.Order;
import com.example.lol.erxet.model.customer.Customer;
import com.example.lol.erxet.ui.PageThree;
import com.example.lol.erxet.ui.PageTwo;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sale: cart, keypad, payments, customer, save and send. */
@RunWith(RobolectricTestRunner.class)
public class SaleTest {
    private Till till;
    private Realm realm;
    private TabbedActivity activity;

    @Before
    public void setUp() throws Exception {
        till = new Till();
        realm = till.realm;
        activity = till.activity;
    }

    @Test
    public void keypadSetsQuantityAndPriceAndTheTotalFollows() {
        till.pick("1001", "1002");
        till.page(1);
        RecyclerView cart = ((PageTwo) activity.getList().get(1)).getInvetory_list();
        TextView total = Constant.buyItemAdapter.getDun();
        // 2500 for 1001 plus 1800 for 1002.
        assertEquals("4,300", total.getText().toString());
        till.click(cart.getChildAt(0).findViewById(R.id.qt));
        // A quantity of 2 on the first row makes it 2 × 2500 = 5000 and the total 5000 + 1800 =
        // 6800.
        till.keypad("2");
        assertEquals(2f, Constant.buyItems.get(0).quantity, 0f);
        assertEquals("5,000", till.text(cart.getChildAt(0), R.id.dun));
        assertEquals("6,800", total.getText().toString());
        till.click(cart.getChildAt(1).findViewById(R.id.price));
        // A decimal price replaces 1800 on the second row: 5000 + 2000.5 = 7000.5.
        till.keypad("2000.5");
        assertEquals("7,000.5", total.getText().toString());
        till.click(cart.getChildAt(1).findViewById(R.id.price));
        // Confirming an empty keypad leaves the price as it was.
        till.keypad("");
        assertEquals(2000.5f, Constant.buyItems.get(1).unit_price, 0f);
        // Removing the first row leaves only the second, so the total drops to its 2000.5.
        till.click(cart.getChildAt(0).findViewById(R.id.remove));
        assertEquals(1, Constant.buyItems.size());
        assertEquals("2,000.5", total.getText().toString());
    }

    @Test
    public void paymentsOfOneTypeAddUpAndTheChangeIsShown() {
        till.pick("1001", "1002");
        till.page(1);
        // Both cash payments fall into one row of 4000, leaving 4300 − 4000 = 300 still owed.
        till.pay(0, "3000");
        till.pay(0, "1000");
        View page = till.page(2);
        RecyclerView payments = page.findViewById(R.id.recycleview);
        assertEquals(1, payments.getAdapter().getItemCount());
        assertEquals("300", till.text(page, R.id.mongondun));
        // A card payment of 1000 is a second row and brings the paid sum to 5000, so the change is
        // 5000 − 4300 = 700.
        till.pay(1, "1000");
        assertEquals(2, payments.getAdapter().getItemCount());
        assertEquals("700", till.text(page, R.id.haruilt));
        assertEquals("Картаар", till.text(payments.getChildAt(1), R.id.type));
        View remove = payments.getChildAt(0).findViewById(R.id.remove);
        remove.performClick();
        till.click(remove);
        // Once the cash row of 4000 is gone only 1000 is paid: no change, and 4300 − 1000 = 3300
        // owed.
        assertEquals(1, payments.getAdapter().getItemCount());
        assertEquals("0", till.text(page, R.id.haruilt));
        assertEquals("3,300", till.text(page, R.id.mongondun));
    }

    @Test
    public void aCompanyIsFoundOnTheServerThenInRealm() {
        View page = till.page(2);
        // The company radio shows the fields for a company register code.
        till.click(page.findViewById(R.id.company_radio));
        assertEquals(View.VISIBLE, page.findViewById(R.id.company_group).getVisibility());
        ((TextView) page.findViewById(R.id.company_ttd)).setText("2345678");
        // This code is on the server without a mail, and the page shows the same text as for an
        // unknown company.
        till.click(page.findViewById(R.id.companycheck));
        Host.waitFor("the company without a mail", () -> till.text(page, R.id.companyname).equals("Олдсонгүй"));
        ((TextView) page.findViewById(R.id.company_ttd)).setText("5317878");
        till.click(page.findViewById(R.id.companycheck));
        Host.waitFor("the company", () -> till.text(page, R.id.companyname).equals("Тэнгэр ХХК"));
        // A found company is also stored in Realm as a Customer under its code.
        assertNotNull(realm.where(Customer.class).equalTo("fields.code", "5317878").findFirst());
        ((TextView) page.findViewById(R.id.company_ttd)).setText("1234567");
        till.click(page.findViewById(R.id.companycheck));
        Host.waitFor("the unknown company", () -> till.text(page, R.id.companyname).equals("Олдсонгүй"));
    }

    @Test
    public void saveSendsTheOrderAndOpensTheReceipt() throws Exception {
        till.pick("1001", "2001");
        till.page(1);
        till.pay(0, "6500");
        // sendAndWait returns once the receipt screen is started, with the order PageThree keeps
        // as global.
        Order order = till.sendAndWait(true);
        // The new order's pk is one past the last_id the download stored.
        assertEquals(new DataManager(activity).getDataI("last_id") + 1, order.pk);
        assertTrue(order.is_send);
        JSONObject receipt = new JSONObject(order.response_message).getJSONObject("ebarimt");
        assertTrue(receipt.has("qrData"));
        JSONArray stocks = receipt.getJSONArray("stocks");
        assertEquals("0.00", stocks.getJSONObject(0).getString("cityTax"));
        // The city tax of each line is the one the server computed: 0.00 on the first item and a
        // non-zero amount on the second.
        assertEquals("36.04", stocks.getJSONObject(1).getString("cityTax"));
        assertEquals("4000.00", stocks.getJSONObject(1).getString("totalAmount"));
    }

    @Test
    public void theNextPkFollowsTheLocalOrdersWhenTheyArePastTheLastId() throws Exception {
        // last_id 5 with a local order of pk 9 makes the next pk 9 + 1 = 10, not 5 + 1.
        new DataManager(activity).setData("last_id", 5);
        realm.beginTransaction();
        realm.createObject(Order.class, 9).buyItems = new io.realm.RealmList<>();
        realm.commitTransaction();
        till.pick("1002");
        till.page(1);
        till.pay(0, "1800");
        assertEquals(10, till.sendAndWait(false).pk);
        // Sent without an e-receipt, the stored reply carries no qrData.
        assertNull(new JSONObject(PageThree.Companion.getEbarimt()).getJSONObject("ebarimt").opt("qrData"));
    }

    @Test
    public void aCardNumberGetsItsDiscountBeforeSending() throws Exception {
        till.pick("1001");
        till.page(1);
        till.pay(0, "2500");
        View page = till.page(2);
        ((TextView) page.findViewById(R.id.cartnumber)).setText("900100");
        // A wrong key makes the send fail, after which the form is shown again and the progress
        // hidden.
        Constant.api_key = "wrong-key";
        ((PageThree) activity.getList().get(2)).save_to_database(true);
        Host.waitFor("the form again", () -> page.findViewById(R.id.form).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.login_progress).getVisibility());
        Constant.api_key = "demo-key";
        Order order = till.sendAndWait(true);
        // The card number earns a discount of 10, and the e-receipt line shows 2500 × 0.9 =
        // 2250.00.
        assertEquals(10f, order.buyItems.get(0).discount, 0f);
        JSONObject line = new JSONObject(order.response_message).getJSONObject("ebarimt").getJSONArray("stocks").getJSONObject(0);
        assertEquals("2250.00", line.getString("totalAmount"));
    }

    @Test
    public void ordersThatBreakTheRulesAreNotSaved() {
        till.pick("1001");
        till.page(1);
        till.pay(0, "2000");
        PageThree pageThree = (PageThree) activity.getList().get(2);
        // 2000 paid against a total of 2500 is not enough, so nothing is saved.
        pageThree.save_to_database(true);
        assertEquals(0, realm.where(Order.class).count());
        // With 2500 paid, a company sale without a code is refused and the code field gets an
        // error.
        till.pay(0, "500");
        View page = till.page(2);
        till.click(page.findViewById(R.id.company_radio));
        pageThree.save_to_database(true);
        assertEquals(0, realm.where(Order.class).count());
        assertNotNull(((TextView) page.findViewById(R.id.company_ttd)).getError());
        ((TextView) page.findViewById(R.id.company_ttd)).setText("5317878");
        till.click(page.findViewById(R.id.companycheck));
        Host.waitFor("the company", () -> till.text(page, R.id.companyname).equals("Тэнгэр ХХК"));
        ((TextView) page.findViewById(R.id.company_ttd)).setText("5317879");
        pageThree.save_to_database(true);
        assertEquals(0, realm.where(Order.class).count());
    }

    @Test
    public void anErrorReplyShowsItsMessage() {
        // Item 9999 exists only in the local Realm, so the server answers with an error.
        Host.storeInventory(realm, 999, "9999", "Stray", "100");
        till.pick("9999");
        till.page(1);
        till.pay(0, "100");
        ((PageThree) activity.getList().get(2)).save_to_database(true);
        Host.waitFor("the snackbar", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Алдаа гарлаа Unknown inventory code 9999",
                till.text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        // The order stays in Realm but is not marked as sent.
        assertTrue(!realm.where(Order.class).findFirst().is_send);
    }
}
