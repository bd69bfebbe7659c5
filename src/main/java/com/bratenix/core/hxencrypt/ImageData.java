/*
 * Pairs a code string with the bitmap that displays it; both are set through setters and held by
 * reference.
 */
package com.bratenix.core.hxencrypt;

import android.graphics.Bitmap;

/**
 * A picture code: the digits and the image that shows them.
 */
public class ImageData {
    private String code;
    private Bitmap bitmap;

    public void setCode(String code) {
        this.code = code;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
