/*
 * A ViewPager whose swiping is off unless mCanScroll is set. While it is off, it neither
 * intercepts nor consumes touches, so swipes do not change the page.
 */
package com.bradafen.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : ViewPager(context, set) {
    //当前的viewPager 是否可以滑动
    var mCanScroll = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (mCanScroll) {
            return try {
                super.onInterceptTouchEvent(ev)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (mCanScroll) {
            return try {
                super.onTouchEvent(ev)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        return false
    }
}
