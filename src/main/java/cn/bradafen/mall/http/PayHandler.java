/*
 * A main-thread handler that turns pay-result messages into screen changes on the shared
 * GetPayOrderId.
 */
package cn.bradafen.mall.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows the outcome of a payment: message 1000 opens the success screen, 1001 the error screen
 * with the reason in obj.
 */
class PayHandler extends Handler {
	static final int MSG_PAY_SUCCESS = 1000;
	static final int MSG_PAY_ERROR = 1001;

	private final GetPayOrderId payOrderId;

	PayHandler(GetPayOrderId payOrderId) {
		// Bound to the main looper, so handleMessage runs on the UI thread even when
		// PayResultCallback sends from another thread.
		super(Looper.getMainLooper());
		this.payOrderId = payOrderId;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_PAY_SUCCESS:
			payOrderId.startPaySuccessActivity();
			break;
		case MSG_PAY_ERROR:
			// obj must be a String; PayResultCallback always sets one for this code.
			payOrderId.startPayErrorActivity((String) msg.obj);
			break;
		default:
			// Any other code is ignored.
			break;
		}
	}
}
