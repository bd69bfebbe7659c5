/*
 * Requests a payment token keyed by payParentId rather than by order id, on a worker thread. The
 * reply is passed unchanged to listener.post on the main thread once the call returns.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 按支付流水号取支付标识: 后台请求, 结果交给 listener.post
 */
class GetPaymentTokenByPayParentIdTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String payParentId;
	private final TaskListener listener;

	GetPaymentTokenByPayParentIdTask(String payParentId, TaskListener listener) {
		this.payParentId = payParentId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.GetPaymentTockenByPayParentId(payParentId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
