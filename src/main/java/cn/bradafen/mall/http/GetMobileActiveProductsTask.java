/*
 * Fetches one page of active products for a categoryId on a worker thread. listener.pre is called
 * before the request and listener.post with the reply after it, both on the main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 活动商品: 后台请求, 结果交给 listener.post
 */
class GetMobileActiveProductsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String categoryId;
	/**
	 * pageIndex is an int while pageSize is a String, and both go straight to HttpsUtils without
	 * any range check.
	 */
	private final int pageIndex;
	private final String pageSize;
	private final TaskListener listener;

	GetMobileActiveProductsTask(String categoryId, int pageIndex, String pageSize, TaskListener listener) {
		this.categoryId = categoryId;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetMobileActiveProducts(categoryId, pageIndex, pageSize);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
