// Stand-in for ShapeView (com.hjq.shape, not on Maven Central): only what the app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import cn.bradafen.mall.R;

/**
 * TextView painted with the shape set by app:shape_solidColor and app:shape_radius.
 */
public class ShapeTextView extends AppCompatTextView {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this,
                a.getColor(R.styleable.ShapeTextView_shape_solidColor, Color.TRANSPARENT),
                a.getDimension(R.styleable.ShapeTextView_shape_radius, 0f));
        boolean hasShape = a.hasValue(R.styleable.ShapeTextView_shape_solidColor)
                || a.hasValue(R.styleable.ShapeTextView_shape_radius);
        a.recycle();
        if (hasShape) {
            shapeDrawableBuilder.intoBackground();
        }
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
