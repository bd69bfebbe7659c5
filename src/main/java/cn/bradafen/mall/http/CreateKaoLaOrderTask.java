/*
 * Submits the cross-border order list in the background. listener.pre runs on the UI thread before
 * the request, and listener.post receives the reply after it.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest;

import java.util.ArrayList;

/**
 * 提交跨境订单: 后台请求, 结果交给 listener.post
 */
class CreateKaoLaOrderTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final ArrayList<CreateKaoLaOrderRequest> orders;
	private final TaskListener listener;

	CreateKaoLaOrderTask(ArrayList<CreateKaoLaOrderRequest> orders, TaskListener listener) {
		this.orders = orders;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The list is held by reference and read on the background thread, so the caller should
		// not change it after execute.
		return HttpsUtils.getCreateKaoLaOrder(orders);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
