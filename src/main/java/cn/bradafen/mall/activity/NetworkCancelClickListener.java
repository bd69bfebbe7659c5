/*
 * Handles a dialog button on the splash screen. Pressing it only finishes SplashActivity and
 * starts nothing else.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;

/**
 * Without a network the store cannot be used, so the splash closes.
 */
class NetworkCancelClickListener implements DialogInterface.OnClickListener {
	final SplashActivity owner;

	NetworkCancelClickListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.finish();
	}
}
