/*
 * A ViewPager whose touch handling swallows IllegalArgumentException from the base class. Such an
 * event is then reported as not handled, instead of crashing the app.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores the IllegalArgumentException ViewPager can throw for multi-touch
 * gestures (such as pinching a photo).
 */
public class ViewPagerFixed extends ViewPager {

	public ViewPagerFixed(Context context) {
		super(context);
	}

	public ViewPagerFixed(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Returning false reports the event as unconsumed, and the gesture carries on.
			return false;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Not intercepting leaves the event with the child view, for example a zoomable photo,
			// which keeps receiving the gesture.
			return false;
		}
	}
}
