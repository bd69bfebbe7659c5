package com.bradafen.ui.notice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * Area of rolling notices, one line at a time (a ViewFlipper).
 */
class NoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs)
