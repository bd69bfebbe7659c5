/*
 * Requests the member id through a parameterless HttpsUtils call on a worker thread. The reply
 * goes to listener.post on the main thread, after listener.pre has run there.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 跨境商家编号: 后台请求, 结果交给 listener.post
 */
class GetKaolaAccountMemberIdTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final TaskListener listener;

	GetKaolaAccountMemberIdTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGetKaolaAccountMemberId();
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
