/*
 * Fetches order counts per state for one account on a worker thread. listener.pre runs on the UI
 * thread before the request, and listener.post gets the reply afterwards. As with any AsyncTask,
 * an instance can run only once.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 各状态订单数: 后台请求, 结果交给 listener.post
 */
class MobileGetOrderStatesCountTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String accountId;
	private final TaskListener listener;

	MobileGetOrderStatesCountTask(String accountId, TaskListener listener) {
		this.accountId = accountId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Runs off the UI thread; whatever this returns, null included, reaches listener.post
		// unchanged.
		return HttpsUtils.getMobileGetOrderStatesCount(accountId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
