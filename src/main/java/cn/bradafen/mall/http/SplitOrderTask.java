/*
 * Splits a cart with a coupon and an area in the background: listener.pre on the UI thread,
 * HttpsUtils.getSplitOrder on a worker thread, then the reply to listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import java.util.List;

/**
 * 订单拆单: 后台请求, 结果交给 listener.post
 */
class SplitOrderTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String couponsId;
	private final List carts;
	private final String areaId;
	private final TaskListener listener;

	SplitOrderTask(String couponsId, List carts, String areaId, TaskListener listener) {
		this.couponsId = couponsId;
		this.carts = carts;
		this.areaId = areaId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Keep the order matching getSplitOrder; swapping the two Strings still compiles.
		return HttpsUtils.getSplitOrder(couponsId, carts, areaId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
