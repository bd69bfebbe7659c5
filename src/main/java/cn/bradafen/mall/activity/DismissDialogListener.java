/*
 * Click listener for a button inside a custom dialog view of FuCardShopOrder_OK_KaoLa. It needs
 * the AlertDialog passed in because a View click carries no DialogInterface.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the message dialog.
 */
class DismissDialogListener implements View.OnClickListener {
	final FuCardShopOrder_OK_KaoLa owner;
	final AlertDialog dialog;

	DismissDialogListener(FuCardShopOrder_OK_KaoLa owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
