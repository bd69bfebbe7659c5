/*
 * A small self-styled TextView that attaches itself as a badge over another view and shows a count
 * only when it is positive. setTargetView reparents views as needed and must be called before the
 * badge can appear; setBadgeCount then updates the text and visibility.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Red count bubble in the top right corner of a target view; hidden while the count is 0.
 */
public class BadgeView extends TextView {

	public BadgeView(Context context) {
		super(context);
		// Sizes are in dp and converted with density; an 18 dp height with a 9 dp radius gives a
		// pill or a circle.
		float density = context.getResources().getDisplayMetrics().density;
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.RED);
		background.setCornerRadius(9 * density);
		setBackground(background);
		setTextColor(Color.WHITE);
		setTextSize(10);
		setGravity(Gravity.CENTER);
		setMinWidth((int) (18 * density));
		setPadding((int) (4 * density), 0, (int) (4 * density), 0);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				(int) (18 * density), Gravity.END | Gravity.TOP);
		setLayoutParams(params);
		setVisibility(View.GONE);
	}

	/**
	 * Puts the badge over target: into target itself when it is a FrameLayout, otherwise target is
	 * wrapped in a FrameLayout in its parent.
	 */
	public void setTargetView(View target) {
		// Detaching first lets setTargetView move the badge from one target to another.
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
		if (target == null) {
			return;
		}
		if (target instanceof FrameLayout) {
			((FrameLayout) target).addView(this);
			return;
		}
		ViewGroup parent = (ViewGroup) target.getParent();
		if (parent == null) {
			return;
		}
		// The wrapper takes the target's slot and layout params, so the surrounding layout keeps
		// its order and sizing, while the target itself gets WRAP_CONTENT.
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams targetParams = target.getLayoutParams();
		parent.removeView(target);
		FrameLayout wrapper = new FrameLayout(getContext());
		wrapper.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		wrapper.addView(this);
		parent.addView(wrapper, index, targetParams);
	}

	public void setBadgeCount(int count) {
		setText(String.valueOf(count));
		// Zero and negative counts hide the badge but still set its text.
		setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}
