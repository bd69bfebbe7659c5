/*
 * Passes the picture upload callbacks to FCardOrderEvaluation's handler, so the evaluation screen
 * reacts to every outcome in one place.
 */
package cn.bradafen.mall.activity;

import android.os.Message;

import cn.bradafen.mall.utils.FileImageUpload;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Comment pictures upload: the server's answer (the picture URLs) goes to the handler as 1000, a
 * failure as 1002.
 */
class UploadCallback implements FileImageUpload.OnImageUploadListener {
	final FCardOrderEvaluation owner;

	UploadCallback(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(HttpException e, String s) {
		// No detail of the error is passed on.
		owner.handler.sendEmptyMessage(1002);
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
	}

	@Override
	public void onStart1() {
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		Message msg = Message.obtain();
		msg.what = 1000;
		// result is the raw response body, as a String.
		msg.obj = responseInfo.result;
		owner.handler.sendMessage(msg);
	}

	@Override
	public void onCancelled() {
		// A cancelled upload is reported exactly like a failed one.
		owner.handler.sendEmptyMessage(1002);
	}
}
