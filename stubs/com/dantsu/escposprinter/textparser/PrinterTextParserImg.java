// Stand-in for the ESC/POS printer library (a device driver): turns a bitmap into the hex of an ESC/POS raster image
// (GS v 0), one bit a pixel, set for dark pixels; a bitmap wider than the paper is cut at its width.
package com.dantsu.escposprinter.textparser;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dantsu.escposprinter.EscPosPrinter;

public class PrinterTextParserImg {
    public static String bitmapToHexadecimalString(EscPosPrinter printer, Bitmap bitmap) {
        int width = Math.min(bitmap.getWidth(), printer.getPrinterWidthPx());
        int bytesPerRow = (width + 7) / 8;
        int height = bitmap.getHeight();
        StringBuilder hex = new StringBuilder(String.format("1D763000%02X%02X%02X%02X",
                bytesPerRow & 0xFF, bytesPerRow >> 8, height & 0xFF, height >> 8));
        for (int y = 0; y < height; y++) {
            for (int b = 0; b < bytesPerRow; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = b * 8 + bit;
                    int pixel = x < width ? bitmap.getPixel(x, y) : Color.WHITE;
                    int gray = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
                    if (Color.alpha(pixel) > 127 && gray < 128) {
                        value |= 0x80 >> bit;
                    }
                }
                hex.append(String.format("%02X", value));
            }
        }
        return hex.toString();
    }
}
