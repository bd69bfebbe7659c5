/*
 * Closes only the dialog it was built with; nothing on FuCardShopOrder_OK_KaoLa changes, so the
 * order screen stays as it was.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Think again": only the leave dialog closes.
 */
class StayDialogListener implements View.OnClickListener {
	final FuCardShopOrder_OK_KaoLa owner;
	final AlertDialog dialog;

	StayDialogListener(FuCardShopOrder_OK_KaoLa owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
