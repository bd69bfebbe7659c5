/*
 * Works out the whole layout in onDraw from the current width and height, so the frame follows any
 * size change without extra state. The four mask rectangles cover exactly the area outside the
 * frame, the corner marks sit on the frame's corners, and the tip text is laid out across the full
 * width below it. setTipText is the only way to change the text, and it triggers a redraw.
 */
package com.bratenix.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * The scan frame: dims the screen outside a centred square, marks its corners and shows the tip
 * text under it.
 */
public class ScanBoxView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private String tipText = "将二维码/条码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x99000000);
        cornerPaint.setColor(0xFFE62E2E);
        cornerPaint.setStrokeWidth(4 * density);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        // Null becomes empty, so onDraw can always take tipText.length().
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // For a 1080 by 1920 view the side is 720, left is 180 and top is (1920 - 720) / 3 = 400,
        // so the frame spans 180,400 to 900,1120.
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = Math.max(0, (h - side) / 3);
        frame.set(left, top, left + side, top + side);
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        // Each corner arm is an eighth of the side, 90 pixels in that example, and the signs of dx
        // and dy point the arms into the frame.
        int corner = side / 8;
        drawCorner(canvas, frame.left, frame.top, corner, corner);
        drawCorner(canvas, frame.right, frame.top, -corner, corner);
        drawCorner(canvas, frame.left, frame.bottom, corner, -corner);
        drawCorner(canvas, frame.right, frame.bottom, -corner, -corner);
        // A width of at least 1 keeps the layout valid before the view has been measured.
        StaticLayout tip = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, Math.max(1, w))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(0, frame.bottom + tipPaint.getTextSize());
        tip.draw(canvas);
        canvas.restore();
    }

    private void drawCorner(Canvas canvas, int x, int y, int dx, int dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }
}
