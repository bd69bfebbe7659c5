/*
 * Runs whenever the sort popup closes, by any path, and resets the 综合 arrow to its down drawable.
 */
package cn.bradafen.mall.activity;

import android.widget.PopupWindow;

import cn.bradafen.mall.R;

/**
 * The sort popup closed: the arrow of the "综合" tab points down again.
 */
class SearchListingSortPopupDismissListener implements PopupWindow.OnDismissListener {
	final FuCardShopSearchListing owner;

	SearchListingSortPopupDismissListener(FuCardShopSearchListing owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
		owner.comprehensiveArrow.setBackgroundResource(R.drawable.arrow1_down);
	}
}
