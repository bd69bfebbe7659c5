/*
 * Asks HttpsUtils for the current stock of a list of JsonPInfo products on a worker thread. The
 * reply is passed to listener.post on the main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.JsonPInfo;

import java.util.ArrayList;

/**
 * 商品库存: 后台请求, 结果交给 listener.post
 */
class GetMobileProductRealStockTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * Only the list reference is stored, so any change the caller makes to the list before
	 * doInBackground runs is what gets sent.
	 */
	private final ArrayList<JsonPInfo> products;
	private final TaskListener listener;

	GetMobileProductRealStockTask(ArrayList<JsonPInfo> products, TaskListener listener) {
		this.products = products;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetMobileProductRealStock(products);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
