/*
 * Keeps FCardStoreProductDetails in step with its picture pager. The selected index is stored in
 * currentPageIndex, and each child of layoutDots gets its background by comparing its own index
 * with position.
 */
package cn.bradafen.mall.activity;

import android.support.v4.view.ViewPager;

import cn.bradafen.mall.R;

/**
 * Moves the highlighted dot with the product picture shown.
 */
class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final FCardStoreProductDetails owner;

	BannerPageChangeListener(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int position) {
		owner.currentPageIndex = position;
		for (int i = 0; i < owner.layoutDots.getChildCount(); i++) {
			owner.layoutDots.getChildAt(i).setBackgroundResource(i == position ? R.drawable.dot_normal
					: R.drawable.dot_focused);
		}
	}
}
