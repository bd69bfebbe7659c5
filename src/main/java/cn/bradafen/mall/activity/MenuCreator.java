/*
 * Gives each swipeable favourite row the same single menu item, so item index 0 always means
 * cancelling that favourite.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.view.PullToRefreshSwipeMenuListView;

/**
 * Every favourite row has one menu item: cancel the favourite.
 */
class MenuCreator implements PullToRefreshSwipeMenuListView.SwipeMenuCreator {
	final FCardStoreMyCollection owner;

	MenuCreator(FCardStoreMyCollection owner) {
		this.owner = owner;
	}

	@Override
	public void create(PullToRefreshSwipeMenuListView.SwipeMenu menu) {
		menu.addMenuItem("取消收藏");
	}
}
