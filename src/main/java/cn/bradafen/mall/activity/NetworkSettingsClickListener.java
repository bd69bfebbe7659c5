/*
 * Handles a dialog button on the splash screen. It starts the wireless settings page and then
 * finishes the splash, so the splash is not left open behind that page.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's network settings and closes the splash.
 */
class NetworkSettingsClickListener implements DialogInterface.OnClickListener {
	final SplashActivity owner;

	NetworkSettingsClickListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		owner.finish();
	}
}
