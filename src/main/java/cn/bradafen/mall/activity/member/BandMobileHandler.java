/*
 * Drives BandMobileActivity's phone binding from messages posted by its request callbacks and by
 * its own countdown timer. Each server answer is read into a StatusT through Utils.resultMessage.
 * A succeedFlag of "1" means success; other statuses are shown through Utils.switchMessage. A
 * passed code check stores the token and calls bandMobilePhone, whose answer comes back as
 * BIND_OK.
 */
package cn.bradafen.mall.activity.member;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.StatusT;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyToast;

import org.json.JSONObject;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Phone binding messages: the check of the bound number (0x1009, error 0x1008), the SMS code
 * sending (0x1000/0x1001) and its 60 second countdown (0x1006), the code check (0x1002/0x1003)
 * that goes on to binding, and the binding itself (0x1004/0x1005).
 */
class BandMobileHandler extends Handler {
	private static final int SEND_OK = 0x1000;
	private static final int SEND_FAIL = 0x1001;
	private static final int VALIDATE_OK = 0x1002;
	private static final int VALIDATE_FAIL = 0x1003;
	private static final int BIND_OK = 0x1004;
	private static final int BIND_FAIL = 0x1005;
	private static final int TICK = 0x1006;
	private static final int ERROR = 0x1008;
	private static final int CHECK_OK = 0x1009;

	final BandMobileActivity owner;

	BandMobileHandler(BandMobileActivity owner) {
		this.owner = owner;
	}

	/**
	 * A null status counts as a failure.
	 */
	private static boolean succeeded(StatusT status) {
		return status != null && "1".equals(status.getSucceedFlag());
	}

	/**
	 * Cancelling the timer stops further TICK messages; the button returns to its idle look and
	 * text.
	 */
	private void stopCountdown() {
		owner.countdown = 0;
		if (owner.countdownTimer != null) {
			owner.countdownTimer.cancel();
			owner.countdownTimer = null;
		}
		owner.sendCodeButton.setBackgroundResource(R.drawable.reg_ok_btn);
		owner.sendCodeButton.setText("获取验证码");
	}

	/** The token the code check hands back for the binding request, if any. */
	private static String readToken(Object body) {
		try {
			// Example: {"body":{"macCode":"x"}} gives "x". A missing key, a missing body or
			// unreadable text gives null.
			JSONObject json = new JSONObject(String.valueOf(body)).optJSONObject("body");
			return json == null ? null : json.optString("macCode", null);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void handleMessage(Message msg) {
		StatusT status;
		switch (msg.what) {
		case CHECK_OK:
			owner.cancleDialog();
			status = Utils.resultMessage(owner, msg.obj);
			// Only a failed status is reported; a success needs no further step here.
			if (status != null && !succeeded(status)) {
				Utils.switchMessage(owner, status, "手机号校验失败");
			}
			break;
		case SEND_OK:
			owner.cancleDialog();
			status = Utils.resultMessage(owner, msg.obj);
			if (succeeded(status)) {
				// The first tick comes after one second, then one each second, posted from the
				// Timer's thread.
				owner.countdownTimer = new Timer();
				owner.countdownTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						sendEmptyMessage(TICK);
					}
				}, 1000, 1000);
			} else {
				if (status != null) {
					Utils.switchMessage(owner, status, "发送验证码失败");
				}
				// Resets the button at once so a new code can be requested.
				stopCountdown();
			}
			break;
		case SEND_FAIL:
			owner.cancleDialog();
			Utils.resultMessage(owner, msg.obj);
			stopCountdown();
			break;
		case VALIDATE_OK:
			// The dialog stays open on success, because the binding request follows straight away.
			status = Utils.resultMessage(owner, msg.obj);
			if (succeeded(status)) {
				owner.bandToken = readToken(msg.obj);
				owner.bandMobilePhone();
			} else {
				owner.cancleDialog();
				if (status != null) {
					Utils.switchMessage(owner, status, "校验码错误");
				}
			}
			break;
		case BIND_OK:
			owner.cancleDialog();
			status = Utils.resultMessage(owner, msg.obj);
			if (succeeded(status)) {
				stopCountdown();
				// The countdown stops only once the binding has succeeded.
				owner.showWarnDialog();
			} else if (status != null) {
				Utils.switchMessage(owner, status, "绑定失败");
			}
			break;
		case VALIDATE_FAIL:
		case BIND_FAIL:
			owner.cancleDialog();
			Utils.resultMessage(owner, msg.obj);
			break;
		case ERROR:
			owner.cancleDialog();
			// obj is shown as text; a null obj shows as "null".
			MyToast.makeText(owner, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
			break;
		case TICK:
			// Example: with countdown at 3, ticks show 2, then 1; the next tick finds 1 and stops,
			// so the button never shows 0.
			if (owner.countdown > 1) {
				owner.countdown--;
				owner.sendCodeButton.setText("重新发送(" + owner.countdown + ")");
			} else {
				stopCountdown();
			}
			break;
		}
	}
}
