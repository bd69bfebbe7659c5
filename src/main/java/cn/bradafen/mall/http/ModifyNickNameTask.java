/*
 * Updates a user's nickname on a worker thread. The UI thread sees listener.pre before the request
 * and listener.post with the reply after it.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 修改昵称: 后台请求, 结果交给 listener.post
 */
class ModifyNickNameTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String userId;
	private final String nickName;
	private final TaskListener listener;

	ModifyNickNameTask(String userId, String nickName, TaskListener listener) {
		this.userId = userId;
		this.nickName = nickName;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Both values go to the server as given; no trimming or empty check happens here.
		return HttpsUtils.modifyUserNickName(userId, nickName);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
