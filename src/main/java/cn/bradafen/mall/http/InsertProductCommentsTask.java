/*
 * Submits a product comment on a worker thread from seven String values captured in the
 * constructor. listener.pre runs on the main thread before the request, and listener.post receives
 * the HttpsUtils reply on the main thread afterwards.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 提交商品评价: 后台请求, 结果交给 listener.post
 */
class InsertProductCommentsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String userId;
	private final String productId;
	private final String content;
	private final String mark;
	private final String images;
	private final String status;
	private final String orderProductId;
	private final TaskListener listener;

	InsertProductCommentsTask(String userId, String productId, String content, String mark, String images, String status, String orderProductId, TaskListener listener) {
		this.userId = userId;
		this.productId = productId;
		this.content = content;
		this.mark = mark;
		this.images = images;
		this.status = status;
		this.orderProductId = orderProductId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The seven Strings go to HttpsUtils in constructor order. images, mark and status are
		// passed as given, so any formatting they need is up to the caller, and a swapped pair
		// compiles unnoticed.
		return HttpsUtils.getInsertProductComments(userId, productId, content, mark, images, status, orderProductId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
