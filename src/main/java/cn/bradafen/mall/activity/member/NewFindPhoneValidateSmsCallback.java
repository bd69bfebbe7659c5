/*
 * Binds the shared message callback to the NewFindPhone handler. The success code 0x1001 is kept
 * apart from the ID check's 0x1003, and the failure code 0x1007 is shared with it.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that checks the reset SMS code: 0x1001 with the body, 0x1007 on a network error.
 */
class NewFindPhoneValidateSmsCallback extends PayMessageCallback {

	NewFindPhoneValidateSmsCallback(NewFindPhone owner, Message msg) {
		super(owner.handler, msg, 0x1001, 0x1007);
	}
}
