/*
 * Closes the search listing's sort popup; the null check keeps a click made before the popup
 * exists from failing.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * "Close" of the sort popup.
 */
class PopupCloseClickListener implements View.OnClickListener {
	final FuCardShopSearchListing owner;

	PopupCloseClickListener(FuCardShopSearchListing owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.sortPopup != null) {
			owner.sortPopup.dismiss();
		}
	}
}
