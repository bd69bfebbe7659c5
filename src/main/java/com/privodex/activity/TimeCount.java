package com.privodex.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

// 获取验证码按钮的倒计时
class TimeCount extends CountDownTimer {
	final BankCardInfo activity;
	public TimeCount(BankCardInfo acivity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		this.activity = acivity;
	}

	@Override
	public void onFinish() { // 计时完毕时触发
		activity.get_confirm_sms.setTextColor(Color.parseColor("#1D61FD"));
		activity.get_confirm_sms.setText("重新获取");

		activity.get_confirm_sms.setEnabled(true);
		
	}

	@Override
	public void onTick(long millisUntilFinished) { // 计时过程显示
		
		activity.get_confirm_sms.setTextColor(Color.parseColor("#cccccc"));
		activity.get_confirm_sms.setEnabled(false);
		// Whole seconds left, e.g. 59 400 ms shows "59秒后重发".
		activity.get_confirm_sms.setText(millisUntilFinished / 1000 + "秒后重发");
	}
	
	
	  /**
	   * Not a CountDownTimer callback; it runs only where it is called directly.
	   */
	  public void onCancel()
	  {//获取验证码按钮恢复
		activity.get_confirm_sms.setTextColor(Color.parseColor("#1D61FD"));
		activity.get_confirm_sms.setText("获取验证码");
		activity.get_confirm_sms.setEnabled(true);
	  }
}
