/*
 * Asks how much can be returned for an order and product pair on a worker thread. It reports
 * through listener.pre before the request and listener.post with the reply after it, both on the
 * main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 可退金额: 后台请求, 结果交给 listener.post
 */
class GetReturnAmountTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String orderId;
	private final String productId;
	private final TaskListener listener;

	GetReturnAmountTask(String orderId, String productId, TaskListener listener) {
		this.orderId = orderId;
		this.productId = productId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// orderId goes first and productId second. Both are Strings, so the compiler does not
		// catch a swap.
		return HttpsUtils.getGetReturnAmountByOrderIdOrProductId(orderId, productId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
