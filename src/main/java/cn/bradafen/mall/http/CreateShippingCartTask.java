/*
 * Adds one ProductCar entry to the cart. listener.pre runs on the UI thread, getCreateShippingCart
 * blocks in the background, and its reply returns to listener.post on the UI thread.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.ProductCar;

/**
 * 加入购物车: 后台请求, 结果交给 listener.post
 */
class CreateShippingCartTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final ProductCar productCar;
	private final TaskListener listener;

	CreateShippingCartTask(ProductCar productCar, TaskListener listener) {
		this.productCar = productCar;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// productCar is held by reference and read here on the background thread.
		return HttpsUtils.getCreateShippingCart(productCar);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
