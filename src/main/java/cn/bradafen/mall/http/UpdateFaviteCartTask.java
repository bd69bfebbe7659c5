/*
 * Updates a favorite for one product in the background: listener.pre on the UI thread,
 * HttpsUtils.getUpdateFaviteCart on a worker thread, then its reply to listener.post on the UI
 * thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 修改收藏: 后台请求, 结果交给 listener.post
 */
class UpdateFaviteCartTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String productId;
	private final String productNo;
	private final TaskListener listener;

	UpdateFaviteCartTask(String productId, String productNo, TaskListener listener) {
		this.productId = productId;
		this.productNo = productNo;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Both are Strings, so productId and productNo must keep this order; swapping them still
		// compiles.
		return HttpsUtils.getUpdateFaviteCart(productId, productNo);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
