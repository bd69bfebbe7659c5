/*
 * Requests a verification SMS for a phone number on a worker thread, framed by listener.pre and
 * listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 发送手机验证码: 后台请求, 结果交给 listener.post
 */
class MobileSendVCodeTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String phone;
	private final TaskListener listener;

	MobileSendVCodeTask(String phone, TaskListener listener) {
		this.phone = phone;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Runs off the UI thread; the reply reaches listener.post as returned.
		return HttpsUtils.getMobileSendVCose(phone);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
