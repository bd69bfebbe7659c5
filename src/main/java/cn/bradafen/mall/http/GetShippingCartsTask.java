/*
 * Loads the shopping-cart contents for one profilesAccountId on a worker thread. listener.pre runs
 * on the main thread first, and listener.post receives the HttpsUtils reply there afterwards.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 购物车: 后台请求, 结果交给 listener.post
 */
class GetShippingCartsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String profilesAccountId;
	private final TaskListener listener;

	GetShippingCartsTask(String profilesAccountId, TaskListener listener) {
		this.profilesAccountId = profilesAccountId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetShippingCarts(profilesAccountId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
