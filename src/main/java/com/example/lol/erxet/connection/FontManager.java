/*
 * Loads the Font Awesome typeface from assets once and caches it under its asset path.
 */
package com.example.lol.erxet.connection;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontManager {

    public static final String ROOT = "fonts/",
            FONTAWESOME = ROOT + "fontawesomewebfont.ttf";

    private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

    public static Typeface get(Context c) {
        // Locking on the cache makes concurrent callers create the typeface only once.
        synchronized (cache) {
            if (!cache.containsKey(FONTAWESOME)) {
                try {
                    Typeface t = Typeface.createFromAsset(c.getAssets(),FONTAWESOME);
                    cache.put(FONTAWESOME, t);
                } catch (Exception e) {
                    // A failed load returns null without caching, so the next call tries again.
                    return null;
                }
            }
            return cache.get(FONTAWESOME);
        }
    }

}
