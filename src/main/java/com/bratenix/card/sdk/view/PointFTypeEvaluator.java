/*
 * Type evaluator that interpolates a PointF along a quadratic Bezier curve with a fixed control
 * point.
 */
package com.bratenix.card.sdk.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the quadratic Bezier curve from start to end through a control point.
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
    private final PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float rest = 1 - fraction;
        // The weights are (1-t)², 2t(1-t) and t², so at fraction 0.5 the point is a quarter of
        // start, half of control and a quarter of end.
        float x = rest * rest * startValue.x + 2 * fraction * rest * control.x + fraction * fraction * endValue.x;
        float y = rest * rest * startValue.y + 2 * fraction * rest * control.y + fraction * fraction * endValue.y;
        return new PointF(x, y);
    }
}
