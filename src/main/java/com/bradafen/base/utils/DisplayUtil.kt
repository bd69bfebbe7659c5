/*
 * Screen metric helpers; dp2px always uses the system density and truncates toward zero, e.g. 1.5
 * dp at density 3.0 is 4.5 px and returns 4, while the size getters prefer the given context's
 * resources.
 */
package com.bradafen.base.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * Screen size and dp conversion. Without a context the system display metrics are used.
 */
object DisplayUtil {

    fun dp2px(dpValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().displayMetrics).toInt()

    fun getDisplayWidthInPx(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    fun getDisplayHeightInPx(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
}
