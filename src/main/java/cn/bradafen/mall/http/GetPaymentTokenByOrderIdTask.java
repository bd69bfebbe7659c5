/*
 * Requests a payment token for one orderId on a worker thread. listener.pre runs on the main
 * thread before the request, and listener.post receives the HttpsUtils reply on the main thread
 * afterwards.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 按订单号取支付标识: 后台请求, 结果交给 listener.post
 */
class GetPaymentTokenByOrderIdTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String orderId;
	private final TaskListener listener;

	GetPaymentTokenByOrderIdTask(String orderId, TaskListener listener) {
		this.orderId = orderId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.GetPaymentTockenByOrderId(orderId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
