/*
 * Handles the server reply to the card-binding request sent by FCardInfo.bindFuka: it parses a
 * pipe-separated result string and sends the user on. A reply starting with "1" carries JSON in
 * its second field, which is parsed into the activity's bindFKResponce. Its misc code then picks
 * the next screen, stores account flags in preferences or shows a toast. Any other reply carries
 * an error code in its second field and optional detail in its third. Each path that opens another
 * screen also finishes FCardInfo, so the card form is not left on the back stack.
 */
package com.privodex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

class BindCallback extends IResult {

	@Override
	public void results(String result) {
		if (("1").equals(result.substring(0, 1))) {
			// The -1 limit keeps trailing empty fields, so "1|" splits into ["1", ""] and array[1]
			// exists as an empty string instead of being dropped.
			String[] array = result.split("\\|", -1);
			String x = array[1];
			if (!("").equals(x)) {
				activity.bindFKResponce = activity.gson.fromJson(x,
						new BindTypeToken(this).getType());
				if (("0000000").equals(activity.bindFKResponce.getRespCode())) {
					// For misc "0000000" the next step depends on hasPayPasswd ("1" pays now, "2"
					// goes to SetPayPw) and on payWay, where "2" opens single-card pay and "3"
					// combined pay; other values leave the user on this screen.
					if (("0000000").equals(activity.bindFKResponce.getMisc())) {
						if (("1").equals(activity.hasPayPasswd)) {
							if (("2").equals(activity.payWay)) {
								Intent FCardpay = new Intent(activity,
										FCardSinglePay.class);
								activity.startActivity(FCardpay);
								activity.finish();
							} else if (("3").equals(activity.payWay)) {
								Intent FCardComil = new Intent(activity,
										FCardCombinPay.class);
								activity.startActivity(FCardComil);
								activity.finish();
							}
						} else if (("2").equals(activity.hasPayPasswd)) {
							activity.SaveStringSpData("mobileNum", activity.fukaInfoMobile
									.getText().toString());
							Intent settingPW = new Intent(activity,
									SetPayPw.class);
							activity.startActivity(settingPW);
							activity.finish();
						}
					} else if (("0013013").equals(activity.bindFKResponce.getMisc())) {
						// For a phone number that is already registered, the toast asks the user
						// to link that account first. TempPay "2", TisNewUser "0" and the customer
						// id from msgExt are saved. LinkUser2 receives the space-free card number,
						// the PIN field's output and the CVN.
						activity.showToast("手机号重复，已注册示例支付平台账户，请先关联");
						Map<String, String> map = new HashMap<String, String>();
						map.put("TempPay", "2");
						map.put("TisNewUser", "0");
						map.put("TpersonCustomId", activity.bindFKResponce.getMsgExt());
						activity.SaveLotStringSpData(map);
						Intent intent = new Intent(activity, LinkUser2.class);
						Bundle bundle = new Bundle();
						bundle.putString("fukaNum",
								activity.formBankCard(activity.fukaNum.getText().toString()));
						bundle.putString("fukaPayPw", activity.fukaPayPw.getOutput0());
						bundle.putString("fukaCvn", activity.fukaCvn.getText().toString());
						intent.putExtras(bundle);
						activity.startActivity(intent);
						activity.finish();
					} else if (("0013015").equals(activity.bindFKResponce.getMisc())) {
						// Codes 0013015 and 0013016 take the same steps: save TempPay "1",
						// TisNewUser "0" and the customer id from msgExt, then route by payWay as
						// in the success case.
						Map<String, String> map = new HashMap<String, String>();
						map.put("TempPay", "1");
						map.put("TisNewUser", "0");
						map.put("TpersonCustomId", activity.bindFKResponce.getMsgExt());
						activity.SaveLotStringSpData(map);
						if (("2").equals(activity.payWay)) {
							Intent FCardpay = new Intent(activity,
									FCardSinglePay.class);
							activity.startActivity(FCardpay);
							activity.finish();
						} else if (("3").equals(activity.payWay)) {
							Intent FCardComil = new Intent(activity,
									FCardCombinPay.class);
							activity.startActivity(FCardComil);
							activity.finish();
						}
					} else if (("0013016").equals(activity.bindFKResponce.getMisc())) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("TempPay", "1");
						map.put("TisNewUser", "0");
						map.put("TpersonCustomId", activity.bindFKResponce.getMsgExt());
						activity.SaveLotStringSpData(map);
						if (("2").equals(activity.payWay)) {
							Intent FCardpay = new Intent(activity,
									FCardSinglePay.class);
							activity.startActivity(FCardpay);
							activity.finish();
						} else if (("3").equals(activity.payWay)) {
							Intent FCardComil = new Intent(activity,
									FCardCombinPay.class);
							activity.startActivity(FCardComil);
							activity.finish();
						}
					} else if (("0010011").equals(activity.bindFKResponce.getMisc())) {
						activity.showToast("请稍后再次尝试，或联系客服");
					} else if (("0013020").equals(activity.bindFKResponce.getMisc())) {
						activity.showToast("该卡已被绑定，请联系客服。");
					}else if(("5031004").equals(activity.bindFKResponce.getMisc())){
						// On a payment timeout the result code "2" goes to SDKUtils and the exit
						// waits 2000 ms so the toast can show first; the no-argument Handler posts
						// to the looper of the thread running this callback.
						activity.showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						Handler handler = new Handler();  
					    handler.postDelayed(new ExitRunnable(this), 2000);  
					}else if(("1234").equals(activity.bindFKResponce.getMisc())){
						activity.showToast("连接超时，请检查网络");
					}else {
						activity.showToast("绑卡失败，请重试，或联系客服");
					}
				}
			}
		} else {
			// There is no -1 limit here, so trailing empty fields are dropped; a reply such as
			// "0|0070005" still has arr[1], while arr[2] may be absent.
			String[] arr = result.split("\\|");
			String Ord = arr[1];
			if (("5031004").equals(Ord)) {
				activity.showToast("支付超时，请重新支付");
				SDKUtils.setIresult("2");
				// Unlike the delayed exit in the success branch, this path exits right after the
				// toast.
				activity.exitApp();
			} else if (("1234").equals(Ord)) {
				activity.showToast("连接超时，请检查网络");
			} else if (!("2333").equals(Ord)) {
				if (("0070005").equals(Ord)) {
					activity.showToast("绑卡失败，请重试，或联系客服。");
				} else {
					// Errordecode reads the optional third field; when it is missing, the
					// ArrayIndexOutOfBoundsException is caught here before the generic failure
					// toast.
					try {
						SDKUtils.Errordecode(arr[2]);
					} catch (Exception e) {
						e.printStackTrace();
					}
					activity.showToast("绑卡失败，请重试，或联系客服");
				}
			}
		}
	}
	/**
	 * Package-visible so that ExitRunnable can reach the activity and exit through it.
	 */
	final FCardInfo activity;
	BindCallback(FCardInfo activity) {
		this.activity=activity;
	}
}
