/*
 * Links a ViewPager2 to the indicator base class. A page-change callback folds the pager's
 * positions into the real page range and forwards scroll and selection to the base handlers.
 * setViewPager2 moves the callback from any earlier pager, sets the page count and start position,
 * and then redraws.
 */
package com.bradafen.ui.indicator

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

/**
 * Page indicator (a row of sliders) that can follow a ViewPager2 by itself, or be handed to a
 * BannerViewPager as its indicator.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IndicatorView(context, attrs, defStyleAttr) {

    /**
     * Kept so the next setViewPager2 can unregister from this pager.
     */
    private var viewPager2: ViewPager2? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@ViewPagerIndicator.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@ViewPagerIndicator.onPageSelected(realPosition(position))
        }
    }

    private fun realPosition(position: Int): Int {
        val size = indicatorOptions.pageSize
        // Folds a looping pager's position: 7 with 3 pages is 1; with no pages set, the position
        // passes through.
        return if (size > 0) position % size else position
    }

    /**
     * Shows pageCount sliders and follows the pager's page; one page or none shows nothing.
     */
    fun setViewPager2(viewPager2: ViewPager2, pageCount: Int) {
        // Unregistering first stops an old pager from still driving the dots and keeps one pager
        // from being registered twice.
        this.viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.viewPager2 = viewPager2
        indicatorOptions.pageSize = pageCount
        // Folds the start position the same way: current item 5 with 4 pages starts at 1.
        indicatorOptions.currentPosition = if (pageCount > 0) viewPager2.currentItem % pageCount else 0
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // The options above must be set before this redraw.
        notifyDataChanged()
    }
}
