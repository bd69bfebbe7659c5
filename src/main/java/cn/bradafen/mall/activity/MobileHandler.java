/*
 * Runs the VerificationMobile screen's code button and binding result. Failures and the end of the
 * countdown restore the button, and a successful bind returns the entered phone number to the
 * caller.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.view.MyToast;

/**
 * Messages of the VerificationMobile screen: 1000 code sent, 1001 sending failed, 1002 bound (the settings screen
 * gets the new value), 1003 binding failed, 1004 countdown tick, 1005 countdown over, 1006 error.
 */
class MobileHandler extends Handler {
	final VerificationMobile owner;

	MobileHandler(VerificationMobile owner) {
		this.owner = owner;
	}

	/**
	 * Besides text and background, this restores clickability. It also cancels and drops the timer
	 * so no late tick changes the text.
	 */
	private void resetCodeButton() {
		owner.countdown = 0;
		if (owner.countdownTimer != null) {
			owner.countdownTimer.cancel();
			owner.countdownTimer = null;
		}
		owner.sendCodeButton.setBackgroundResource(R.drawable.red_solid_color_button);
		owner.sendCodeButton.setText("获取验证码");
		owner.sendCodeButton.setClickable(true);
	}

	private void closeProgress() {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			MyToast.makeText(owner, "验证码已发送", Toast.LENGTH_SHORT).show();
			break;
		case 1001:
		// Both failures take the toast text from obj. When obj is empty or null, the default
		// sending-failed text is shown.
		case 1006:
			resetCodeButton();
			MyToast.makeText(owner, TextUtils.isEmpty((String) msg.obj) ? "发送验证码失败" : (String) msg.obj,
					Toast.LENGTH_SHORT).show();
			break;
		case 1002:
			closeProgress();
			// GROUP_NUM and CHILD_NUM are echoed back unchanged, alongside the number under
			// CHECKPHONE.
			Intent data = new Intent();
			data.putExtra("GROUP_NUM", owner.groupNum);
			data.putExtra("CHILD_NUM", owner.childNum);
			data.putExtra("CHECKPHONE", owner.inputPhone);
			owner.setResult(android.app.Activity.RESULT_OK, data);
			owner.finish();
			break;
		case 1003:
			closeProgress();
			MyToast.makeText(owner, TextUtils.isEmpty((String) msg.obj) ? "绑定失败" : (String) msg.obj,
					Toast.LENGTH_SHORT).show();
			break;
		case 1004:
			// A count of 3 shows 2, then 1. The tick that finds 1 posts 1005 rather than showing
			// 0, and 1005 resets the button.
			if (owner.countdown > 1) {
				owner.countdown--;
				owner.sendCodeButton.setText("重新发送(" + owner.countdown + ")");
			} else {
				sendEmptyMessage(1005);
			}
			break;
		case 1005:
			resetCodeButton();
			break;
		default:
			break;
		}
	}
}
