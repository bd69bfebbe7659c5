/*
 * Toggles autoLoadEnabled, which CouponScrollListener checks before calling onLoadMore, so no page
 * load starts from a stop that happens mid-swipe.
 */
package cn.bradafen.mall.fragment;

import cn.bradafen.mall.view.PullToRefreshSwipeMenuListView;

/**
 * While a coupon row's menu is open the list does not load more on its own.
 */
class CouponSwipeListener implements PullToRefreshSwipeMenuListView.OnSwipeListener {
	final CouponFragment owner;

	CouponSwipeListener(CouponFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSwipeStart(int position) {
		owner.autoLoadEnabled = false;
	}

	@Override
	public void onSwipeEnd(int position) {
		owner.autoLoadEnabled = true;
	}
}
