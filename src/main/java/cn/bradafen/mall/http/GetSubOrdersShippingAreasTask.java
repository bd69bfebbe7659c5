/*
 * Fetches the areas below one areaId at the given cityGrade on a worker thread. The reply goes to
 * listener.post on the main thread after listener.pre.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 下级地区: 后台请求, 结果交给 listener.post
 */
class GetSubOrdersShippingAreasTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String areaId;
	private final String cityGrade;
	private final TaskListener listener;

	GetSubOrdersShippingAreasTask(String areaId, String cityGrade, TaskListener listener) {
		this.areaId = areaId;
		this.cityGrade = cityGrade;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// areaId goes first and cityGrade second. Both are Strings, so a swapped pair still
		// compiles.
		return HttpsUtils.getGetSubOrdersShippingAreas(areaId, cityGrade);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
