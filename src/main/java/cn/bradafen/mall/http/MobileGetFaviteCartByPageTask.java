/*
 * Runs one paged HttpsUtils.getMobileGetFaviteCartByPage query on a worker thread and reports to a
 * TaskListener. It has the same fifteen String values and flow as GetFaviteCartByPageTask but
 * calls a different HttpsUtils method. listener.pre runs on the main thread first, and
 * onPostExecute passes the reply unchanged to listener.post.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 收藏列表: 后台请求, 结果交给 listener.post
 */
class MobileGetFaviteCartByPageTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	/**
	 * Every paging and filter value is a String forwarded as-is. The task does no parsing,
	 * defaulting or null checks, so whatever the caller supplied is what HttpsUtils sees.
	 */
	private final String pageIndex;
	private final String pageSize;
	private final String beginTime;
	private final String dateTimeLimit;
	private final String endTime;
	private final String invIsInvoice;
	private final String isCompletePay;
	private final String orderIdOrPname;
	private final String ordersStatusId;
	private final String ordersStatusIds;
	private final String ordersTypeId;
	private final String paymentTypeId;
	private final String profilesAccountId;
	private final String realName;
	private final String shippingLogisticId;
	private final TaskListener listener;

	MobileGetFaviteCartByPageTask(String pageIndex, String pageSize, String beginTime, String dateTimeLimit, String endTime, String invIsInvoice, String isCompletePay, String orderIdOrPname, String ordersStatusId, String ordersStatusIds, String ordersTypeId, String paymentTypeId, String profilesAccountId, String realName, String shippingLogisticId, TaskListener listener) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.beginTime = beginTime;
		this.dateTimeLimit = dateTimeLimit;
		this.endTime = endTime;
		this.invIsInvoice = invIsInvoice;
		this.isCompletePay = isCompletePay;
		this.orderIdOrPname = orderIdOrPname;
		this.ordersStatusId = ordersStatusId;
		this.ordersStatusIds = ordersStatusIds;
		this.ordersTypeId = ordersTypeId;
		this.paymentTypeId = paymentTypeId;
		this.profilesAccountId = profilesAccountId;
		this.realName = realName;
		this.shippingLogisticId = shippingLogisticId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The order must match HttpsUtils's parameters one for one. Since all fifteen are Strings,
		// swapping profilesAccountId with realName, for instance, compiles cleanly and sends the
		// wrong values.
		return HttpsUtils.getMobileGetFaviteCartByPage(pageIndex, pageSize, beginTime, dateTimeLimit, endTime,
				invIsInvoice, isCompletePay, orderIdOrPname, ordersStatusId, ordersStatusIds, ordersTypeId,
				paymentTypeId, profilesAccountId, realName, shippingLogisticId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
