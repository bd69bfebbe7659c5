/*
 * Cancels an order for a member on a worker thread, with listener.pre before and listener.post
 * after, both on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 取消订单: 后台请求, 结果交给 listener.post
 */
class OrderCancelTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String orderId;
	/**
	 * memberId is numeric while orderId and userName are strings. All three are forwarded in
	 * constructor order to HttpsUtils.getOrderCancel.
	 */
	private final long memberId;
	private final String userName;
	private final TaskListener listener;

	OrderCancelTask(String orderId, long memberId, String userName, TaskListener listener) {
		this.orderId = orderId;
		this.memberId = memberId;
		this.userName = userName;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getOrderCancel(orderId, memberId, userName);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
