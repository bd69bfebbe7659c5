/*
 * Looks up the given mobilePhone through HttpsUtils on a worker thread. listener.pre runs first on
 * the main thread, and listener.post gets the reply afterwards, also on the main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 手机号归属地: 后台请求, 结果交给 listener.post
 */
class GetFluxPhoneInfoTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String mobilePhone;
	private final TaskListener listener;

	GetFluxPhoneInfoTask(String mobilePhone, TaskListener listener) {
		this.mobilePhone = mobilePhone;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetFluxPhoneInfo(mobilePhone);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
