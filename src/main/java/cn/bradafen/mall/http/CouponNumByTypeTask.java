/*
 * Fetches coupon counts per type for the string passed to execute, and hands the Object[] reply to
 * listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

/**
 * 各类优惠券数量: 后台请求, 结果交给 listener.post
 */
class CouponNumByTypeTask extends AsyncTask<String, Void, Object[]> {
	private final TaskListener listener;

	CouponNumByTypeTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected Object[] doInBackground(String... params) {
		// Only params[0] is read, so execute needs at least one string.
		return HttpsUtils.getCouponNumByType(params[0]);
	}

	@Override
	protected void onPostExecute(Object[] result) {
		listener.post(result);
	}
}
