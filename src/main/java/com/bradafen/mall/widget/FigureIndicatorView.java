/*
 * Draws a page counter as centred text such as "3/5" inside a box of fixed size, using the
 * position and page count supplied through BaseIndicatorView. onMeasure sets the box to 4 × radius
 * wide by 2 × radius tall, and onDraw places the text using the paint's font metrics. The setters
 * only store values, which take effect at the next measure or draw pass.
 */
package com.bradafen.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bradafen.ui.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.BaseIndicatorView;

public class FigureIndicatorView extends BaseIndicatorView {
    /**
     * Default of 10dp gives a 40dp × 20dp box through onMeasure, and it is the only input to the
     * view's size.
     */
    private int radius = BannerUtils.dp2px(10f);
    private int textColor = Color.WHITE;
    private int textSize = BannerUtils.dp2px(13f);


    private Paint paint = new Paint();

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FigureIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With zero or one page no counter is drawn, leaving only what the base class drew.
        if(getPageSize() > 1){
            paint.setColor(textColor);
            paint.setTextSize(textSize);

            // The position is zero-based, so index 2 of 5 pages shows "3/5".
            String text = ((getCurrentPosition()+1) + "/" + getPageSize());

            int textWidth = (int) paint.measureText(text);  //文字的宽度
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt(); //文字的度量

            // top is negative and bottom positive, so with height 40, top −12 and bottom 4 this
            // gives (40 − 4 − 12) / 2 + 12 = 24; the glyphs then span 12 to 28, leaving 12 px
            // above and 12 px below.
            int distance = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top)/2 - fontMetrics.top;//文字竖直居中时的baseline

            canvas.drawText(text, (getWidth() - textWidth) / 2f, distance ,paint);


        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size the base class measured and ignores both measure specs.
        setMeasuredDimension(4 * radius, 2 * radius);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

}
