// Stand-in for zhpan ViewPagerIndicator (not on Maven Central): only what the app calls.
package com.zhpan.indicator.option;

import android.content.res.Resources;

/**
 * What an indicator draws: the page count, the current page and how far the pager has slid
 * towards the next one, and the look of the sliders (style 0 circle, 1 dash, 2 round rect;
 * slide mode 0 jumps, any other mode follows the scroll).
 */
public class IndicatorOptions {
    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private int slideMode;
    private int indicatorStyle;
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderGap;
    private float sliderHeight;
    private int normalSliderColor = 0x8C18171C;
    private int checkedSliderColor = 0xFF6C6D72;

    public IndicatorOptions() {
        float dp = Resources.getSystem().getDisplayMetrics().density;
        normalSliderWidth = 8 * dp;
        checkedSliderWidth = 8 * dp;
        sliderGap = 8 * dp;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public void setSliderWidth(float sliderWidth) {
        setSliderWidth(sliderWidth, sliderWidth);
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    /**
     * Height of dash and round-rect sliders; 0 means half the slider width.
     */
    public float getSliderHeight() {
        return sliderHeight > 0 ? sliderHeight : normalSliderWidth / 2;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public void setSliderColor(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }
}
