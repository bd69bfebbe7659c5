/*
 * Negative button of SplashActivity's update dialog. No download starts, and enterMainActivity is
 * the same exit ApkDownloadCallback takes after a failed download.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;

/**
 * The optional update is skipped and the store opens.
 */
class DeferUpdateClickListener implements DialogInterface.OnClickListener {
	final SplashActivity owner;

	DeferUpdateClickListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.enterMainActivity();
	}
}
