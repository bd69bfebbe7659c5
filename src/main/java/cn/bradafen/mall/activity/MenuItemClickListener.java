/*
 * Cancels the favourite at the swiped row when item 0 is tapped and the row is within
 * owner.products. The return value is always false.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.view.PullToRefreshSwipeMenuListView;

/**
 * The row menu's only item cancels that favourite.
 */
class MenuItemClickListener implements PullToRefreshSwipeMenuListView.OnMenuItemClickListener {
	final FCardStoreMyCollection owner;

	MenuItemClickListener(FCardStoreMyCollection owner) {
		this.owner = owner;
	}

	@Override
	public boolean onMenuItemClick(int position, PullToRefreshSwipeMenuListView.SwipeMenu menu, int index) {
		if (index == 0 && position < owner.products.size()) {
			owner.cancelFavorite(position);
		}
		return false;
	}
}
