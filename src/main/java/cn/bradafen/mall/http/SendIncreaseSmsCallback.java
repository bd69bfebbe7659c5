/*
 * Reports the result of sending a login SMS code to the login screen: USER_HAS_SEND_SMS on
 * success, and USER_SEND_SMS_EXP with text otherwise.
 */
package cn.bradafen.mall.http;

import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.activity.FCardLoginActivity;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * 登录短信验证码的发送结果, 以消息交给登录页
 */
class SendIncreaseSmsCallback implements CallBackListener {
	private final Handler handler;

	SendIncreaseSmsCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFinish(String response) {
		MemberReply reply = new MemberReply(response);
		if (reply.succeed) {
			handler.sendEmptyMessage(FCardLoginActivity.USER_HAS_SEND_SMS);
		} else {
			handler.sendMessage(Message.obtain(handler, FCardLoginActivity.USER_SEND_SMS_EXP, reply.errorMsg));
		}
	}

	@Override
	public void onError(Exception e) {
		// Transport errors use the same failure code as server errors, but with a fixed
		// network-error text instead of errorMsg, so the screen always receives a message.
		handler.sendMessage(Message.obtain(handler, FCardLoginActivity.USER_SEND_SMS_EXP, "网络异常"));
	}
}
