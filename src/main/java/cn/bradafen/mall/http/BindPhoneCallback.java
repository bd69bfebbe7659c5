/*
 * Receives the phone-binding result through CallBackListener and only logs it; nothing is passed
 * on.
 */
package cn.bradafen.mall.http;

import cn.bradafen.mall.utils.Logger;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * 绑定手机号的结果只记日志
 */
class BindPhoneCallback implements CallBackListener {

	@Override
	public void onFinish(String response) {
		Logger.i("BindPhoneCallback", response);
	}

	@Override
	public void onError(Exception e) {
		// String.valueOf turns a null exception into the text "null" instead of throwing.
		Logger.e("BindPhoneCallback", String.valueOf(e));
	}
}
