/*
 * Updates a user's sex field on a worker thread, framed by listener.pre and listener.post on the
 * UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 修改性别: 后台请求, 结果交给 listener.post
 */
class ModifySexTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String userId;
	/**
	 * Kept as a string and sent unchanged; the task applies no encoding of its own.
	 */
	private final String sex;
	private final TaskListener listener;

	ModifySexTask(String userId, String sex, TaskListener listener) {
		this.userId = userId;
		this.sex = sex;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.modifyUserSex(userId, sex);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
