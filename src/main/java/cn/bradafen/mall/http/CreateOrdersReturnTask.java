/*
 * Sends a return request already encoded as a JSON string. pre and post of the listener run on the
 * UI thread around the blocking getCreateOrdersReturn call.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 申请退货: 后台请求, 结果交给 listener.post
 */
class CreateOrdersReturnTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String orderReturnJson;
	private final TaskListener listener;

	CreateOrdersReturnTask(String orderReturnJson, TaskListener listener) {
		this.orderReturnJson = orderReturnJson;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The string is passed through unchanged. Building and validating it is up to the caller.
		return HttpsUtils.getCreateOrdersReturn(orderReturnJson);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
