// Stand-in for the MaterialShowcaseView library: shows the items one after another, one dialog each; a sequence with
// an id is shown only the first time (kept in SharedPreferences).
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String id;
    private final List<String[]> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();

    public MaterialShowcaseSequence(Activity activity) {
        this(activity, null);
    }

    public MaterialShowcaseSequence(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    /**
     * The target view is ignored in this stub, which shows each item as a plain dialog, unlike the
     * library, which draws a showcase that highlights the target view.
     */
    public MaterialShowcaseSequence addSequenceItem(View target, String title, String content, String dismissText) {
        items.add(new String[]{title, content, dismissText});
        return this;
    }

    public void start() {
        if (id != null) {
            SharedPreferences preferences = activity.getSharedPreferences("material_showcaseview_prefs", Activity.MODE_PRIVATE);
            if (preferences.getBoolean("status_" + id, false)) {
                return;
            }
            preferences.edit().putBoolean("status_" + id, true).apply();
        }
        show(0);
    }

    private void show(int index) {
        if (index >= items.size() || activity.isFinishing()) {
            return;
        }
        String[] item = items.get(index);
        new Handler(Looper.getMainLooper()).postDelayed(() -> new AlertDialog.Builder(activity)
                .setTitle(item[0])
                .setMessage(item[1])
                .setPositiveButton(item[2], null)
                .setOnDismissListener(dialog -> show(index + 1))
                .show(), config.delay);
    }
}
