/*
 * Fetches the selections one level below the given productId on a worker thread. It reports
 * through listener.pre before the request and listener.post with the reply after it, on the main
 * thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 下级分类: 后台请求, 结果交给 listener.post
 */
class GetStepSelectionsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String productId;
	private final TaskListener listener;

	GetStepSelectionsTask(String productId, TaskListener listener) {
		this.productId = productId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getBelowStepSelections(productId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
