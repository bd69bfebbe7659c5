/*
 * Loads the first-level selections on a worker thread and reports the result to a TaskListener.
 * AsyncTask runs listener.pre on the main thread, then the HttpsUtils call in the background, then
 * listener.post back on the main thread with whatever that call returned.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 一级分类: 后台请求, 结果交给 listener.post
 */
class GetAllSelectionsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final boolean tag;
	private final TaskListener listener;

	GetAllSelectionsTask(boolean tag, TaskListener listener) {
		this.tag = tag;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getFirestStepSelections();
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
