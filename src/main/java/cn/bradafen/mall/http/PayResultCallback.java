/*
 * Translates the pay SDK's result string into a message for the GetPayOrderId handler. The OK code
 * becomes MSG_PAY_SUCCESS and anything else MSG_PAY_ERROR with a reason the user can read, so
 * PayHandler opens the matching screen on the UI thread.
 */
package cn.bradafen.mall.http;

import android.content.Context;
import android.os.Message;

import com.privodex.utils.ConstantsInner;
import com.privodex.utils.IResult;

/**
 * Receives the pay SDK's result code: "1" is paid, every other code goes to the error screen with
 * its reason.
 */
class PayResultCallback extends IResult {
	private final GetPayOrderId payOrderId;
	private final Context context;

	PayResultCallback(GetPayOrderId payOrderId, Context context) {
		this.payOrderId = payOrderId;
		this.context = context;
	}

	@Override
	public void results(String result) {
		// Message.obtain() takes a pooled message with no target; sendMessage sets the target to
		// payOrderId.handler.
		Message msg = Message.obtain();
		// Comparing from the constant's side means a null result counts as an error instead of
		// throwing.
		if (ConstantsInner.SDK_RESULT_CODE_OK_EXIT.equals(result)) {
			msg.what = PayHandler.MSG_PAY_SUCCESS;
		} else {
			msg.what = PayHandler.MSG_PAY_ERROR;
			msg.obj = reason(result);
		}
		payOrderId.handler.sendMessage(msg);
	}

	/**
	 * Checks the known codes in order; an unmatched or null code gets the generic failure text.
	 */
	private static String reason(String result) {
		if (ConstantsInner.SDK_RESULT_CODE_USER_EXIT.equals(result)) {
			return "您已取消支付";
		} else if (ConstantsInner.SDK_RESULT_CODE_USER_TIME_OUT_EXIT.equals(result)) {
			return "支付超时";
		} else if (ConstantsInner.SDK_RESULT_CODE_CONNECT_TIME_OUT_EXIT.equals(result)) {
			return "网络连接超时";
		} else if (ConstantsInner.SDK_RESULT_CODE_REPEAT_EXIT.equals(result)) {
			return "订单已支付";
		} else if (ConstantsInner.SDK_RESULT_CODE_ORDER_TIME_OUT_EXIT.equals(result)) {
			return "订单已超时";
		} else if (ConstantsInner.SDK_RESULT_CODE_ORDER_AMOUNT_FAILD.equals(result)) {
			return "订单金额不一致";
		}
		return "支付失败";
	}
}
