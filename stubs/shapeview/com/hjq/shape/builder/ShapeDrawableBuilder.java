// Stand-in for ShapeView (com.hjq.shape, not on Maven Central): only what the app calls.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The shape a view paints as its background: a solid colour with rounded corners.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private final float radius;

    public ShapeDrawableBuilder(View view, int solidColor, float radius) {
        this.view = view;
        this.solidColor = solidColor;
        this.radius = radius;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    private GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Applies the shape as the view's background.
     */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
