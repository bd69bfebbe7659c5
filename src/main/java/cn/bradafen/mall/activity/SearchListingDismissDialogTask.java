/*
 * Runs later on a timer and dismisses the dialog only while it is still showing and the listing
 * activity is not finishing.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;

/**
 * Closes the short notice dialog once its time is up.
 */
class SearchListingDismissDialogTask implements Runnable {
	final FuCardShopSearchListing owner;
	final AlertDialog dialog;

	SearchListingDismissDialogTask(FuCardShopSearchListing owner, AlertDialog dialog) {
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
