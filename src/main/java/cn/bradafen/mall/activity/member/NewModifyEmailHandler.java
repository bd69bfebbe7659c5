/*
 * Drives the reset-by-e-mail screen in two server steps. A passed ID check hands over to
 * owner.initData without closing the progress dialog, so the dialog stays up across both requests.
 * A sent mail then replaces this screen with NewModifyEmailSuccess, passing the account name.
 * Every failure path closes the dialog first, then shows a message.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.entity.StatusT;
import cn.bradafen.mall.utils.Utils;

/**
 * Messages of the reset-by-e-mail screen: the ID check (0x1001) goes on to sending the mail, a
 * sent mail (0x1002) opens the success screen, 0x1004 is a failed request.
 */
class NewModifyEmailHandler extends Handler {
	final NewModifyEmail owner;

	NewModifyEmailHandler(NewModifyEmail owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		StatusT status;
		switch (msg.what) {
		case 0x1001:
			// A null StatusT means the body gave nothing usable; then the dialog is closed and no
			// switchMessage text is shown.
			status = Utils.resultMessage(owner, msg.obj);
			if (status != null && "1".equals(status.getSucceedFlag())) {
				owner.initData();
			} else {
				owner.cancleDialog();
				if (status != null) {
					// The given text is passed to switchMessage as its fallback message for this
					// step.
					Utils.switchMessage(owner, status, "身份证号码校验失败");
				}
			}
			break;
		case 0x1002:
			owner.cancleDialog();
			status = Utils.resultMessage(owner, msg.obj);
			if (status != null && "1".equals(status.getSucceedFlag())) {
				Intent intent = new Intent(owner, NewModifyEmailSuccess.class);
				intent.putExtra("sendNewFindPhoneOrEmailName", owner.accountName);
				owner.startActivity(intent);
				// Finishing here means Back from the success screen does not return to this form.
				owner.finish();
				Utils.overridePendingTransitionNext(owner);
			} else if (status != null) {
				Utils.switchMessage(owner, status, "发送邮件失败");
			}
			break;
		case 0x1004:
			owner.cancleDialog();
			// obj here is the network error text; the returned status is not used, resultMessage
			// is called only for its effect.
			Utils.resultMessage(owner, msg.obj);
			break;
		}
	}
}
