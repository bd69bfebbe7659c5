/*
 * Logs in with an account name and password on a worker thread. listener.pre runs first on the UI
 * thread, and listener.post later receives the server reply unchanged.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 登录: 后台请求, 结果交给 listener.post
 */
class MobileUserLoginTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String accountName;
	private final String password;
	private final TaskListener listener;

	MobileUserLoginTask(String accountName, String password, TaskListener listener) {
		this.accountName = accountName;
		this.password = password;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Only this method runs off the UI thread, so it must not touch views; the credentials are
		// sent in the order they were stored.
		return HttpsUtils.getMobileUserLogin(accountName, password);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
