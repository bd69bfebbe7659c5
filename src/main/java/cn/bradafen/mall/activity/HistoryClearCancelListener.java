/*
 * Cancel button of the clear-history dialog. It dismisses the dialog and leaves the preferences
 * and the shared history list untouched.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Keeps the history: only the dialog closes.
 */
class HistoryClearCancelListener implements View.OnClickListener {
	final FCardStoreSearch owner;
	final AlertDialog dialog;

	HistoryClearCancelListener(FCardStoreSearch owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
