/*
 * Fetches a product page described by one CardStoreGetProduct request on a worker thread. The
 * reply goes to listener.post on the main thread, after listener.pre.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreGetProduct;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 商品列表: 后台请求, 结果交给 listener.post
 */
class GetProductByPageTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * This is a different request type from the one GetProductByPageOutTask uses, and it goes to
	 * getGetProductByPage rather than getGetProductByPageOut.
	 */
	private final CardStoreGetProduct request;
	private final TaskListener listener;

	GetProductByPageTask(CardStoreGetProduct request, TaskListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetProductByPage(request);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
