/*
 * Drives the send-code button of FindPasswordInMail. owner.countdown holds the remaining count and
 * owner.countDownTimer the running timer, and resetCodeButton resets both.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.view.MyToast;

/**
 * Messages of the find-password screen: 1000 countdown tick, 1001 code sent, 1002 the server
 * refused (message in obj), 1003 sending failed.
 */
class FindPasswordMailHandler extends Handler {
	final FindPasswordInMail owner;

	FindPasswordMailHandler(FindPasswordInMail owner) {
		this.owner = owner;
	}

	/**
	 * Stops and drops the timer, zeroes the count, and restores the orange background and the
	 * original label.
	 */
	private void resetCodeButton() {
		owner.countdown = 0;
		if (owner.countDownTimer != null) {
			owner.countDownTimer.cancel();
			owner.countDownTimer = null;
		}
		owner.sendCodeButton.setBackgroundResource(R.drawable.common_btn_orange_bg);
		owner.sendCodeButton.setText("获取验证码");
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			// Each tick lowers the count by one and shows it; e.g. a count of 60 becomes 59 on the
			// label. The tick that finds 1 resets the button instead of showing 0.
			if (owner.countdown > 1) {
				owner.countdown--;
				owner.sendCodeButton.setText("重新发送(" + owner.countdown + ")");
			} else {
				resetCodeButton();
			}
			break;
		case 1001:
			MyToast.makeText(owner, "验证码已发送", Toast.LENGTH_SHORT).show();
			break;
		case 1002:
		// Both failure codes reset the button at once. obj is cast to String, and a null or empty
		// value falls back to the fixed text.
		case 1003:
			resetCodeButton();
			MyToast.makeText(owner, TextUtils.isEmpty((String) msg.obj) ? "发送验证码失败" : (String) msg.obj,
					Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
