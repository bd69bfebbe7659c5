/*
 * Submits a coupon claim on a worker thread, taking the request object as the execute argument
 * rather than in the constructor, and reports through listener.pre and listener.post.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreCouponRecieceRequest;
import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;

/**
 * 领取优惠券: 后台请求, 结果交给 listener.post
 */
class RecieveCouponTask extends AsyncTask<CardStoreCouponRecieceRequest, Void, CardStoreResponceSingleEntity> {
	private final TaskListener listener;

	RecieveCouponTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceSingleEntity doInBackground(CardStoreCouponRecieceRequest... params) {
		// execute must be given at least one request. Only the first is sent, and any extras are
		// ignored.
		return HttpsUtils.recieveCoupon(params[0]);
	}

	@Override
	protected void onPostExecute(CardStoreResponceSingleEntity result) {
		listener.post(result);
	}
}
