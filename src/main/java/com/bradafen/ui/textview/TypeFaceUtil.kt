/*
 * Loads a bold font from the app's assets on first use and returns that same Typeface to every
 * later caller.
 */
package com.bradafen.ui.textview

import android.content.Context
import android.graphics.Typeface

object TypeFaceUtil {
    private var youSheTypeface: Typeface? = null

    fun getYouSheTypeface(context: Context): Typeface? {
        if (youSheTypeface == null) {
            try {
                youSheTypeface = Typeface.createFromAsset(context.assets, "fonts/AlimamaShuHeiTi-Bold.otf")
            } catch (E: RuntimeException) {
                // This fallback is not stored, so the next call tries to load the asset again.
                return Typeface.DEFAULT
            }
        }
        return youSheTypeface
    }
}
