/*
 * Removes one product from the account's collection. pre runs on the UI thread,
 * getDelFaviteCartByAccount blocks in the background, and the reply goes to listener.post.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 取消收藏: 后台请求, 结果交给 listener.post
 */
class DelFaviteCartTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String accountId;
	private final String productId;
	private final TaskListener listener;

	/**
	 * The account id comes before the product id here, the reverse of the order used by the
	 * collection-check tasks.
	 */
	DelFaviteCartTask(String accountId, String productId, TaskListener listener) {
		this.accountId = accountId;
		this.productId = productId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getDelFaviteCartByAccount(accountId, productId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
