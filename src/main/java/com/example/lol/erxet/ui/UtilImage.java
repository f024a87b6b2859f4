/*
 * Returns a copy of the bitmap on a larger opaque white canvas, shifted right and down by the
 * padding: 100x50 with padding 10,5 gives 110x55.
 */
package com.example.lol.erxet.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class UtilImage {
    public static Bitmap pad(Bitmap Src, int padding_x, int padding_y)  {
        Bitmap outputimage = Bitmap.createBitmap(Src.getWidth() + padding_x, Src.getHeight() + padding_y, Bitmap.Config.ARGB_8888);
        Canvas can = new Canvas(outputimage);
        can.drawARGB(0xFF, 0xFF, 0xFF, 0xFF);
        can.drawBitmap(Src, padding_x, padding_y, null);
        return outputimage;
    }
}
