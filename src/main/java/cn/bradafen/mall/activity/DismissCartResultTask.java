/*
 * Dismissal is skipped when the dialog is already closed or the product screen is finishing, since
 * either may happen before this runs.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;

/**
 * Closes the cart result dialog once its time is up, unless it is already gone.
 */
class DismissCartResultTask implements Runnable {
	final FCardStoreProductDetails owner;
	final AlertDialog dialog;

	DismissCartResultTask(FCardStoreProductDetails owner, AlertDialog dialog) {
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
