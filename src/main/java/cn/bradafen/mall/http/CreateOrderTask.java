/*
 * Submits a list of CreateOrderRequest in one background call. listener.pre and listener.post run
 * on the UI thread before and after getCreateOrder.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CreateOrderRequest;

import java.util.ArrayList;

/**
 * 提交订单: 后台请求, 结果交给 listener.post
 */
class CreateOrderTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final ArrayList<CreateOrderRequest> orders;
	private final TaskListener listener;

	CreateOrderTask(ArrayList<CreateOrderRequest> orders, TaskListener listener) {
		this.orders = orders;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The orders list is read on the background thread as it is then; it is not copied at
		// construction.
		return HttpsUtils.getCreateOrder(orders);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
