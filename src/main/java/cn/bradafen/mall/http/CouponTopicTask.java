/*
 * Fetches a topic's coupons for the request given to execute. The untyped List reply goes to
 * listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreCouponTopicRequest;

import java.util.List;

/**
 * 主题下的优惠券: 后台请求, 结果交给 listener.post
 */
class CouponTopicTask extends AsyncTask<CardStoreCouponTopicRequest, Void, List> {
	private final TaskListener listener;

	CouponTopicTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected List doInBackground(CardStoreCouponTopicRequest... params) {
		// Only the first request is used. An empty execute call throws
		// ArrayIndexOutOfBoundsException.
		return HttpsUtils.getCouponTopic(params[0]);
	}

	@Override
	protected void onPostExecute(List result) {
		listener.post(result);
	}
}
