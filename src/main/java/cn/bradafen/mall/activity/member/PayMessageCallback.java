/*
 * Adapts PaymentPlatformUsers' PayCallBackListener to Handler messages. Whichever callback runs
 * fills the caller-supplied Message with the chosen what and obj, then sends it, so the screen's
 * handleMessage dispatches on what. Subclasses only fix the handler and the two codes.
 */
package cn.bradafen.mall.activity.member;

import android.os.Handler;
import android.os.Message;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;


/**
 * Hands a member platform answer to a screen's handler: the body with okWhat, or failWhat with a
 * network error text.
 */
class PayMessageCallback implements PaymentPlatformUsers.PayCallBackListener {
	static final String NETWORK_ERROR = "网络请求失败";

	private final Handler handler;
	private final Message msg;
	private final int okWhat;
	private final int failWhat;

	PayMessageCallback(Handler handler, Message msg, int okWhat, int failWhat) {
		this.handler = handler;
		this.msg = msg;
		this.okWhat = okWhat;
		this.failWhat = failWhat;
	}

	@Override
	public void onPayError(Exception e) {
		msg.what = failWhat;
		// The exception itself is not forwarded; on failWhat the handler only ever sees
		// NETWORK_ERROR as obj.
		msg.obj = NETWORK_ERROR;
		handler.sendMessage(msg);
	}

	@Override
	public void onPayFinish(String results) {
		msg.what = okWhat;
		// obj is the raw response body string, left for the handler to parse.
		msg.obj = results;
		handler.sendMessage(msg);
	}
}
