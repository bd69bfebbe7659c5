/*
 * Turns the splash thread's result codes into navigation on SplashActivity, running on the main
 * looper.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Splash messages: enter the store, offer the update, or enter the store when the update check
 * failed.
 */
class SplashHandler extends Handler {
	final SplashActivity owner;

	SplashHandler(SplashActivity owner) {
		// Binding to the main looper means the handler can be built on any thread while its
		// messages still run on the UI thread.
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SplashActivity.ENTER_HOME:
		// A failed update check lands here too, so the store still opens.
		case SplashActivity.SERVISEURL_ERROR:
			owner.enterMainActivity();
			break;
		case SplashActivity.SHOW_UPDATE_DIALOG:
			owner.show_update_dialog();
			break;
		default:
			break;
		}
	}
}
