/*
 * Fetches one page of return records on a worker thread. listener.pre is called before the request
 * and listener.post with the reply after it, both on the main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 退货记录: 后台请求, 结果交给 listener.post
 */
class GetOrderReturnByPageTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final int pageIndex;
	private final int pageSize;
	/**
	 * This is passed to HttpsUtils as ready-made JSON text. The task neither builds nor checks it,
	 * so the caller must serialize the search model first.
	 */
	private final String returnSearchModelJson;
	private final TaskListener listener;

	GetOrderReturnByPageTask(int pageIndex, int pageSize, String returnSearchModelJson, TaskListener listener) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.returnSearchModelJson = returnSearchModelJson;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetOrderReturnByPage(pageIndex, pageSize, returnSearchModelJson);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
