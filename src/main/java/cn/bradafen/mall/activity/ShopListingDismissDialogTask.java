/*
 * Runs later on a timer and closes the dialog only if it is still showing and the listing is not
 * finishing.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;

/**
 * Closes the short notice dialog once its time is up.
 */
class ShopListingDismissDialogTask implements Runnable {
	final FuCardShopListing owner;
	final AlertDialog dialog;

	ShopListingDismissDialogTask(FuCardShopListing owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		if (dialog.isShowing() && !owner.isFinishing()) {
			dialog.dismiss();
		}
	}
}
