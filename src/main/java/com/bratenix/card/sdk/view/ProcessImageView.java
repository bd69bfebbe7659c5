/*
 * Image view that draws a translucent rectangle over its upper part and a centred percentage
 * label, both driven by setProgress.
 */
package com.bratenix.card.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Covers a photo being uploaded with a dark veil that shrinks as the upload goes on, and shows
 * the percentage.
 */
public class ProcessImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate may be called off the main thread, so progress can be set from a worker
        // thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        paint.setColor(Color.parseColor("#70000000"));
        // The veil's height is height times (1 - progress/100): a height of 200 at 30 percent
        // covers the top 140 pixels.
        canvas.drawRect(0, 0, width, height - height * progress / 100f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 6f);
        // The y value is the text baseline, so the label sits just above the vertical centre.
        canvas.drawText(progress + "%", width / 2f, height / 2f, paint);
    }
}
