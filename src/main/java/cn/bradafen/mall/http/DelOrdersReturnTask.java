/*
 * Deletes one return request by its id in the background. The listener's pre and post run on the
 * UI thread around GetDelOrdersReturn.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 删除退货申请: 后台请求, 结果交给 listener.post
 */
class DelOrdersReturnTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String returnId;
	private final TaskListener listener;

	DelOrdersReturnTask(String returnId, TaskListener listener) {
		this.returnId = returnId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// returnId is fixed at construction, so each deletion needs a new instance.
		return HttpsUtils.GetDelOrdersReturn(returnId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
