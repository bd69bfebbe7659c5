// Stand-in for xUtils 2 (not on Maven Central): only what the app calls.
package com.lidroid.xutils.exception;

/** A failed request: the HTTP status (0 when there was none) and the cause. */
public class HttpException extends Exception {
	private final int exceptionCode;

	public HttpException(int exceptionCode, String message, Throwable cause) {
		super(message, cause);
		this.exceptionCode = exceptionCode;
	}

	public int getExceptionCode() {
		return exceptionCode;
	}
}
