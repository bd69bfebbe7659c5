/*
 * Renders text as an 800×800 black-and-white QR bitmap with an optional centred logo, and turns
 * any Drawable into a Bitmap that can serve as that logo. creatQRCode copies the encoder's bit
 * matrix pixel by pixel into a new bitmap, then draws the logo onto that same bitmap through a
 * Canvas.
 */
package com.bradafen.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成
 */
object RxQRCode {

    private const val SIZE = 800

    /**
     * Encodes content (null as "") with high error correction and draws logo, scaled to a fifth
     * of the width, in the middle.
     */
    fun creatQRCode(content: String?, logo: Bitmap?): Bitmap {
        // High error correction keeps the code readable with its centre covered by the 160×160
        // logo, which is 4% of the area. UTF-8 keeps non-ASCII content intact, and MARGIN 1 keeps
        // the border narrow.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = MultiFormatWriter().encode(content ?: "", BarcodeFormat.QR_CODE, SIZE, SIZE, hints)
        val pixels = IntArray(SIZE * SIZE)
        for (y in 0 until SIZE) {
            for (x in 0 until SIZE) {
                // Row-major: pixel (x, y) lands at y * 800 + x, and set bits become black.
                pixels[y * SIZE + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE)
        if (logo != null && logo.width > 0 && logo.height > 0) {
            val logoSize = SIZE / 5
            val scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true)
            val canvas = Canvas(bitmap)
            // An offset of (800 - 160) / 2 = 320 on both axes centres the logo.
            canvas.drawBitmap(scaled, ((SIZE - logoSize) / 2).toFloat(), ((SIZE - logoSize) / 2).toFloat(), null)
        }
        return bitmap
    }

    fun drawable2Bitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable hands back the bitmap it already holds, and nothing new is drawn.
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        // A drawable without an intrinsic size reports a non-positive value and gets 1 pixel,
        // since createBitmap rejects zero or negative sizes.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
