package cn.bradafen.mall.activity;

import android.widget.PopupWindow;

/**
 * The sort popup closed, so the sort menu counts as closed.
 */
class PopupDismissListener2 implements PopupWindow.OnDismissListener {
	final FuCardShopListing owner;

	PopupDismissListener2(FuCardShopListing owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
		owner.menuOpen = false;
	}
}
