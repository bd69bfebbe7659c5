/*
 * Cancel button of the product screen's login prompt. It only dismisses the dialog and changes no
 * flags on the owner.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Cancel" of the login prompt.
 */
class LoginDialogCancelListener implements View.OnClickListener {
	final FCardStoreProductDetails owner;
	final AlertDialog dialog;

	LoginDialogCancelListener(FCardStoreProductDetails owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
