/*
 * Fetches a seller's products described by a GetSellerProductRequest on a worker thread.
 * listener.pre runs before the request, and listener.post receives the reply on the main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.GetSellerProductRequest;

/**
 * 店铺商品: 后台请求, 结果交给 listener.post
 */
class GetSellerProductTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * This request type is shared with GetProductByPageOutForCouponTask, and the reference is
	 * forwarded as-is.
	 */
	private final GetSellerProductRequest request;
	private final TaskListener listener;

	GetSellerProductTask(GetSellerProductRequest request, TaskListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetSellerProduct(request);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
