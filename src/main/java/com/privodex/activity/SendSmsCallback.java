/*
 * Handles the SMS-send reply. A "1|json" reply is parsed into the activity's simpleSmsResponce. An
 * error reply exits on "5031004", warns on "1234" and stays silent on "2333"; any other code runs
 * Errordecode on the third field and asks the user to request a new code.
 */
package com.privodex.activity;

import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

class SendSmsCallback extends IResult {

	@Override
	public void results(String result) {
		if (("1").equals(result.substring(0, 1))) {
			String[] array = result.split("\\|", -1);
			String x = array[1];
			if (!("").equals(x)) {
				activity.simpleSmsResponce = activity.gson.fromJson(x,
						new SendSmsTypeToken(this).getType());
				("0000000").equals(activity.simpleSmsResponce.getRespCode());
			}
		} else {
			String[] arr = result.split("\\|");
			String Ord = arr[1];
			if (("5031004").equals(Ord)) {
				activity.showToast("支付超时，请重新支付");
				SDKUtils.setIresult("2");
				activity.exitApp();
			} else if (("1234").equals(Ord)) {
				activity.showToast("连接超时，请检查网络");
			} else if (!("2333").equals(Ord)) {
				try {
					SDKUtils.Errordecode(arr[2]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				activity.showToast("短信发送失败，请重新获取。");
			}
		}
	}
	private final FCardInfo activity;
	SendSmsCallback(FCardInfo activity) {
		this.activity=activity;
	}
}
