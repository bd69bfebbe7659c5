package com.bradafen.ui.tablayout

import android.content.Context
import android.util.AttributeSet

/**
 * Segmented tabs from a title array (FlycoTabLayout's SegmentTabLayout; tl_* attributes).
 */
class SegmentTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.flyco.tablayout.SegmentTabLayout(context, attrs, defStyleAttr)
