/*
 * Uploads a return's express details in the background: listener.pre on the UI thread,
 * HttpsUtils.GetUpdateOrdersReturnInfo on a worker thread, then its reply to listener.post on the
 * UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 上传退货运单号: 后台请求, 结果交给 listener.post
 */
class UpdateOrdersReturnInfoTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String returnId;
	private final String expressId;
	private final String expressNo;
	private final String updateTime;
	private final TaskListener listener;

	UpdateOrdersReturnInfoTask(String returnId, String expressId, String expressNo, String updateTime, TaskListener listener) {
		this.returnId = returnId;
		this.expressId = expressId;
		this.expressNo = expressNo;
		this.updateTime = updateTime;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// All four arguments are Strings passed in constructor order; the compiler cannot catch a
		// swap, so keep this call and the constructor aligned.
		return HttpsUtils.GetUpdateOrdersReturnInfo(returnId, expressId, expressNo, updateTime);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
