package com.privodex.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

// 获取验证码按钮的倒计时
// Serves the bank card screen (get_confirm_sms, which also changes colour) and the card info
// screen (findYzm).
class TimeCount extends CountDownTimer {
	final BankCardInfo activity;
	private final FCardInfo fCardInfo;

	public TimeCount(BankCardInfo acivity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		this.activity = acivity;
		this.fCardInfo = null;
	}

	public TimeCount(FCardInfo activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		this.activity = null;
		this.fCardInfo = activity;
	}

	/** The get-code button of whichever screen this counts for. */
	private TextView button() {
		return activity != null ? activity.get_confirm_sms : fCardInfo.findYzm;
	}

	@Override
	public void onFinish() { // 计时完毕时触发
		if (activity != null) {
			activity.get_confirm_sms.setTextColor(Color.parseColor("#1D61FD"));
		}
		button().setText("重新获取");

		button().setEnabled(true);
		
	}

	@Override
	public void onTick(long millisUntilFinished) { // 计时过程显示
		
		if (activity != null) {
			activity.get_confirm_sms.setTextColor(Color.parseColor("#cccccc"));
		}
		button().setEnabled(false);
		// Whole seconds left, e.g. 59 400 ms shows "59秒后重发".
		button().setText(millisUntilFinished / 1000 + "秒后重发");
	}
	
	
	  /**
	   * Not a CountDownTimer callback; it runs only where it is called directly.
	   */
	  public void onCancel()
	  {//获取验证码按钮恢复
		if (activity != null) {
			activity.get_confirm_sms.setTextColor(Color.parseColor("#1D61FD"));
		}
		button().setText("获取验证码");
		button().setEnabled(true);
	  }
}
