/*
 * Reads colors and drawables through BaseApplication's context, so they follow the application's
 * configuration and not any activity's theme.
 */
package com.bradafen.base.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bradafen.base.base.BaseApplication

/**
 * Resources of the application, for code without a context at hand.
 */
object ResUtil {

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApplication.context, id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.context, id)
}
