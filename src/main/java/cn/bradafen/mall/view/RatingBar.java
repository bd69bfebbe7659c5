/*
 * Builds five star TextViews in a row. setStar(n) colors the first n orange, and tapping a star
 * sets and reports its own count.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five tappable stars; tapping star n selects n stars and reports n.
 */
public class RatingBar extends LinearLayout {
	private static final int STAR_COUNT = 5;
	private OnRatingChangeListener listener;
	/**
	 * Starts at 0, and the stars keep their default text color until setStar runs, since the
	 * constructor does not call it.
	 */
	private int star;

	public RatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		for (int i = 0; i < STAR_COUNT; i++) {
			final int count = i + 1;
			TextView starView = new TextView(context);
			starView.setText("\u2605");
			starView.setTextSize(24);
			starView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setStar(count);
					if (listener != null) {
						listener.onRatingChange(count);
					}
				}
			});
			addView(starView);
		}
	}

	/**
	 * Any int is accepted: 0 or less greys every star, and more than 5 colors all five.
	 */
	public void setStar(int star) {
		this.star = star;
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i < star ? Color.rgb(0xFF, 0xA5, 0x00) : Color.LTGRAY);
		}
	}

	public void setOnRatingChangeListener(OnRatingChangeListener listener) {
		this.listener = listener;
	}

	public interface OnRatingChangeListener {
		void onRatingChange(int star);
	}
}
