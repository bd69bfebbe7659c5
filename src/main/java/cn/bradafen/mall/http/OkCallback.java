/*
 * Bridges an OkHttp call to OkHttpClientManger, so every outcome ends in exactly one postSuccess
 * or postFailure with the caller's StringCallback.
 */
package cn.bradafen.mall.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the body on OkHttp's thread and hands text or failure to the manager, which posts it to
 * the main thread.
 */
class OkCallback implements Callback {
	private final OkHttpClientManger manager;
	private final OkHttpClientManger.StringCallback callback;

	OkCallback(OkHttpClientManger manager, OkHttpClientManger.StringCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		manager.postFailure(call.request(), e, callback);
	}

	@Override
	public void onResponse(Call call, Response response) {
		try {
			// HTTP error statuses are not checked, so their bodies also go to postSuccess.
			// string() reads the whole body into memory, and a read error is reported as a failure
			// of the original request.
			manager.postSuccess(response.body().string(), callback);
		} catch (IOException e) {
			manager.postFailure(call.request(), e, callback);
		} finally {
			// Closing in finally releases the response whether reading succeeded or failed.
			response.close();
		}
	}
}
