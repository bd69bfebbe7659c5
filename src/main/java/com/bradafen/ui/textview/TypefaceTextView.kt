/*
 * A text view that applies the shared asset font from TypeFaceUtil when it is built, or the
 * default typeface if loading failed.
 */
package com.bradafen.ui.textview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TypefaceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typeface = TypeFaceUtil.getYouSheTypeface(context)
        setTypeface(typeface)
    }
}
