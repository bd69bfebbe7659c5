/*
 * Loads a product's prices and specifications on a worker thread, with listener.pre before the
 * request and listener.post with the reply after it, on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 商品价格和规格: 后台请求, 结果交给 listener.post
 */
class ProductPriceValTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String productId;
	private final TaskListener listener;

	ProductPriceValTask(String productId, TaskListener listener) {
		this.productId = productId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Only this method runs off the UI thread; the reply is passed on unchanged.
		return HttpsUtils.getProductPriceVal(productId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
