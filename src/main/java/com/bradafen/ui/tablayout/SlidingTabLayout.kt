package com.bradafen.ui.tablayout

import android.content.Context
import android.util.AttributeSet

/**
 * Tab strip that follows a ViewPager (FlycoTabLayout's SlidingTabLayout; tl_* attributes).
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.flyco.tablayout.SlidingTabLayout(context, attrs, defStyleAttr)
