// Stand-in for zhpan ViewPagerIndicator (not on Maven Central): only what the app calls.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * View that keeps the current page and scroll progress from the pager's callbacks and redraws
 * on each change; subclasses draw it.
 */
public class BaseIndicatorView extends View implements IIndicator {
    private IndicatorOptions options = new IndicatorOptions();

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndicatorOptions getIndicatorOptions() {
        return options;
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    public int getPageSize() {
        return options.getPageSize();
    }

    public int getCurrentPosition() {
        return options.getCurrentPosition();
    }

    public float getSlideProgress() {
        return options.getSlideProgress();
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (options.getSlideMode() != 0 && getPageSize() > 1) {
            options.setCurrentPosition(position % getPageSize());
            options.setSlideProgress(positionOffset);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (getPageSize() > 0) {
            options.setCurrentPosition(position % getPageSize());
            options.setSlideProgress(0f);
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
