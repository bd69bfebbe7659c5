/*
 * Adapts an xUtils upload callback to an OnImageUploadListener, forwarding start, success and
 * failure with their arguments unchanged.
 */
package cn.bradafen.mall.utils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Passes the upload's start, success and failure on to the caller's listener.
 */
class UploadCallback extends RequestCallBack<String> {
	/**
	 * Must be non-null; every callback calls it directly.
	 */
	private final FileImageUpload.OnImageUploadListener listener;

	UploadCallback(FileImageUpload.OnImageUploadListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStart() {
		// The start event maps to onStart1.
		listener.onStart1();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		listener.onSuccess(responseInfo);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		listener.onFailure(error, msg);
	}
}
