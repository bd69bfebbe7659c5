/*
 * Turns each login or SMS result into progress, toast and view changes on the login screen. The
 * 60-second SMS countdown is driven by a TimerTask posting ticks back to this handler.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.bradafen.mall.entity.LoginUserDataBySdk;
import cn.bradafen.mall.utils.MemberUtils;
import cn.bradafen.mall.view.MyToast;

import java.util.TimerTask;

/**
 * Login screen messages: the login result (the user in obj on success), the SMS code sending
 * and its 60 second countdown, and the risk-control requests for an SMS code.
 */
class LoginHandler extends Handler {
	private static final int COUNTDOWN_SECONDS = 60;
	final FCardLoginActivity owner;

	LoginHandler(FCardLoginActivity owner) {
		this.owner = owner;
	}

	private void closeProgress() {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
	}

	/**
	 * Shows the message's text, or the fallback when that text is null or empty.
	 */
	private void toast(Object text, String fallback) {
		String message = text == null ? "" : text.toString();
		MyToast.makeText(owner, TextUtils.isEmpty(message) ? fallback : message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// The user in obj must be a LoginUserDataBySdk. It is saved before the screen finishes.
		case FCardLoginActivity.USER_LOGIN_SUCCESS:
			closeProgress();
			MemberUtils.saveUserData(owner, (LoginUserDataBySdk) msg.obj);
			toast(null, "登录成功");
			owner.finish();
			break;
		case FCardLoginActivity.USER_LOGIN_NOT:
			closeProgress();
			toast(msg.obj, "登录失败");
			break;
		case FCardLoginActivity.USER_LOGIN_EXP:
			closeProgress();
			toast(null, "网络异常");
			break;
		case FCardLoginActivity.USER_LOGIN_CODE_ERROR:
			closeProgress();
			toast(msg.obj, "验证码错误");
			break;
		case FCardLoginActivity.USER_LOGIN_INTERRUPTED:
			closeProgress();
			toast(msg.obj, "登录受限, 请稍后再试");
			break;
		case FCardLoginActivity.USER_LOGIN_SAFE_RISK_MANAGEMENT_SHOW_DIALOG:
			closeProgress();
			owner.showConfirmDialog();
			break;
		// Risk control wants an SMS code, so the SMS row appears and canSendSms lets the user
		// request one.
		case FCardLoginActivity.USER_LOGIN_SAFE_RISK_MANAGEMENT:
			closeProgress();
			owner.smsLayout.setVisibility(View.VISIBLE);
			owner.canSendSms = true;
			break;
		case FCardLoginActivity.USER_HAS_SEND_SMS:
			toast(null, "验证码已发送");
			startCountdown();
			break;
		case FCardLoginActivity.USER_SEND_SMS_EXP:
			toast(msg.obj, "验证码发送失败");
			break;
		case FCardLoginActivity.USER_TIME_RUNNING:
			tick();
			break;
		default:
			break;
		}
	}

	private void startCountdown() {
		owner.isCounting = true;
		owner.countdownSeconds = COUNTDOWN_SECONDS;
		// A fresh task is made each time, because a cancelled TimerTask cannot be scheduled again.
		owner.timerTask = new TimerTask() {
			@Override
			public void run() {
				sendEmptyMessage(FCardLoginActivity.USER_TIME_RUNNING);
			}
		};
		if (owner.timer != null) {
			// A delay of 0 makes the first tick immediate. Nothing is scheduled when owner.timer
			// is null.
			owner.timer.schedule(owner.timerTask, 0, 1000);
		}
	}

	private void tick() {
		// From 60 the ticks show 59 down to 0, then the 61st tick cancels the task and restores
		// the button text.
		if (owner.countdownSeconds > 0) {
			owner.countdownSeconds--;
			owner.sendSmsText.setText("重新发送(" + owner.countdownSeconds + ")");
		} else {
			if (owner.timerTask != null) {
				owner.timerTask.cancel();
			}
			owner.isCounting = false;
			owner.sendSmsText.setText("获取验证码");
		}
	}
}
