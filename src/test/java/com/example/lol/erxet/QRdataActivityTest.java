/*
 * Drives the receipt screen reached after a cash sale of items 1001 and 2001 made by Till, and
 * checks what it shows, how it prints over a Robolectric Bluetooth socket, how the printer width
 * is stored and how finishing returns to the tabs. Printing depends on the bonded devices of the
 * default adapter, which pairPrinter replaces, and on the e-receipt kept in PageThree's companion
 * object, which one test clears to print a receipt without one.
 */
package com.example.lol.erxet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.ui.PageThree;
import com.example.lol.erxet.ui.QRdataActivity;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The receipt screen after a sale: display, printer size, printer connection, print, finish. */
@RunWith(RobolectricTestRunner.class)
public class QRdataActivityTest {
    /**
     * Each test gets a new Till, so the server start, sign-in and download are redone before every
     * sale.
     */
    private Till till;
    private QRdataActivity receipt;

    @Before
    public void setUp() throws Exception {
        till = new Till();
        // Paid with 99999 in cash, which covers any total, and sent with an e-receipt, so the
        // receipt has a QR code to show and print.
        receipt = till.sell("1001", "2001");
    }

    private String text(int id) {
        return ((TextView) receipt.findViewById(id)).getText().toString();
    }

    /** Pairs a printer and returns what is written to it; each pairing gives a new connection. */
    private static ByteArrayOutputStream pairPrinter() throws Exception {
        // Clears the devices of any earlier pairing so the next socket and its stream start fresh.
        ShadowBluetoothDevice.reset();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(adapter).setBondedDevices(Set.of(printer));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The stream is an unconnected pipe whose write is overridden to copy each chunk into the
        // buffer, which the test later reads as UTF-8 text.
        shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(byte[] bytes, int offset, int length) {
                written.write(bytes, offset, length);
            }
        });
        return written;
    }

    @Test
    public void theReceiptShowsTheSale() {
        assertTrue(text(R.id.ddtd).startsWith("ДДТД: 5317878"));
        assertEquals("Касс: Болд", text(R.id.kass));
        assertEquals("Төрөл: Бэлнээр", text(R.id.paymentType));
        assertEquals("ТТД: 5317878", text(R.id.merchant));
        assertTrue(text(R.id.sugalaa).matches("Сугалаа: [A-Z]{2} \\d{8}"));
        // One row for each of the two items sold in setUp.
        assertEquals(2, ((RecyclerView) receipt.findViewById(R.id.listview)).getAdapter().getItemCount());
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) receipt.findViewById(R.id.qrcode)).getDrawable();
        // The QR image is a bitmap 255 pixels wide.
        assertEquals(255, qr.getBitmap().getWidth());
    }

    @Test
    public void printSendsTheReceiptToThePairedPrinterOnly() throws Exception {
        // With no bonded device the first print click must still be handled, and nothing is
        // captured because no socket stream exists yet.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.emptySet());
        Till.click(receipt.findViewById(R.id.btn_print_programmatically));
        ByteArrayOutputStream written = pairPrinter();
        Till.click(receipt.findViewById(R.id.btn_print_programmatically));
        String sent = written.toString(StandardCharsets.UTF_8);
        // The printed QR content must be the qrData of the e-receipt the server returned for this
        // sale.
        String qrData = new org.json.JSONObject(PageThree.Companion.getEbarimt()).getJSONObject("ebarimt").getString("qrData");
        assertTrue(sent.startsWith("[C]<img>1D763000"));
        assertTrue(sent.contains("[C]<qrcode size='20'>" + qrData + "</qrcode>"));
        // The search starts at the closing QR tag, so an image found there can only come after the
        // code.
        assertTrue("the signature follows the QR code", sent.substring(sent.indexOf("</qrcode>")).contains("<img>"));
        // With the shared e-receipt cleared, a receipt screen opened without one must still print
        // its header image.
        PageThree.Companion.setEbarimt(null);
        QRdataActivity empty = Robolectric.buildActivity(QRdataActivity.class).setup().get();
        ByteArrayOutputStream again = pairPrinter();
        Till.click(empty.findViewById(R.id.btn_print_programmatically));
        assertTrue(again.toString(StandardCharsets.UTF_8).startsWith("[C]<img>"));
    }

    @Test
    public void thePrinterSizeTogglesAndIsKept() {
        // 60 is the width shown before any choice is stored.
        assertEquals("printer size=60", text(R.id.btnPrinterSize));
        Till.click(receipt.findViewById(R.id.btnPrinterSize));
        assertEquals("printer size=80", text(R.id.btnPrinterSize));
        // The toggle is written to the shared settings under printersize, and a freshly built
        // activity reads it back.
        assertEquals(80, new DataManager(receipt).getDataI("printersize"));
        QRdataActivity again = Robolectric.buildActivity(QRdataActivity.class).setup().get();
        assertEquals("printer size=80", ((TextView) again.findViewById(R.id.btnPrinterSize)).getText().toString());
    }

    @Test
    public void theConnectButtonDrivesThePrinter() throws Exception {
        // Nothing is bonded yet in this test, so connecting fails and the state stays NONE.
        Till.click(receipt.findViewById(R.id.btn_search));
        assertEquals("State: NONE", text(R.id.tv_state));
        assertEquals("Message: UNABLE TO CONNECT", text(R.id.tv_message));
        pairPrinter();
        Till.click(receipt.findViewById(R.id.btn_search));
        assertEquals("State: CONNECTED", text(R.id.tv_state));
        assertEquals(receipt.getString(R.string.action_disconnect), text(R.id.btn_search));
        // A third click on the same button disconnects.
        Till.click(receipt.findViewById(R.id.btn_search));
        assertEquals("State: NONE", text(R.id.tv_state));
    }

    @Test
    public void finishReturnsToAnEmptyCart() {
        Till.click(receipt.findViewById(R.id.finishit));
        Intent next = shadowOf(receipt).getNextStartedActivity();
        assertEquals(TabbedActivity.class.getName(), next.getComponent().getClassName());
        // The flag asks Android to clear the activities above an existing TabbedActivity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(receipt.isFinishing());
        // Pausing and resuming the tabs activity is how returning to it shows: the static cart in
        // Constant is then empty and the pager is back on its first page.
        till.controller.pause().resume();
        assertTrue(Constant.buyItems.isEmpty());
        assertEquals(0, ((ViewPager) till.activity.findViewById(R.id.container)).getCurrentItem());
    }
}
