/*
 * onScroll records whether the last row is visible, and onScrollStateChanged acts on that once
 * scrolling stops.
 */
package cn.bradafen.mall.fragment;

import android.widget.AbsListView;

/**
 * Loads the next page of coupons when the list comes to rest at its last row.
 */
class CouponScrollListener implements AbsListView.OnScrollListener {
	final CouponFragment owner;
	private boolean atEnd;

	CouponScrollListener(CouponFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && atEnd && owner.autoLoadEnabled) {
			owner.onLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: first 5, 5 visible, 10 total gives 5 + 5 >= 10, so at end; an empty list never
		// counts.
		atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
	}
}
