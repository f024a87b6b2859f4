package com.example.lol.erxet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.model.Order;
import com.example.lol.erxet.model.customer.Customer;
import com.example.lol.erxet.model.inventory.Inv_cat;
import com.example.lol.erxet.model.inventory.Inventory;
import com.example.lol.erxet.model.inventory.InventoryDetail;
import com.example.lol.erxet.ui.NumberDialog;
import com.example.lol.erxet.ui.PageThree;
import com.example.lol.erxet.ui.PageTwo;
import com.example.lol.erxet.ui.QRdataActivity;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The sale: cart, keypad, payments, customer, save and send. */
@RunWith(RobolectricTestRunner.class)
public class SaleTest {
    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
    private Realm realm;
    private TabbedActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn();
        realm = Realm.getInstance(ConfigJSON.get_database_config());
        activity = Robolectric.buildActivity(TabbedActivity.class).setup().get();
        Host.waitFor("the download", () -> realm.where(Inventory.class).count() == 4 && realm.where(Inv_cat.class).count() == 2
                && new DataManager(activity).getDataI("last_id") >= 0);
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        Host.waitFor("the click", () -> true);
    }

    /** Types the number on the open keypad and confirms it. */
    private static void keypad(String number) {
        NumberDialog dialog = (NumberDialog) ShadowDialog.getLatestDialog();
        for (char key : number.toCharArray()) {
            click(dialog.findViewById(key == '.' ? R.id.button_dot : DIGITS[key - '0']));
        }
        click(dialog.findViewById(R.id.yes));
    }

    /** Picks the rows of these inventory codes on the first tab. */
    private void pick(String... codes) {
        RecyclerView list = activity.findViewById(R.id.invetory_list);
        list.getAdapter().notifyDataSetChanged();
        Host.waitFor("the rows", () -> list.getChildCount() == list.getAdapter().getItemCount());
        for (String code : codes) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.code)).getText().toString().equals(code)) {
                    click(list.getChildAt(i));
                }
            }
        }
    }

    private View page(int index) {
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(index);
        Host.waitFor("the page", () -> true);
        return activity.getList().get(index).getView();
    }

    private void pay(int type, String amount) {
        View page = page(2);
        ((Spinner) page.findViewById(R.id.spinner)).setSelection(type);
        click(page.findViewById(R.id.mongondun));
        keypad(amount);
        click(page.findViewById(R.id.save));
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private Order sendAndWait(boolean ebarimt) {
        ((PageThree) activity.getList().get(2)).save_to_database(ebarimt);
        Host.waitFor("the receipt", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(QRdataActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return PageThree.Companion.getOrder_global();
    }

    @Test
    public void keypadSetsQuantityAndPriceAndTheTotalFollows() {
        pick("1001", "1002");
        page(1);
        RecyclerView cart = ((PageTwo) activity.getList().get(1)).getInvetory_list();
        TextView total = Constant.buyItemAdapter.getDun();
        assertEquals("4,300", total.getText().toString());
        click(cart.getChildAt(0).findViewById(R.id.qt));
        keypad("2");
        assertEquals(2f, Constant.buyItems.get(0).quantity, 0f);
        assertEquals("5,000", text(cart.getChildAt(0), R.id.dun));
        assertEquals("6,800", total.getText().toString());
        click(cart.getChildAt(1).findViewById(R.id.price));
        keypad("2000.5");
        assertEquals("7,000.5", total.getText().toString());
        click(cart.getChildAt(1).findViewById(R.id.price));
        keypad("");
        assertEquals(2000.5f, Constant.buyItems.get(1).unit_price, 0f);
        click(cart.getChildAt(0).findViewById(R.id.remove));
        assertEquals(1, Constant.buyItems.size());
        assertEquals("2,000.5", total.getText().toString());
    }

    @Test
    public void paymentsOfOneTypeAddUpAndTheChangeIsShown() {
        pick("1001", "1002");
        page(1);
        pay(0, "3000");
        pay(0, "1000");
        View page = page(2);
        RecyclerView payments = page.findViewById(R.id.recycleview);
        assertEquals(1, payments.getAdapter().getItemCount());
        assertEquals("300", text(page, R.id.mongondun));
        pay(1, "1000");
        assertEquals(2, payments.getAdapter().getItemCount());
        assertEquals("700", text(page, R.id.haruilt));
        assertEquals("Картаар", text(payments.getChildAt(1), R.id.type));
        click(payments.getChildAt(0).findViewById(R.id.remove));
        assertEquals(1, payments.getAdapter().getItemCount());
        assertEquals("0", text(page, R.id.haruilt));
        assertEquals("3,300", text(page, R.id.mongondun));
    }

    @Test
    public void aCompanyIsFoundOnTheServerThenInRealm() {
        View page = page(2);
        click(page.findViewById(R.id.company_radio));
        assertEquals(View.VISIBLE, page.findViewById(R.id.company_group).getVisibility());
        ((TextView) page.findViewById(R.id.company_ttd)).setText("5317878");
        click(page.findViewById(R.id.companycheck));
        Host.waitFor("the company", () -> text(page, R.id.companyname).equals("Тэнгэр ХХК"));
        assertNotNull(realm.where(Customer.class).equalTo("fields.code", "5317878").findFirst());
        ((TextView) page.findViewById(R.id.company_ttd)).setText("1234567");
        click(page.findViewById(R.id.companycheck));
        Host.waitFor("the unknown company", () -> text(page, R.id.companyname).equals("Олдсонгүй"));
    }

    @Test
    public void saveSendsTheOrderAndOpensTheReceipt() throws Exception {
        pick("1001", "2001");
        page(1);
        pay(0, "6500");
        Order order = sendAndWait(true);
        assertEquals(new DataManager(activity).getDataI("last_id") + 1, order.pk);
        assertTrue(order.is_send);
        JSONObject receipt = new JSONObject(order.response_message).getJSONObject("ebarimt");
        assertTrue(receipt.has("qrData"));
        JSONArray stocks = receipt.getJSONArray("stocks");
        assertEquals("0.00", stocks.getJSONObject(0).getString("cityTax"));
        assertEquals("36.04", stocks.getJSONObject(1).getString("cityTax"));
        assertEquals("4000.00", stocks.getJSONObject(1).getString("totalAmount"));
    }

    @Test
    public void theNextPkFollowsTheLastIdOrTheLocalOrders() throws Exception {
        new DataManager(activity).setData("last_id", 5);
        pick("1002");
        page(1);
        pay(0, "1800");
        assertEquals(6, sendAndWait(false).pk);
        assertNull(new JSONObject(PageThree.Companion.getEbarimt()).getJSONObject("ebarimt").opt("qrData"));
    }

    @Test
    public void aCardNumberGetsItsDiscountBeforeSending() throws Exception {
        pick("1001");
        page(1);
        pay(0, "2500");
        ((TextView) page(2).findViewById(R.id.cartnumber)).setText("900100");
        Order order = sendAndWait(true);
        assertEquals(10f, order.buyItems.get(0).discount, 0f);
        JSONObject line = new JSONObject(order.response_message).getJSONObject("ebarimt").getJSONArray("stocks").getJSONObject(0);
        assertEquals("2250.00", line.getString("totalAmount"));
    }

    @Test
    public void ordersThatBreakTheRulesAreNotSaved() {
        pick("1001");
        page(1);
        pay(0, "2000");
        PageThree pageThree = (PageThree) activity.getList().get(2);
        pageThree.save_to_database(true);
        assertEquals(0, realm.where(Order.class).count());
        pay(0, "500");
        View page = page(2);
        click(page.findViewById(R.id.company_radio));
        pageThree.save_to_database(true);
        assertEquals(0, realm.where(Order.class).count());
        assertNotNull(((TextView) page.findViewById(R.id.company_ttd)).getError());
    }

    @Test
    public void anErrorReplyShowsItsMessage() {
        realm.beginTransaction();
        Inventory stray = new Inventory();
        stray.setPk(999);
        stray.setFields(new InventoryDetail());
        stray.getFields().code = "9999";
        stray.getFields().name = "Stray";
        stray.getFields().name_lower_case = "stray";
        stray.getFields().category = "-1";
        stray.getFields().unit_price = "100";
        realm.insertOrUpdate(java.util.List.of(stray));
        realm.commitTransaction();
        pick("9999");
        page(1);
        pay(0, "100");
        ((PageThree) activity.getList().get(2)).save_to_database(true);
        Host.waitFor("the snackbar", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Алдаа гарлаа Unknown inventory code 9999",
                text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        assertTrue(!realm.where(Order.class).findFirst().is_send);
    }
}
