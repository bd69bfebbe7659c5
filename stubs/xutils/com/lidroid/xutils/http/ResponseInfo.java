// Stand-in for xUtils 2 (not on Maven Central): only what the app calls.
package com.lidroid.xutils.http;

/** The answer of a request, with its body as the type the callback asked for. */
public final class ResponseInfo<T> {
	public final T result;
	public final int statusCode;

	public ResponseInfo(T result, int statusCode) {
		this.result = result;
		this.statusCode = statusCode;
	}
}
