/*
 * Loads the title words listing in the background: listener.pre on the UI thread,
 * HttpsUtils.getTitleWordsListing on a worker thread, then its reply to listener.post on the UI
 * thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 首页标题和品牌: 后台请求, 结果交给 listener.post
 */
class TitleWordsListingTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * Must be non-null; pre and post call it directly.
	 */
	private final TaskListener listener;

	TitleWordsListingTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getTitleWordsListing();
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
