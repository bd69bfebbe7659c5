/*
 * Asks the server on a worker thread whether a phone number already has an account, with
 * listener.pre before the request and listener.post after it, both on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 手机号是否已注册: 后台请求, 结果交给 listener.post
 */
class MobileIsExitUserTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String phone;
	private final TaskListener listener;

	MobileIsExitUserTask(String phone, TaskListener listener) {
		this.phone = phone;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The reply goes to onPostExecute exactly as returned; this method must not touch views.
		return HttpsUtils.getMobileIsExitUser(phone);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
