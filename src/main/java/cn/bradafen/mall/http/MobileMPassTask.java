/*
 * Changes a user's password on a worker thread. listener.pre runs on the UI thread first, then
 * listener.post receives the server reply unchanged.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 修改密码: 后台请求, 结果交给 listener.post
 */
class MobileMPassTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String userId;
	private final String newPassword;
	private final String oldPassword;
	private final TaskListener listener;

	/**
	 * The new password comes before the old one, the same order as the HttpsUtils call; since all
	 * three are strings, a call site that swaps them still compiles.
	 */
	MobileMPassTask(String userId, String newPassword, String oldPassword, TaskListener listener) {
		this.userId = userId;
		this.newPassword = newPassword;
		this.oldPassword = oldPassword;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getMobileMPass(userId, newPassword, oldPassword);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
