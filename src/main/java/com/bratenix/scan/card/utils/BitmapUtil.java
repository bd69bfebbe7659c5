/*
 * Reads a picture file, shrinks it to a bounded size, and returns it as JPEG Base64 text for
 * sending.
 */
package com.bratenix.scan.card.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Prepares a card photo for the OCR request.
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 800;

    /**
     * Scales the picture at path down to at most MAX_SIDE pixels a side, keeping its proportions,
     * and returns it as Base64 JPEG text; "" when it cannot be read.
     */
    public static String getSmallCompressImage(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return "";
        }
        // A 4000x3000 photo gives 800/4000 = 0.2 and is scaled to 800x600. A 600x400 photo gives
        // min(1, 1.33) = 1 and keeps its size.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(source.getWidth(), source.getHeight()));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                Math.round(source.getHeight() * scale), true)
                : source;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80 of 100.
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // When no scaling happened, scaled is source, so it must not be recycled twice.
        if (scaled != source) {
            scaled.recycle();
        }
        source.recycle();
        // NO_WRAP puts the Base64 text on one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
