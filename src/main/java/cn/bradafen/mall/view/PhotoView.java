/*
 * Zooms a picture with pinch gestures by keeping a running scale and applying it to an image
 * matrix. The first pinch swaps FIT_CENTER for a matrix that reproduces the fitted view, so later
 * scaling starts from what was on screen.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view that fits its picture and can be zoomed with two fingers (1x to 4x).
 */
public class PhotoView extends ImageView {
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float scale = 1f;

	public PhotoView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Clamps the total zoom to 1 through 4 and rescales the step to match; at scale 3,
				// a factor of 2 becomes 4/3.
				float target = Math.max(1f, Math.min(4f, scale * factor));
				factor = target / scale;
				scale = target;
				if (getScaleType() != ScaleType.MATRIX) {
					fitMatrix();
				}
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	private void fitMatrix() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Once there are two fingers or the picture is zoomed, the parent is told not to
		// intercept, so a scrolling parent does not take the gesture.
		if (event.getPointerCount() > 1 || scale > 1f) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return true;
	}
}
