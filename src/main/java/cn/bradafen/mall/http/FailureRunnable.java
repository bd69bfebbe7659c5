/*
 * Carries the request and its IOException so the failure can be posted as a Runnable. run forwards
 * both to the callback's onFailure and does nothing when callback is null.
 */
package cn.bradafen.mall.http;

import java.io.IOException;

import okhttp3.Request;

/**
 * Reports a failed request to the callback on the main thread.
 */
class FailureRunnable implements Runnable {
	private final OkHttpClientManger manager;
	private final OkHttpClientManger.StringCallback callback;
	private final Request request;
	private final IOException e;

	FailureRunnable(OkHttpClientManger manager, OkHttpClientManger.StringCallback callback, Request request,
			IOException e) {
		this.manager = manager;
		this.callback = callback;
		this.request = request;
		this.e = e;
	}

	@Override
	public void run() {
		if (callback != null) {
			callback.onFailure(request, e);
		}
	}
}
