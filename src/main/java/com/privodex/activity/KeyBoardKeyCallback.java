/*
 * Receives the keyboard-key reply. On a "1|json" reply with respCode "0000000" it stores the
 * parsed response in the activity and configures the PIN field for 8 characters with that key.
 * Error replies follow the same code handling as the other callbacks here, except that no failure
 * toast follows Errordecode.
 */
package com.privodex.activity;

import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

class KeyBoardKeyCallback extends IResult {
	KeyBoardKeyCallback(FCardInfo activity) {
		this.activity=activity;
	}
	@Override
	public void results(String result) {
		if (("1").equals(result.substring(0, 1))) {
			String[] array = result.split("\\|", -1);
			String x = array[1];
			if (!("").equals(x)) {
				activity.keyBoardKeyResponce = activity.gson.fromJson(x,
						new KeyBoardKeyTypeToken(this).getType());
				if (("0000000").equals(activity.keyBoardKeyResponce.getRespCode())) {
					activity.setPassGuardKeyBoard(activity.fukaPayPw, 8);
				}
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
			}
		}
	}
	private final FCardInfo activity;
}
