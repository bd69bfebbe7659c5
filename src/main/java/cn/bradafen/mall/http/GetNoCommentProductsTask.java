/*
 * Fetches one page of products awaiting a comment for an account on a worker thread. It reports
 * through listener.pre and listener.post, both on the main thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 待评价商品: 后台请求, 结果交给 listener.post
 */
class GetNoCommentProductsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String accountId;
	private final String type;
	private final String pageIndex;
	private final String pageSize;
	private final TaskListener listener;

	GetNoCommentProductsTask(String accountId, String type, String pageIndex, String pageSize, TaskListener listener) {
		this.accountId = accountId;
		this.type = type;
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
		// The arguments go in as accountId, type, pageIndex, pageSize. All four are Strings, so
		// only the callee's parameter names, not the types, show whether the order is right.
		return HttpsUtils.getGetNoCommentProdects(accountId, type, pageIndex, pageSize);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
