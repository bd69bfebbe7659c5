/*
 * Drives the send-code button of the mail screen. Replies from the send-code callback and ticks
 * from the timer both arrive here, and the countdown value and the timer are fields shared with
 * the owner.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.view.MyToast;

/**
 * Messages of the change-password screen: 1000 code sent, 1001 the server refused (message in
 * obj), 1002 no reply, 1003 countdown tick.
 */
class ModifyPasswordInMailHandler extends Handler {
	final ModifyPasswordInMail owner;

	ModifyPasswordInMailHandler(ModifyPasswordInMail owner) {
		this.owner = owner;
	}

	/**
	 * Cancelling the Timer stops further 1003 ticks, so a reset button does not start counting
	 * down again.
	 */
	private void resetCodeButton() {
		owner.countdown = 0;
		if (owner.countdownTimer != null) {
			owner.countdownTimer.cancel();
			owner.countdownTimer = null;
		}
		owner.sendCodeButton.setBackgroundResource(R.drawable.btn_get_vcode_shape);
		owner.sendCodeButton.setText("获取验证码");
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			MyToast.makeText(owner, "验证码已发送", Toast.LENGTH_SHORT).show();
			break;
		case 1001:
		case 1002:
			// A refusal and a missing reply take the same path: the button is reset and a toast
			// shows the server's text or the default text.
			resetCodeButton();
			MyToast.makeText(owner, TextUtils.isEmpty((String) msg.obj) ? "发送验证码失败" : (String) msg.obj,
					Toast.LENGTH_SHORT).show();
			break;
		case 1003:
			// Example: with countdown 60 the first tick shows 59. When a tick finds 1, the button
			// resets instead of showing 0.
			if (owner.countdown > 1) {
				owner.countdown--;
				owner.sendCodeButton.setText("重新发送(" + owner.countdown + ")");
			} else {
				resetCodeButton();
			}
			break;
		default:
			break;
		}
	}
}
