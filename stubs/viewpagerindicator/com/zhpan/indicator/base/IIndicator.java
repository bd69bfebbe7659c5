// Stand-in for zhpan ViewPagerIndicator (not on Maven Central): only what the app calls.
package com.zhpan.indicator.base;

import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * An indicator a pager drives: it is told the options (page count, look) and every page
 * change.
 */
public interface IIndicator extends ViewPager.OnPageChangeListener {
    void notifyDataChanged();

    void setIndicatorOptions(IndicatorOptions options);
}
