/*
 * Confirms receipt of one order for the logged-in account. listener.pre runs on the UI thread,
 * getConfirmOrder blocks in the background, and its reply reaches listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 确认收货: 后台请求, 结果交给 listener.post
 */
class ConfirmOrderTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String orderId;
	private final String loginAccount;
	private final TaskListener listener;

	ConfirmOrderTask(String orderId, String loginAccount, TaskListener listener) {
		this.orderId = orderId;
		this.loginAccount = loginAccount;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Each instance serves one execute because the order id and account are fixed at
		// construction.
		return HttpsUtils.getConfirmOrder(orderId, loginAccount);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
