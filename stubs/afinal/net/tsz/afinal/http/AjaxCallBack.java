// Stand-in for afinal (not on Maven Central): only what the app calls.
package net.tsz.afinal.http;

/** Answers of an afinal request: start, progress, then success with the body or failure. */
public abstract class AjaxCallBack<T> {

	public void onStart() {
	}

	public void onLoading(long count, long current) {
	}

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
