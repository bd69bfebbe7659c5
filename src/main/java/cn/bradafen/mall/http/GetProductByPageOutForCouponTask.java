/*
 * Fetches products usable with a coupon on a worker thread and hands the reply to listener.post on
 * the main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.GetSellerProductRequest;

/**
 * 优惠券可用商品: 后台请求, 结果交给 listener.post
 */
class GetProductByPageOutForCouponTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * This is the same GetSellerProductRequest type that GetSellerProductTask sends, but here it
	 * goes to the coupon product query instead.
	 */
	private final GetSellerProductRequest request;
	private final TaskListener listener;

	GetProductByPageOutForCouponTask(GetSellerProductRequest request, TaskListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetProductByPageOutForCoupon(request);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
