// Stand-in for zhpan ViewPagerIndicator (not on Maven Central): only what the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

/**
 * Draws one slider per page in a row; the current page's slider has the checked colour and
 * width, and in a sliding mode it moves with the scroll.
 */
public class IndicatorView extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float sliderHeight(IndicatorOptions o) {
        return o.getIndicatorStyle() == 0
                ? Math.max(o.getNormalSliderWidth(), o.getCheckedSliderWidth())
                : o.getSliderHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions o = getIndicatorOptions();
        int n = getPageSize();
        float width = n <= 0 ? 0 : (n - 1) * (o.getNormalSliderWidth() + o.getSliderGap())
                + o.getCheckedSliderWidth();
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec), resolveSize((int) Math.ceil(sliderHeight(o)) + getPaddingTop()
                + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IndicatorOptions o = getIndicatorOptions();
        int n = getPageSize();
        if (n <= 1) {
            return;
        }
        float normal = o.getNormalSliderWidth();
        float checked = o.getCheckedSliderWidth();
        float gap = o.getSliderGap();
        float height = sliderHeight(o);
        float total = (n - 1) * (normal + gap) + checked;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - height) / 2f;
        int current = getCurrentPosition();
        paint.setColor(o.getNormalSliderColor());
        for (int i = 0; i < n; i++) {
            float x = left + i * (normal + gap) + (i > current ? checked - normal : 0);
            if (i != current) {
                drawSlider(canvas, o, x, top, normal, height);
            }
        }
        // Every non-zero slide mode is drawn the same way, as the checked slider moving linearly
        // with the offset, whereas the library gives its worm, scale and colour modes their own
        // animations.
        float x = left + current * (normal + gap) + getSlideProgress() * (normal + gap);
        paint.setColor(o.getCheckedSliderColor());
        drawSlider(canvas, o, x, top, checked, height);
    }

    private void drawSlider(Canvas canvas, IndicatorOptions o, float x, float top, float width,
                            float height) {
        rect.set(x, top, x + width, top + height);
        if (o.getIndicatorStyle() == 1) {
            canvas.drawRect(rect, paint);
        } else {
            float r = Math.min(width, height) / 2f;
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
