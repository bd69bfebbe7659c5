/*
 * Closes the shop listing's sort popup, and does nothing when that popup has not been created yet.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * "Close" of the sort popup.
 */
class PopupCloseListener implements View.OnClickListener {
	final FuCardShopListing owner;

	PopupCloseListener(FuCardShopListing owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.sortPopup != null) {
			owner.sortPopup.dismiss();
		}
	}
}
