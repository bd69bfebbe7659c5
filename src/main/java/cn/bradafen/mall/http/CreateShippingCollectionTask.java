/*
 * Adds one ProductCar to the collection in the background. The listener's pre and post run on the
 * UI thread around getCreateShippingCollection.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.ProductCar;

/**
 * 收藏商品: 后台请求, 结果交给 listener.post
 */
class CreateShippingCollectionTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final ProductCar productCar;
	private final TaskListener listener;

	CreateShippingCollectionTask(ProductCar productCar, TaskListener listener) {
		this.productCar = productCar;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// The same ProductCar object the caller passed is read here, on the background thread.
		return HttpsUtils.getCreateShippingCollection(productCar);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
