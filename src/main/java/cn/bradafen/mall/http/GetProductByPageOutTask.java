/*
 * Fetches a product page described by one CardStoreGetProductList request on a worker thread.
 * listener.pre runs before the request and listener.post gets the reply, both on the main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreGetProductList;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 商品列表: 后台请求, 结果交给 listener.post
 */
class GetProductByPageOutTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * Only the reference is kept, so the request's contents at the moment doInBackground runs are
	 * what HttpsUtils receives.
	 */
	private final CardStoreGetProductList request;
	private final TaskListener listener;

	GetProductByPageOutTask(CardStoreGetProductList request, TaskListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetProductByPageOut(request);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
