/*
 * Finishes the password reset for NewFindPhoneSetPass: when the server accepts the new password,
 * it opens NewModifySuccess and closes this screen.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.entity.StatusT;
import cn.bradafen.mall.utils.Utils;

/**
 * The new password was sent (0x1001): on success the success screen opens; 0x1002 is a failed
 * request.
 */
class NewFindPhoneSetPassHandler extends Handler {
	final NewFindPhoneSetPass owner;

	NewFindPhoneSetPassHandler(NewFindPhoneSetPass owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// The dialog closes before any branch, so every message, even an unknown code, ends the
		// wait.
		owner.cancleDialog();
		switch (msg.what) {
		case 0x1001:
			StatusT status = Utils.resultMessage(owner, msg.obj);
			// A failed status is shown with a default text; a null status shows nothing here.
			if (status != null && "1".equals(status.getSucceedFlag())) {
				owner.startActivity(new Intent(owner, NewModifySuccess.class));
				owner.finish();
				Utils.overridePendingTransitionNext(owner);
			} else if (status != null) {
				Utils.switchMessage(owner, status, "设置密码失败");
			}
			break;
		case 0x1002:
			Utils.resultMessage(owner, msg.obj);
			break;
		}
	}
}
