/*
 * Fetches the travel cards in the background: listener.pre on the UI thread,
 * HttpsUtils.getTravelCards on a worker thread, then its reply to listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * ETC 充值卡: 后台请求, 结果交给 listener.post
 */
class TravelCardsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final TaskListener listener;

	TravelCardsTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getTravelCards();
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		// Skipped if the task was cancelled.
		listener.post(result);
	}
}
