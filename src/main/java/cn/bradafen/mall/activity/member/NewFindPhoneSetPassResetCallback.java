/*
 * Binds the shared message callback to the NewFindPhoneSetPass handler. That handler is read once
 * here, so it must exist before this callback is built. All delivery is done by
 * PayMessageCallback.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that sets the new login password: 0x1001 with the body, 0x1002 on a network error.
 */
class NewFindPhoneSetPassResetCallback extends PayMessageCallback {

	NewFindPhoneSetPassResetCallback(NewFindPhoneSetPass owner, Message msg) {
		super(owner.handler, msg, 0x1001, 0x1002);
	}
}
