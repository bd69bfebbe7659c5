/*
 * onScroll keeps atEnd up to date and onScrollStateChanged acts on it, so loading starts only once
 * scrolling stops at the bottom.
 */
package cn.bradafen.mall.activity;

import android.widget.AbsListView;

/**
 * Loads the next page of favourites when the list comes to rest at its last row.
 */
class ScrollListener implements AbsListView.OnScrollListener {
	final FCardStoreMyCollection owner;
	private boolean atEnd;

	ScrollListener(FCardStoreMyCollection owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The currentPage < pageCount check stops requests after the last page.
		if (scrollState == SCROLL_STATE_IDLE && atEnd && owner.currentPage < owner.pageCount) {
			owner.onLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// An empty list never counts as at the end; with the first row at 8, 5 rows visible and 13
		// rows in all, 8 + 5 = 13 reaches the end.
		atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
	}
}
