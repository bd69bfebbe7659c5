/*
 * Dialog button that only finishes SplashActivity. Nothing is downloaded and no other screen is
 * opened here.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;

/**
 * A required update was refused; the old version cannot be used, so the splash closes.
 */
class LaterUpdateClickListener implements DialogInterface.OnClickListener {
	final SplashActivity owner;

	LaterUpdateClickListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.finish();
	}
}
