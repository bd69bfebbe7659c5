/*
 * Login button of the product screen's login prompt. skipResumeRefresh is cleared before the login
 * screen opens, so it is already off when the product screen resumes.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Log in" of the login prompt: opens the login screen; back here the favourite state is read
 * again.
 */
class LoginDialogLoginListener implements View.OnClickListener {
	final FCardStoreProductDetails owner;
	final AlertDialog dialog;

	LoginDialogLoginListener(FCardStoreProductDetails owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.skipResumeRefresh = false;
		owner.openLoginActivity();
	}
}
