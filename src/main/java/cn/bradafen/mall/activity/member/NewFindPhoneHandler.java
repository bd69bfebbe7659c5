/*
 * Drives NewFindPhone's reset by phone. A passed ID check calls verifySmsCode. A passed code check
 * opens NewFindPhoneSetPass with the account name and closes this screen. Timer ticks count the
 * resend button down.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.StatusT;
import cn.bradafen.mall.utils.Utils;

/**
 * Messages of the reset-by-phone screen: the SMS code check (0x1001) opens the new password
 * step, the code sending (0x1002), the ID check (0x1003) going on to the code check, the
 * countdown tick (0x1004) and network errors (0x1007).
 */
class NewFindPhoneHandler extends Handler {
	final NewFindPhone owner;

	NewFindPhoneHandler(NewFindPhone owner) {
		this.owner = owner;
	}

	/**
	 * Success means a non-null status whose succeedFlag is "1".
	 */
	private static boolean succeeded(StatusT status) {
		return status != null && "1".equals(status.getSucceedFlag());
	}

	@Override
	public void handleMessage(Message msg) {
		StatusT status;
		switch (msg.what) {
		case 0x1001:
			owner.cancleDialog();
			status = Utils.resultMessage(owner, msg.obj);
			if (succeeded(status)) {
				Intent intent = new Intent(owner, NewFindPhoneSetPass.class);
				// sendBundle is the bundle NewFindPhoneOrEmailHandler put in the intent; without
				// it, the name passed on is empty.
				Bundle bundle = owner.getIntent().getBundleExtra("sendBundle");
				intent.putExtra("sendNewFindPhoneOrEmailName",
						bundle == null ? "" : bundle.getString("sendNewFindPhoneOrEmailName"));
				owner.startActivity(intent);
				owner.finish();
				Utils.overridePendingTransitionNext(owner);
			} else if (status != null) {
				Utils.switchMessage(owner, status, "校验失败");
			}
			break;
		case 0x1002:
			owner.cancleDialog();
			status = Utils.resultMessage(owner, msg.obj);
			// A sent code needs no action here; only a failure is shown.
			if (status != null && !succeeded(status)) {
				Utils.switchMessage(owner, status, "发送验证码失败");
			}
			break;
		case 0x1003:
			status = Utils.resultMessage(owner, msg.obj);
			// The dialog stays open on success, because verifySmsCode starts the next request.
			if (succeeded(status)) {
				owner.verifySmsCode();
			} else {
				owner.cancleDialog();
				if (status != null) {
					Utils.switchMessage(owner, status, "身份证号码校验失败");
				}
			}
			break;
		case 0x1004:
			// Example: with countdownSeconds at 2, ticks show 1, then 0; the tick after that
			// resets the button and cancels the timer, so "(0)" stays for one tick.
			if (owner.countdownSeconds > 0) {
				owner.countdownSeconds--;
				owner.sendCodeButton.setText("重新发送(" + owner.countdownSeconds + ")");
			} else {
				owner.sendCodeButton.setBackgroundResource(R.drawable.reg_ok_btn);
				owner.sendCodeButton.setText("获取验证码");
				if (owner.countdownTimer != null) {
					owner.countdownTimer.cancel();
					owner.countdownTimer = null;
				}
			}
			break;
		case 0x1007:
			// A network error only closes the dialog and hands obj to resultMessage.
			owner.cancleDialog();
			Utils.resultMessage(owner, msg.obj);
			break;
		}
	}
}
