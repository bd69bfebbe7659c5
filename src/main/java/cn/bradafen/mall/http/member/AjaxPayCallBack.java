/*
 * Forwards a payment-platform result to an afinal AjaxCallBack, a finish as onSuccess and an error
 * as onFailure.
 */
package cn.bradafen.mall.http.member;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Hands the payment platform's answer to a page's afinal callback: the body as onSuccess, an error
 * as onFailure.
 */
class AjaxPayCallBack implements PaymentPlatformUsers.PayCallBackListener {
	private final AjaxCallBack<String> callBack;

	AjaxPayCallBack(AjaxCallBack<String> callBack) {
		this.callBack = callBack;
		// Fires as soon as the adapter is built, before any request.
		callBack.onStart();
	}

	@Override
	public void onPayError(Exception e) {
		// The error code is always 0; a null exception gives a null message instead of throwing.
		callBack.onFailure(e, 0, e == null ? null : e.getMessage());
	}

	@Override
	public void onPayFinish(String results) {
		callBack.onSuccess(results);
	}
}
