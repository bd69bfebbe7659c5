/*
 * Turns the payment platform's reply to a registration SMS request into a message for the register
 * screen's handler: success, failure with the server's text, or a network error.
 */
package cn.bradafen.mall.http;

import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.activity.FCardRegisterActivity2;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * 注册短信验证码的发送结果, 以消息交给注册页
 */
class MobileSendVCodeSdkCallback implements CallBackListener {
	private final Handler handler;

	MobileSendVCodeSdkCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFinish(String response) {
		// MemberReply parses the raw response; only its succeed flag and errorMsg are read here.
		MemberReply reply = new MemberReply(response);
		if (reply.succeed) {
			handler.sendEmptyMessage(FCardRegisterActivity2.SEND_VCODE_TRUE);
		} else {
			handler.sendMessage(Message.obtain(handler, FCardRegisterActivity2.SEND_VCODE_FALSE, reply.errorMsg));
		}
	}

	@Override
	public void onError(Exception e) {
		// Transport failures send no text, and the exception is not forwarded.
		handler.sendEmptyMessage(FCardRegisterActivity2.SEND_VCODE_NETWORK);
	}
}
