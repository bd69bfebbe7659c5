/*
 * Checks product quantities for a shipping type in the background: listener.pre on the UI thread,
 * HttpsUtils.getVerificationProductQuantity on a worker thread, then its reply to listener.post on
 * the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.JsonPInfo;

import java.util.ArrayList;

/**
 * 校验商品数量: 后台请求, 结果交给 listener.post
 */
class VerificationProductQuantityTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * The caller's list itself; changes made before the background step are what gets checked.
	 */
	private final ArrayList<JsonPInfo> products;
	private final int shippingType;
	private final TaskListener listener;

	VerificationProductQuantityTask(ArrayList<JsonPInfo> products, int shippingType, TaskListener listener) {
		this.products = products;
		this.shippingType = shippingType;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getVerificationProductQuantity(products, shippingType);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
