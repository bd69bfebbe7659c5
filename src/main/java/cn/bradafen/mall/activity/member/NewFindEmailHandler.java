/*
 * Runs NewFindEmail's two-step mail reset. A passed ID check calls initData for the mail request.
 * A sent mail opens NewFindEmailSuccess with the contact name and closes this screen.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.entity.StatusT;
import cn.bradafen.mall.utils.Utils;

/**
 * Messages of the reset-by-e-mail screen: the ID check (0x1001/0x1002) goes on to sending the
 * mail; a sent mail (0x1003/0x1004) opens the success screen.
 */
class NewFindEmailHandler extends Handler {
	final NewFindEmail owner;

	NewFindEmailHandler(NewFindEmail owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		StatusT status;
		switch (msg.what) {
		case 0x1001:
			status = Utils.resultMessage(owner, msg.obj);
			// On success the dialog stays open, because initData goes straight on to the next
			// request.
			if (status != null && "1".equals(status.getSucceedFlag())) {
				owner.initData();
			} else {
				owner.cancleDialog();
				if (status != null) {
					Utils.switchMessage(owner, status, "身份证号码校验失败");
				}
			}
			break;
		case 0x1003:
			owner.cancleDialog();
			status = Utils.resultMessage(owner, msg.obj);
			if (status != null && "1".equals(status.getSucceedFlag())) {
				Intent intent = new Intent(owner, NewFindEmailSuccess.class);
				// This is the same extra key the earlier reset screens use for the account name.
				intent.putExtra("sendNewFindPhoneOrEmailName", owner.contactName);
				owner.startActivity(intent);
				owner.finish();
				Utils.overridePendingTransitionNext(owner);
			} else if (status != null) {
				Utils.switchMessage(owner, status, "发送邮件失败");
			}
			break;
		case 0x1002:
		case 0x1004:
			// Network failures only close the dialog and leave obj to resultMessage.
			owner.cancleDialog();
			Utils.resultMessage(owner, msg.obj);
			break;
		}
	}
}
