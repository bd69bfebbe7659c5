/*
 * Sends one travel order in the background: listener.pre runs on the UI thread first,
 * HttpsUtils.sendTravelOrder runs on a worker thread, and its reply goes to listener.post on the
 * UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.entity.CardStoreTravelOrderRequest;

/**
 * ETC 充值下单: 后台请求, 结果交给 listener.post
 */
class SendTravelOrderTask extends AsyncTask<Void, Void, CardStoreResponceSingleEntity> {
	private final CardStoreTravelOrderRequest request;
	private final TaskListener listener;

	SendTravelOrderTask(CardStoreTravelOrderRequest request, TaskListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceSingleEntity doInBackground(Void... params) {
		return HttpsUtils.sendTravelOrder(request);
	}

	@Override
	protected void onPostExecute(CardStoreResponceSingleEntity result) {
		// Not called if the task was cancelled, so pre can run without a matching post.
		listener.post(result);
	}
}
