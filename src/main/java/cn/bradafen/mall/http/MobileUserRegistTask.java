/*
 * Registers an account by phone, verification code, password and nickname on a worker thread,
 * reporting through listener.pre and listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 手机注册: 后台请求, 结果交给 listener.post
 */
class MobileUserRegistTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String phone;
	private final String verifyCode;
	private final String password;
	private final String nickName;
	private final TaskListener listener;

	/**
	 * The four strings are forwarded to HttpsUtils.getMobileUserRegist in this same order. Because
	 * all are strings, the compiler will not catch a call site that mixes them up.
	 */
	MobileUserRegistTask(String phone, String verifyCode, String password, String nickName, TaskListener listener) {
		this.phone = phone;
		this.verifyCode = verifyCode;
		this.password = password;
		this.nickName = nickName;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getMobileUserRegist(phone, verifyCode, password, nickName);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
