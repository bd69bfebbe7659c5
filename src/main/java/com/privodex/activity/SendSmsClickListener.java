/*
 * Sends an SMS code request only when the mobile field holds exactly 11 characters, first setting
 * clickable to 1 and starting the activity's timer.
 */
package com.privodex.activity;

import android.view.View;

class SendSmsClickListener implements View.OnClickListener {
	private final FCardInfo activity;
	SendSmsClickListener(FCardInfo activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View paramView) {
		if (11 == activity.fukaInfoMobile.getText().toString().length()) {
			activity.clickable = 1;
			activity.time.start();
			activity.sendSms();
		} else {
			activity.showToast("请输入11位手机号");
		}
	}
}
