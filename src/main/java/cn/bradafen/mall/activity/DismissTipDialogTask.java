/*
 * Makes the same check as DismissCartResultTask, for the tip dialog of FCardStoreProductDetails:
 * nothing happens if the dialog is gone or the screen is finishing when this runs.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;

/**
 * Closes the tip dialog once its time is up, unless it is already gone.
 */
class DismissTipDialogTask implements Runnable {
	final FCardStoreProductDetails owner;
	final AlertDialog dialog;

	DismissTipDialogTask(FCardStoreProductDetails owner, AlertDialog dialog) {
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
