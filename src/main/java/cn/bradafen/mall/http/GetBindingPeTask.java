/*
 * Sends a phone-binding request built from userId, phone and verifyCode on a worker thread. The
 * reply goes unchanged to listener.post on the main thread, after listener.pre has already run
 * there.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 绑定手机: 后台请求, 结果交给 listener.post
 */
class GetBindingPeTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String userId;
	private final String phone;
	private final String verifyCode;
	private final TaskListener listener;

	GetBindingPeTask(String userId, String phone, String verifyCode, TaskListener listener) {
		this.userId = userId;
		this.phone = phone;
		this.verifyCode = verifyCode;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The three values go to HttpsUtils in this order, and all are Strings, so a swapped
		// argument still compiles.
		return HttpsUtils.getBindingPE(userId, phone, verifyCode);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
