package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreCouponRecieceRequest;
import cn.bradafen.mall.entity.CardStoreResponceBase2Entity;

/**
 * 领取优惠券: 后台请求, 结果交给 listener.post
 */
class RecieveCouponTask extends AsyncTask<CardStoreCouponRecieceRequest, Void, CardStoreResponceBase2Entity> {
	private final TaskListener listener;

	RecieveCouponTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBase2Entity doInBackground(CardStoreCouponRecieceRequest... params) {
		return HttpsUtils.recieveCoupon(params[0]);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBase2Entity result) {
		listener.post(result);
	}
}
