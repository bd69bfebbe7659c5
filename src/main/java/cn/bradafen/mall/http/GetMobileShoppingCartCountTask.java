/*
 * Reads the shopping-cart item count for one profilesAccountId on a worker thread. listener.pre
 * runs first on the main thread, and listener.post gets the reply on the main thread when the
 * request returns.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 购物车商品数: 后台请求, 结果交给 listener.post
 */
class GetMobileShoppingCartCountTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String profilesAccountId;
	private final TaskListener listener;

	GetMobileShoppingCartCountTask(String profilesAccountId, TaskListener listener) {
		this.profilesAccountId = profilesAccountId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetMobileShoppingCartCount(profilesAccountId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
