/*
 * A one-call binder that forwards every page selection of a ViewPager to a MagicIndicator.
 */
package cn.bradafen.mall.view.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Keeps an indicator's selected tab in step with a ViewPager.
 */
public class ViewPagerHelper {

	public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				magicIndicator.onPageSelected(position);
			}
		});
		// The listener fires only on later changes, so the current page is applied here once.
		magicIndicator.onPageSelected(viewPager.getCurrentItem());
	}
}
