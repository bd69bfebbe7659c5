/*
 * Dialog button that calls owner.downloadApk and nothing else. The button index passed in is
 * ignored.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;

/**
 * Downloads the optional update.
 */
class ImmediateUpdateClickListener implements DialogInterface.OnClickListener {
	final SplashActivity owner;

	ImmediateUpdateClickListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.downloadApk();
	}
}
