/*
 * Loads the coupon topic themes with no arguments. The reply is typed Object, so it reaches the
 * listener's post(Object) overload on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

/**
 * 优惠券主题: 后台请求, 结果交给 listener.post
 */
class CouponTopicThemesTask extends AsyncTask<Void, Void, Object> {
	private final TaskListener listener;

	CouponTopicThemesTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected Object doInBackground(Void... params) {
		return HttpsUtils.getCouponTopicThemes();
	}

	@Override
	protected void onPostExecute(Object result) {
		listener.post(result);
	}
}
