/*
 * Deletes one delivery address by id. listener.pre runs on the UI thread, getDelProfilesAddress
 * blocks in the background, and the reply goes to listener.post.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 删除收货地址: 后台请求, 结果交给 listener.post
 */
class DelProfilesAddressTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String addressId;
	private final TaskListener listener;

	DelProfilesAddressTask(String addressId, TaskListener listener) {
		this.addressId = addressId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// addressId is the only input, and it is fixed when the task is built.
		return HttpsUtils.getDelProfilesAddress(addressId);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
