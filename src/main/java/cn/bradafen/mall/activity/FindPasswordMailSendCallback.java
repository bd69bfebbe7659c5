/*
 * Stores the verification code returned by a send request on the mail find-password screen and
 * reports the outcome to that screen's handler. The handler owns the toasts and the button state.
 */
package cn.bradafen.mall.activity;

import android.os.Message;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.LoginUserData;
import cn.bradafen.mall.http.TaskListener;

/**
 * Sending the code for finding the password: the code sent is kept for the check; the screen gets message 1001, or 1002 with the
 * server's message.
 */
class FindPasswordMailSendCallback extends TaskListener {
	final FindPasswordInMail owner;

	FindPasswordMailSendCallback(FindPasswordInMail owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// The check guarantees that get(0) exists. The first data item must be a LoginUserData.
		if (result != null && result.getResult() && result.getData() != null && !result.getData().isEmpty()) {
			owner.verifyCode = ((LoginUserData) result.getData().get(0)).getVCode();
			owner.handler.sendEmptyMessage(1001);
		} else {
			// A null reply is posted with an empty text rather than null.
			owner.handler.sendMessage(Message.obtain(owner.handler, 1002, result == null ? "" : result.getMsg()));
		}
	}
}
