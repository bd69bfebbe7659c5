/*
 * Runs the fetch on this plain thread, then posts to a main-looper Handler so listener.post
 * receives the string on the UI thread. listener.pre is never called.
 */
package cn.bradafen.mall.http;

import android.os.Handler;
import android.os.Looper;

/**
 * 取字典数据 (协议页面内容): 在自己的线程里请求, 结果在主线程交给 listener.post
 */
class ArgumentDataTask extends Thread {
	private final TaskListener listener;

	ArgumentDataTask(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		final String data = HttpsUtils.getArgumentData();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// The cast makes the call resolve to post(Object).
				listener.post((Object) data);
			}
		});
	}
}
