/*
 * Draws a horizontal bar whose filled width follows a progress value kept between 0 and 100. show
 * resets the bar to empty and visible. setWebProgress then moves it, and each change invalidates
 * the view so onDraw repaints the filled rectangle. Unless the layout fixes the height, the bar is
 * two density-independent pixels tall.
 */
package com.bradafen.webview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Thin bar across the top of a web page showing its loading progress (0 to 100).
 */
public class WebProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always within 0..100, because both writers either reset it to 0 or clamp it.
     */
    private int progress = 0;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#E62E2E"));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Makes the bar visible again, starting from an empty bar.
     */
    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setWebProgress(int newProgress) {
        // Out-of-range values are clamped rather than rejected. For example, 120 becomes 100 and
        // -5 becomes 0.
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two dp converted to pixels: at density 3.0 this is 6 px. resolveSize keeps an exact
        // height from the layout and caps this value at an at-most limit.
        int defaultHeight = (int) (2 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill width is the view width scaled by progress: a 1080 px view at progress 45 fills
        // 1080 * 45 / 100 = 486 px from the left edge.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
