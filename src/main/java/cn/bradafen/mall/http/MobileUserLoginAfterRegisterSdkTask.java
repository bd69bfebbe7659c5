/*
 * A plain thread that, after registration, fetches the mall user for a user name and tells the
 * register screen's handler whether that worked. Callers must use start(), so the request blocks
 * this thread and not the UI.
 */
package cn.bradafen.mall.http;

import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.activity.FCardRegisterActivity2;
import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.entity.LoginUserDataBySdk;

/**
 * 注册成功后自动登录: 取商城用户, 结果以消息交给注册页, 成功时 obj 是用户
 */
class MobileUserLoginAfterRegisterSdkTask extends Thread {
	private final String userName;
	private final Handler handler;

	MobileUserLoginAfterRegisterSdkTask(String userName, Handler handler) {
		this.userName = userName;
		this.handler = handler;
	}

	@Override
	public void run() {
		CardStoreResponceSingleEntity<LoginUserDataBySdk> user = HttpsUtils.getMobileUserLoginBySDK(userName);
		// Success needs all three: a reply, the OK status and non-null data. Any miss, including a
		// null reply, becomes USER_LOGIN_FAILURE with no obj.
		if (user != null && user.getBackStatus() == CardStoreResponceSingleEntity.RESULT_TAG_OK
				&& user.getData() != null) {
			handler.sendMessage(Message.obtain(handler, FCardRegisterActivity2.USER_LOGIN_SUCCESS, user.getData()));
		} else {
			handler.sendEmptyMessage(FCardRegisterActivity2.USER_LOGIN_FAILURE);
		}
	}
}
