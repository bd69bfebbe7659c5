/*
 * Confirm button of the leave dialog on the payment-result screen. It dismisses the dialog,
 * finishes the screen, then applies the app's transition through Utils.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

import cn.bradafen.mall.utils.Utils;

/**
 * "Leave anyway": the dialog and the screen close.
 */
class LeavePageListener implements View.OnClickListener {
	final FCardStorePayStyleSuccess owner;
	final AlertDialog dialog;

	LeavePageListener(FCardStorePayStyleSuccess owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.finish();
		Utils.overridePendingTransitionPro(owner);
	}
}
