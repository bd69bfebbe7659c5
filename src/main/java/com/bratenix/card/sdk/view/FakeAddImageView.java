/*
 * Image view that an animator positions through setMPointF.
 */
package com.bratenix.card.sdk.view;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The dot that flies into the cart; an animator moves it through its "mPointF" property.
 */
public class FakeAddImageView extends AppCompatImageView {

    public FakeAddImageView(Context context) {
        super(context);
    }

    /**
     * ObjectAnimator finds this setter by reflection from the property name "mPointF"; the point
     * gives x and y in the parent's coordinates.
     */
    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
