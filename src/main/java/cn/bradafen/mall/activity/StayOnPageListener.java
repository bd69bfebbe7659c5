/*
 * Closes only the dialog it was built with; nothing on FCardStorePayStyleSuccess changes, so the
 * screen stays as it was.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Think again": only the leave dialog closes.
 */
class StayOnPageListener implements View.OnClickListener {
	final FCardStorePayStyleSuccess owner;
	final AlertDialog dialog;

	StayOnPageListener(FCardStorePayStyleSuccess owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
