/*
 * Sends SplashActivity on to the store when the update dialog is cancelled rather than answered
 * with one of its buttons.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;

/**
 * The optional update dialog was dismissed: the store opens.
 */
class UpdateCancelListener implements DialogInterface.OnCancelListener {
	final SplashActivity owner;

	UpdateCancelListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		owner.enterMainActivity();
	}
}
