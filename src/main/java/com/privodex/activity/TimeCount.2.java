package com.privodex.activity;

import android.os.CountDownTimer;

/**
 * Cooldown for the get-code button; it is disabled while it ticks.
 */
class TimeCount extends CountDownTimer {
	private final FCardInfo activity;

	public TimeCount(FCardInfo activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		this.activity=activity;
	}

	/**
	 * onCancel is not a CountDownTimer callback, so cancel() never calls it.
	 */
	public void onCancel() {
		activity.findYzm.setText("获取验证码");
		activity.findYzm.setEnabled(true);
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		activity.findYzm.setText("重新获取");
		activity.findYzm.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		activity.findYzm.setEnabled(false);
		// Whole seconds left, such as 59999 ms showing as "59".
		activity.findYzm.setText(millisUntilFinished / 1000 + "秒后重发");
	}
}
