/*
 * Scales and fades ViewPager pages according to their offset from the centred position.
 */
package com.bratenix.card.sdk.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages beside the current one shrink and fade a little.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else {
            // Scale falls with distance but never below 0.85; alpha maps that scale linearly onto
            // 0.5 to 1, so at position 0.1 the scale is 0.9 and the alpha about 0.67.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
