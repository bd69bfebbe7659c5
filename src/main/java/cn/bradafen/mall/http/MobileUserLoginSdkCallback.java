/*
 * Handles the payment platform's login reply for the login screen. A failed reply is mapped to one
 * of four message codes by its error code, with the error text as obj. A successful reply supplies
 * an authorization code, which is exchanged at once for the mall user. Transport errors send
 * USER_LOGIN_EXP with no text.
 */
package cn.bradafen.mall.http;

import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.entity.LoginUserDataBySdk;

import com.bratenix.payplatform.inter.CallBackListener;

/**
 * 支付平台登录的结果: 成功时用返回的授权码取商城用户, 以 USER_LOGIN_SUCCESS 把用户交给登录页;
 * 风控码要求短信验证, 其余失败带着错误信息
 */
class MobileUserLoginSdkCallback implements CallBackListener {
	private final Handler handler;

	MobileUserLoginSdkCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFinish(String response) {
		MemberReply reply = new MemberReply(response);
		if (!reply.succeed) {
			int what;
			// The checks run in this order and the first match wins, so moving a branch changes
			// which message a code produces.
			if (RiskManagerRespCodeConst.isCodeError(reply.errorCode)) {
				what = FCardLoginActivity.USER_LOGIN_CODE_ERROR;
			} else if (RiskManagerRespCodeConst.isInterrupted(reply.errorCode)) {
				what = FCardLoginActivity.USER_LOGIN_INTERRUPTED;
			} else if (RiskManagerRespCodeConst.isEnum(reply.errorCode)) {
				what = FCardLoginActivity.USER_LOGIN_SAFE_RISK_MANAGEMENT_SHOW_DIALOG;
			} else {
				// Any error code none of the three tests accepts falls back to the plain login
				// failure.
				what = FCardLoginActivity.USER_LOGIN_NOT;
			}
			handler.sendMessage(Message.obtain(handler, what, reply.errorMsg));
			return;
		}
		// Runs on the request thread, so the user can be fetched right here.
		CardStoreResponceSingleEntity<LoginUserDataBySdk> user = HttpsUtils
				.getMobileUserLoginBySDK(reply.body.optString("code"));
		// As in the register flow, success needs a reply, the OK status and non-null data, all
		// three.
		if (user != null && user.getBackStatus() == CardStoreResponceSingleEntity.RESULT_TAG_OK
				&& user.getData() != null) {
			handler.sendMessage(Message.obtain(handler, FCardLoginActivity.USER_LOGIN_SUCCESS, user.getData()));
		} else {
			// A null reply gives an empty message. Otherwise the server's msg is sent, even when
			// only the data was missing.
			handler.sendMessage(Message.obtain(handler, FCardLoginActivity.USER_LOGIN_NOT,
					user == null ? "" : user.getMsg()));
		}
	}

	@Override
	public void onError(Exception e) {
		handler.sendEmptyMessage(FCardLoginActivity.USER_LOGIN_EXP);
	}
}
