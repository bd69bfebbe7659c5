/*
 * Places a bill or flow order in the background: listener.pre runs on the UI thread,
 * HttpsUtils.getSetCardOrder runs on a worker thread, and its reply is handed to listener.post on
 * the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.recharge.RequestBillOrder;
import cn.bradafen.mall.entity.recharge.RequestFolwOrder;

/**
 * 话费或流量下单: 后台请求, 结果交给 listener.post
 */
class SetCardOrderTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final boolean isTopUp;
	private final RequestBillOrder billOrder;
	private final RequestFolwOrder flowOrder;
	private final TaskListener listener;

	SetCardOrderTask(boolean isTopUp, RequestBillOrder billOrder, RequestFolwOrder flowOrder, TaskListener listener) {
		this.isTopUp = isTopUp;
		this.billOrder = billOrder;
		this.flowOrder = flowOrder;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The flag and both order objects pass through unchanged; how isTopUp picks between the
		// two objects is decided inside getSetCardOrder.
		return HttpsUtils.getSetCardOrder(isTopUp, billOrder, flowOrder);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
