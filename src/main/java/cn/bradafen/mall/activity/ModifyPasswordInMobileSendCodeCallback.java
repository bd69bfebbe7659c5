/*
 * Handles the reply to a send-code request for the mobile screen and stores the returned code on
 * the owner.
 */
package cn.bradafen.mall.activity;

import android.os.Message;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.LoginUserData;
import cn.bradafen.mall.http.TaskListener;

/**
 * Sending the code for changing the password: the code sent is kept for the check; the screen gets message 1000, or 1001 with the
 * server's message.
 */
class ModifyPasswordInMobileSendCodeCallback extends TaskListener {
	final ModifyPasswordInMobile owner;

	ModifyPasswordInMobileSendCodeCallback(ModifyPasswordInMobile owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// All four conditions must hold before get(0) and the cast. A null reply is sent as 1001
		// with an empty text, so the handler shows its default failure text.
		if (result != null && result.getResult() && result.getData() != null && !result.getData().isEmpty()) {
			owner.verifyCode = ((LoginUserData) result.getData().get(0)).getVCode();
			owner.handler.sendEmptyMessage(1000);
		} else {
			owner.handler.sendMessage(Message.obtain(owner.handler, 1001, result == null ? "" : result.getMsg()));
		}
	}
}
