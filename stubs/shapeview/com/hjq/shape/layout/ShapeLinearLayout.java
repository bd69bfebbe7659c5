// Stand-in for ShapeView (com.hjq.shape, not on Maven Central): only what the app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import cn.bradafen.mall.R;

/**
 * LinearLayout painted with the shape set by app:shape_solidColor and app:shape_radius.
 */
public class ShapeLinearLayout extends LinearLayout {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this,
                a.getColor(R.styleable.ShapeLinearLayout_shape_solidColor, Color.TRANSPARENT),
                a.getDimension(R.styleable.ShapeLinearLayout_shape_radius, 0f));
        boolean hasShape = a.hasValue(R.styleable.ShapeLinearLayout_shape_solidColor)
                || a.hasValue(R.styleable.ShapeLinearLayout_shape_radius);
        a.recycle();
        if (hasShape) {
            shapeDrawableBuilder.intoBackground();
        }
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
