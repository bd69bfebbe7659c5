/*
 * Asks whether one product is in the account's collection, off the UI thread. listener.pre runs
 * first on the UI thread, getCheckFaviteCollection blocks in doInBackground, and listener.post
 * gets its reply on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 是否已收藏: 后台请求, 结果交给 listener.post
 */
class CheckFaviteCollectionTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String productId;
	private final String accountId;
	private final TaskListener listener;

	CheckFaviteCollectionTask(String productId, String accountId, TaskListener listener) {
		this.productId = productId;
		this.accountId = accountId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The ids are fixed at construction, and AsyncTask rejects a second execute, so each check
		// needs a new instance.
		return HttpsUtils.getCheckFaviteCollection(productId, accountId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
