/*
 * Clears menuOpen on FuCardShopListing each time the sort popup goes away, however it was closed,
 * so the sort menu is no longer marked open.
 */
package cn.bradafen.mall.activity;

import android.widget.PopupWindow;

/**
 * The sort popup closed, so the sort menu counts as closed.
 */
class ShopListingSortPopupDismissListener implements PopupWindow.OnDismissListener {
	final FuCardShopListing owner;

	ShopListingSortPopupDismissListener(FuCardShopListing owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
		owner.menuOpen = false;
	}
}
