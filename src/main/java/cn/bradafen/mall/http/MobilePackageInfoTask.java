/*
 * Loads one of two package lists on a worker thread, chosen by isTopUp, and reports through
 * listener.pre and listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 话费或流量套餐: 后台请求, 结果交给 listener.post
 */
class MobilePackageInfoTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * Passed straight to HttpsUtils.getMobilePackageInfo; the task gives the flag no meaning of
	 * its own.
	 */
	private final boolean isTopUp;
	private final TaskListener listener;

	MobilePackageInfoTask(boolean isTopUp, TaskListener listener) {
		this.isTopUp = isTopUp;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getMobilePackageInfo(isTopUp);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
