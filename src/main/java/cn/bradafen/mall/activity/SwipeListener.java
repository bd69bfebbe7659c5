/*
 * Switches pull-to-refresh off on FCardStoreMyCollection's list when a row swipe starts and back
 * on when it ends; the row position plays no part.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.view.PullToRefreshSwipeMenuListView;

/**
 * While a row's menu is open the list cannot be pulled to refresh.
 */
class SwipeListener implements PullToRefreshSwipeMenuListView.OnSwipeListener {
	final FCardStoreMyCollection owner;

	SwipeListener(FCardStoreMyCollection owner) {
		this.owner = owner;
	}

	@Override
	public void onSwipeStart(int position) {
		owner.listView.setPullRefreshEnable(false);
	}

	@Override
	public void onSwipeEnd(int position) {
		owner.listView.setPullRefreshEnable(true);
	}
}
