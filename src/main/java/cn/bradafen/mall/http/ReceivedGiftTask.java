/*
 * Submits a gift claim on a worker thread, taking the request object as the execute argument
 * rather than in the constructor, and reports through listener.pre and listener.post.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreReceivedGift;
import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;

/**
 * 领取赠品: 后台请求, 结果交给 listener.post
 */
class ReceivedGiftTask extends AsyncTask<CardStoreReceivedGift, Void, CardStoreResponceSingleEntity> {
	private final TaskListener listener;

	ReceivedGiftTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceSingleEntity doInBackground(CardStoreReceivedGift... params) {
		// execute must be given at least one request. Only the first is sent, and any extras are
		// ignored.
		return HttpsUtils.receivedGift(params[0]);
	}

	@Override
	protected void onPostExecute(CardStoreResponceSingleEntity result) {
		listener.post(result);
	}
}
