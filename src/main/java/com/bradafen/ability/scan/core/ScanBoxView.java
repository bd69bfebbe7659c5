/*
 * A plain view that draws a white square outline centred in its bounds. Any tip text goes below
 * it, one line per newline, centred horizontally.
 */
package com.bradafen.ability.scan.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

/**
 * The square scan frame in the middle of {@link QRCodeView}, with the tip text under it.
 */
public class ScanBoxView extends View {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        // Null becomes empty, and empty text draws nothing.
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square's side is two thirds of the shorter side. At 1080x1920, the side is 720, left
        // is 180 and top is 600.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawRect(left, top, left + size, top + size, boxPaint);
        if (!TextUtils.isEmpty(tipText)) {
            // The first baseline sits two text sizes below the box, and each later line is 1.5
            // text sizes lower. At a density of 3 the text size is 42, so the lines fall at 1404,
            // then 1467.
            float y = top + size + textPaint.getTextSize() * 2;
            for (String line : tipText.split("\n")) {
                canvas.drawText(line, getWidth() / 2f, y, textPaint);
                y += textPaint.getTextSize() * 1.5f;
            }
        }
    }
}
