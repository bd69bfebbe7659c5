/*
 * Delivers one response string to a StringCallback when run, on whichever thread executes it.
 */
package cn.bradafen.mall.http;

/**
 * Hands a response body to the callback on the main thread.
 */
class SuccessRunnable implements Runnable {
	private final OkHttpClientManger manager;
	private final OkHttpClientManger.StringCallback callback;
	private final String response;

	SuccessRunnable(OkHttpClientManger manager, OkHttpClientManger.StringCallback callback, String response) {
		this.manager = manager;
		this.callback = callback;
		this.response = response;
	}

	@Override
	public void run() {
		// A null callback makes the run a no-op, so the response is dropped.
		if (callback != null) {
			callback.onResponse(response);
		}
	}
}
