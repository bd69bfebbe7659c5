/*
 * Runs off the main thread. It fetches the update description, stores its fields on
 * SplashActivity, then waits out the rest of the splash time and reports one outcome, through the
 * activity's handler or through sendServiceUrlError.
 */
package cn.bradafen.mall.activity;

import android.text.TextUtils;

import cn.bradafen.mall.http.HttpsUtils;
import cn.bradafen.mall.http.OkHttpClientManger;
import cn.bradafen.mall.utils.Logger;

import org.json.JSONObject;

/**
 * Checks the update file while the splash shows (at least two seconds from loadingTime): a newer
 * version offers the update, otherwise the store opens. The file is JSON: versionName,
 * downloadUrl, updateMessage and forceUpdate.
 */
class SplashTimerThread extends Thread {
	private static final long SPLASH_TIME = 2000;

	final SplashActivity owner;
	final long loadingTime;

	SplashTimerThread(SplashActivity owner, long loadingTime) {
		this.owner = owner;
		this.loadingTime = loadingTime;
	}

	@Override
	public void run() {
		int what;
		try {
			// Any network or JSON failure jumps to the catch, and the outcome becomes -1.
			JSONObject json = new JSONObject(OkHttpClientManger.getAsString(HttpsUtils.ServiseURL));
			owner.newVersionName = json.optString("versionName");
			owner.downloadUrl = json.optString("downloadUrl");
			owner.updateMessage = json.optString("updateMessage");
			owner.forceUpdate = json.optBoolean("forceUpdate");
			// The update is offered only when both the name and the link are present and isEqual
			// reports that the name differs from the installed version.
			boolean newer = !TextUtils.isEmpty(owner.newVersionName) && !TextUtils.isEmpty(owner.downloadUrl)
					&& !owner.isEqual(owner.newVersionName, owner.getVersionName());
			what = newer ? SplashActivity.SHOW_UPDATE_DIALOG : SplashActivity.ENTER_HOME;
		} catch (Exception e) {
			Logger.e("SplashTimerThread", "检查更新失败");
			what = -1;
		}
		// Example: if loadingTime was 500 ms ago, wait is 1500 and the splash lasts two seconds in
		// all. If 2500 ms have passed, wait is negative and the thread does not sleep.
		long wait = SPLASH_TIME - (System.currentTimeMillis() - loadingTime);
		if (wait > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				// An interrupt ends the thread without sending any message.
				return;
			}
		}
		if (what == -1) {
			owner.sendServiceUrlError();
		} else {
			owner.handler.sendEmptyMessage(what);
		}
	}
}
