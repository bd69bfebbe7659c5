/*
 * Joins the upload step and the comment step of FCardOrderEvaluation. owner.uploadedImages is set
 * before submitComment runs, either to the URL string from obj or to an empty string when obj is
 * null or empty. Unknown codes are ignored.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

/**
 * Evaluation screen messages: 1000 the pictures are uploaded (their URLs in obj), 1001 there was
 * nothing to upload, 1002 the upload failed. The comment is sent after 1000 and 1001.
 */
class EvaluationHandler extends Handler {
	final FCardOrderEvaluation owner;

	EvaluationHandler(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			String urls = (String) msg.obj;
			owner.uploadedImages = TextUtils.isEmpty(urls) ? "" : urls;
			owner.submitComment();
			break;
		case 1001:
			owner.uploadedImages = "";
			owner.submitComment();
			break;
		case 1002:
			owner.onUploadFailed();
			break;
		}
	}
}
