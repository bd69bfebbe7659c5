/*
 * Relays payment-platform replies to a PayCallBackListener as they are: onFinish becomes
 * onPayFinish, onError becomes onPayError.
 */
package cn.bradafen.mall.http.member;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * 发送重置密码邮件: 把支付平台的应答转给页面的监听
 */
class ResetPwdEmailCallback implements CallBackListener {
	/**
	 * Required; both methods call it without a null check.
	 */
	private final PaymentPlatformUsers.PayCallBackListener listener;

	ResetPwdEmailCallback(PaymentPlatformUsers.PayCallBackListener listener) {
		this.listener = listener;
	}

	@Override
	public void onFinish(String response) {
		listener.onPayFinish(response);
	}

	@Override
	public void onError(Exception e) {
		listener.onPayError(e);
	}
}
