/*
 * Makes a bar code bitmap by delegating to QrCodeToImage.creatBarcode with its two trailing flags
 * set to false.
 */
package com.bratenix.card.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;

public class ZxingUtils {

    /**
     * A CODE_128 bar code of the given size, with the number written under it when isShowNumber.
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight, boolean isShowNumber) {
        return QrCodeToImage.creatBarcode(context, contents, desiredWidth, desiredHeight, isShowNumber, false, false);
    }
}
