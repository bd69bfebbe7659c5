/*
 * Fetches the user's coupons for the request passed to execute. pre and post of the listener run
 * on the UI thread around the blocking getCouponByType call.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreCouponRequest;
import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;

/**
 * 我的优惠券: 后台请求, 结果交给 listener.post
 */
class CouponByTypeTask extends AsyncTask<CardStoreCouponRequest, Void, CardStoreResponceSingleEntity> {
	private final TaskListener listener;

	CouponByTypeTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceSingleEntity doInBackground(CardStoreCouponRequest... params) {
		// Only the first request passed to execute is used. Calling execute with no argument
		// throws ArrayIndexOutOfBoundsException here.
		return HttpsUtils.getCouponByType(params[0]);
	}

	@Override
	protected void onPostExecute(CardStoreResponceSingleEntity result) {
		listener.post(result);
	}
}
