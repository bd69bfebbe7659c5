/*
 * Turns the registration-check reply into one of three empty messages for the given handler. The
 * branches are tried in order, so a true result wins even when the message is still the default.
 */
package cn.bradafen.mall.http;

import android.os.Handler;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * Answer of the "is this account registered" check for the register screen: 1002 registered,
 * 1001 not registered, 1003 when no reply came.
 */
class ExistUserTaskListener extends TaskListener {
	private static final int IS_NOTEXIST_USER = 1001;
	private static final int IS_EXIST_USER = 1002;
	private static final int NETWORKERROR = 1003;

	private final Handler handler;

	ExistUserTaskListener(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result == null) {
			handler.sendEmptyMessage(NETWORKERROR);
		} else if (result.getResult()) {
			handler.sendEmptyMessage(IS_EXIST_USER);
		} else if (new CardStoreResponceBaseEntity().getMsg().equals(result.getMsg())) {
			// The message is still the default one: no reply was parsed.
			handler.sendEmptyMessage(NETWORKERROR);
		} else {
			// Reached only with a false result and a message that differs from the default, which
			// counts as a real not-registered answer.
			handler.sendEmptyMessage(IS_NOTEXIST_USER);
		}
	}
}
