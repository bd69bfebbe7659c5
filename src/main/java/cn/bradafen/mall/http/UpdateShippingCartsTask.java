/*
 * Updates shopping cart entries in the background: listener.pre on the UI thread,
 * HttpsUtils.getUpdateShippingCarts on a worker thread, then its reply to listener.post on the UI
 * thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import java.util.ArrayList;

/**
 * 修改购物车: 后台请求, 结果交给 listener.post
 */
class UpdateShippingCartsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * Kept by reference, not copied, so edits to the caller's list before the background step
	 * reach the request.
	 */
	private final ArrayList<String> productIds;
	private final String productId;
	private final String productName;
	private final String productNo;
	private final TaskListener listener;

	UpdateShippingCartsTask(ArrayList<String> productIds, String productId, String productName, String productNo, TaskListener listener) {
		this.productIds = productIds;
		this.productId = productId;
		this.productName = productName;
		this.productNo = productNo;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Three Strings follow the list; keep their order.
		return HttpsUtils.getUpdateShippingCarts(productIds, productId, productName, productNo);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
