/*
 * A frame that holds at most one CommonNavigator, stretched to fill it, and passes selected-page
 * positions down to it. The position is dropped when no navigator is set.
 */
package cn.bradafen.mall.view.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.bradafen.mall.view.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab strip container: shows a navigator and forwards page changes to it.
 */
public class MagicIndicator extends FrameLayout {
	private CommonNavigator navigator;

	public MagicIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNavigator(CommonNavigator navigator) {
		this.navigator = navigator;
		// Any previous navigator is removed, so only the latest one is shown and updated.
		removeAllViews();
		addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void onPageSelected(int position) {
		if (navigator != null) {
			navigator.onPageSelected(position);
		}
	}
}
