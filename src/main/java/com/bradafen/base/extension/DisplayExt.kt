/*
 * Converts dp to pixels with the given context's density, both as an extension and as a plain
 * function for Java callers.
 */
package com.bradafen.base.extension

import android.content.Context
import android.util.TypedValue

/**
 * dp to px with this context's display metrics.
 */
fun Context.dp2px(dpValue: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics)

@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Float): Float = context.dp2px(dpValue)
