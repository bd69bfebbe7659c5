/*
 * Fetches the list of shipping logistics companies on a worker thread with no input. The reply
 * goes to listener.post on the main thread, after listener.pre has run there.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 物流公司: 后台请求, 结果交给 listener.post
 */
class GetOrdersShippingLogisticsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final TaskListener listener;

	GetOrdersShippingLogisticsTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.GetOrdersShippingLogistics();
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
