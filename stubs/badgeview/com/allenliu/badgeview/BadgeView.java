// Stand-in for BadgeView (com.allenliu.badgeview, not on Maven Central): only what the app calls.
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A small red round label with a count (a pill when wider than high), laid over a corner of
 * the view it is bound to. Binding puts the target and the badge in one FrameLayout (the
 * target's own parent if that is a FrameLayout). Sizes and margins (the badge's distance from
 * the target's edges) are in dp, the text size in sp.
 */
public class BadgeView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String text = "";
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private int widthDp = 20;
    private int heightDp = 20;
    private final int[] marginDp = new int[4];

    public BadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(10);
    }

    public BadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        applyLayout();
        return this;
    }

    public BadgeView setTextSize(int sp) {
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
        return this;
    }

    public BadgeView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setWidthAndHeight(int width, int height) {
        widthDp = width;
        heightDp = height;
        applyLayout();
        return this;
    }

    public BadgeView setMargin(int left, int top, int right, int bottom) {
        marginDp[0] = left;
        marginDp[1] = top;
        marginDp[2] = right;
        marginDp[3] = bottom;
        applyLayout();
        return this;
    }

    public BadgeView setBadgeCount(String count) {
        text = count == null ? "" : count;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(rect, r, r, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f,
                textPaint);
    }

    /**
     * Shows this badge over the target; binding again to the same target changes nothing.
     */
    public BadgeView bind(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return this;
        }
        if (getParent() == parent) {
            return this;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        FrameLayout container;
        if (parent instanceof FrameLayout) {
            container = (FrameLayout) parent;
        } else {
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            container = new FrameLayout(getContext());
            parent.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(targetParams.width,
                    targetParams.height));
        }
        container.addView(this, layoutParams());
        return this;
    }

    /**
     * Takes the badge off the view it was bound to.
     */
    public boolean unbind() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            return true;
        }
        return false;
    }

    private void applyLayout() {
        if (getParent() != null) {
            setLayoutParams(layoutParams());
        }
    }

    private FrameLayout.LayoutParams layoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(widthDp), dp(heightDp),
                badgeGravity);
        lp.setMargins(dp(marginDp[0]), dp(marginDp[1]), dp(marginDp[2]), dp(marginDp[3]));
        return lp;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
