/*
 * Dialog button that calls owner.downloadApk. Which button was pressed is ignored, the same as in
 * the optional-update listener.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;

/**
 * Downloads the required update.
 */
class InstantUpdateClickListener implements DialogInterface.OnClickListener {
	final SplashActivity owner;

	InstantUpdateClickListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.downloadApk();
	}
}
