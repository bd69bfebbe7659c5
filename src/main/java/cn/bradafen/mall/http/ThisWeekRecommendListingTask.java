/*
 * Loads the weekly recommendation listing in the background: listener.pre on the UI thread,
 * HttpsUtils.getThisWeekRecommendListing on a worker thread, then its reply to listener.post on
 * the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 本周推荐: 后台请求, 结果交给 listener.post
 */
class ThisWeekRecommendListingTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * Called without a null check in both callbacks.
	 */
	private final TaskListener listener;

	ThisWeekRecommendListingTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getThisWeekRecommendListing();
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
