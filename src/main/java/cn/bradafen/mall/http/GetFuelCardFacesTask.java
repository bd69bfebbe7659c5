/*
 * Fetches the fuel card face list, which needs no input, on a worker thread. The listener is the
 * only state: it gets pre before the request and post with the reply after it.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 油卡面值: 后台请求, 结果交给 listener.post
 */
class GetFuelCardFacesTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final TaskListener listener;

	GetFuelCardFacesTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		return HttpsUtils.getGeFuelCardFaces();
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
