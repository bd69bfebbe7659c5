/*
 * Splits a cart for one address in the background: listener.pre on the UI thread,
 * HttpsUtils.getSplitOrderKaoLa on a worker thread, then the reply to listener.post on the UI
 * thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import java.util.List;

/**
 * 跨境订单拆单: 后台请求, 结果交给 listener.post
 */
class SplitOrderKaoLaTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * Raw list kept by reference: its element type is unchecked, and changes made to it before the
	 * background step are what gets sent.
	 */
	private final List carts;
	private final String addressId;
	private final TaskListener listener;

	SplitOrderKaoLaTask(List carts, String addressId, TaskListener listener) {
		this.carts = carts;
		this.addressId = addressId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getSplitOrderKaoLa(carts, addressId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
