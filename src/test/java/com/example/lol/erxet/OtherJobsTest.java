/*
 * Robolectric tests of several small parts: the search-suggestion content provider over stored
 * inventory, the register screen's toolbar, UtilImage.pad, and the cart LiveDataModel. Each test
 * sets up only what it uses: Realm and two items for the search test, a built activity for the
 * screen and view-model tests, and a bitmap for pad.
 */
package com.example.lol.erxet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.LiveDataModel;
import com.example.lol.erxet.ui.UtilImage;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Search suggestions, the register-inventory screen and the helpers. */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {
    @Test
    public void searchSuggestionsMatchCodeOrNameInAnyCase() {
        // Realm is initialised here because this test does not call Host.startServer.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getInstance(ConfigJSON.get_database_config());
        Host.storeInventory(realm, 101, "1001", "Milk", "2500");
        Host.storeInventory(realm, 102, "QX-5", "Tea", "900");
        // "MIL" matches the name "Milk" regardless of case; the row gives the pk as a string, the
        // name, then the pk as an int.
        Uri uri = Uri.parse("content://com.example.lol.erxet/stores/search_suggest_query/MIL");
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("101", rows.getString(0));
            assertEquals("Milk", rows.getString(1));
            assertEquals(101, rows.getInt(2));
        }
        // "100" matches the code "1001", so codes are searched by part as well as names.
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(uri.buildUpon().path("stores/search_suggest_query/100").build(), null, null, null, null)) {
            assertEquals(1, rows.getCount());
        }
        // Lower-case "qx" matches the code "QX-5", so code matching ignores case too.
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(uri.buildUpon().path("stores/search_suggest_query/qx").build(), null, null, null, null)) {
            assertEquals(1, rows.getCount());
        }
        // Only this test's own instance is still open, so each of the three queries closed the
        // Realm it opened.
        assertEquals("each query releases its instance", 1, Realm.getLocalInstanceCount(ConfigJSON.get_database_config()));
        // A URI that is not a search query gives no cursor at all.
        assertNull(RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse("content://com.example.lol.erxet/other"), null, null, null, null));
    }

    @Test
    public void theRegisterScreenHasItsToolbarAsActionBar() {
        // setup runs the full lifecycle, so the action bar exists before getSupportActionBar is
        // called.
        RegisterInvActivity activity = Robolectric.buildActivity(RegisterInvActivity.class).setup().get();
        activity.getSupportActionBar().setTitle("Бүртгэл");
        assertEquals("Бүртгэл", String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void padAddsWhiteSpaceLeftAndTop() {
        // A 100×50 red bitmap padded by 10 on the left and 5 on top becomes 110×55.
        Bitmap red = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap padded = UtilImage.pad(red, 10, 5);
        assertEquals(110, padded.getWidth());
        assertEquals(55, padded.getHeight());
        // (9, 4) is the last pixel of both pads and is white; (50, 2) lies in the top band.
        assertEquals(Color.WHITE, padded.getPixel(9, 4));
        assertEquals(Color.WHITE, padded.getPixel(50, 2));
        // The original starts at (10, 5) and runs to the new bottom-right corner (109, 54), so
        // nothing is added right or below.
        assertEquals(Color.RED, padded.getPixel(10, 5));
        assertEquals(Color.RED, padded.getPixel(109, 54));
    }

    @Test
    public void theCartLiveDataLivesWithItsActivity() {
        // Only created, not set up, since a ViewModelProvider needs just the activity as its
        // owner.
        TabbedActivity activity = Robolectric.buildActivity(TabbedActivity.class).get();
        LiveDataModel model = new ViewModelProvider(activity).get(LiveDataModel.class);
        // The same owner gets the same model each time, so the cart survives while its activity
        // lives.
        assertSame(model, new ViewModelProvider(activity).get(LiveDataModel.class));
        assertSame(model.getdata(), model.getdata());
        // The shared LiveData has no value until something sets it.
        assertNull(model.getdata().getValue());
    }
}
