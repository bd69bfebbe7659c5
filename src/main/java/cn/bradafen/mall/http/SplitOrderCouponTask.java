/*
 * Asks for the coupons of a split order in the background: listener.pre on the UI thread,
 * HttpsUtils.getSplitOrderCoupon on a worker thread, then the reply to listener.post on the UI
 * thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.SplitorderResponse;

/**
 * 拆单后的可用优惠券: 后台请求, 结果交给 listener.post
 */
class SplitOrderCouponTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * The caller's object itself, not a copy.
	 */
	private final SplitorderResponse order;
	private final TaskListener listener;

	SplitOrderCouponTask(SplitorderResponse order, TaskListener listener) {
		this.order = order;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getSplitOrderCoupon(order);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
