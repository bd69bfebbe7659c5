/*
 * The result is read through toString, so any object type is accepted. Null or empty text, or a
 * screen that is already finishing, opens no dialog.
 */
package cn.bradafen.mall.activity;

import android.text.TextUtils;

import cn.bradafen.mall.http.TaskListener;

/**
 * The top-up agreement text arrived: it is shown in the agreement dialog.
 */
class ArgumentDataCallback extends TaskListener {
	final FCardTravelActivity owner;

	ArgumentDataCallback(FCardTravelActivity owner) {
		this.owner = owner;
	}

	@Override
	public void post(Object result) {
		String content = result == null ? "" : result.toString();
		if (!TextUtils.isEmpty(content) && !owner.isFinishing()) {
			owner.showAgreementDialog(content);
		}
	}
}
