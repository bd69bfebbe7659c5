/*
 * Submits a password reset for a phone, with the new password and verifyCode, on a worker thread.
 * It reports through listener.pre before the request and listener.post after it, both on the main
 * thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 找回密码: 后台请求, 结果交给 listener.post
 */
class MobileFPassTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String phone;
	private final String password;
	private final String verifyCode;
	private final TaskListener listener;

	MobileFPassTask(String phone, String password, String verifyCode, TaskListener listener) {
		this.phone = phone;
		this.password = password;
		this.verifyCode = verifyCode;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The order is phone, password, verifyCode. All are Strings, so a swap compiles unnoticed.
		return HttpsUtils.getMobileFPass(phone, password, verifyCode);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
