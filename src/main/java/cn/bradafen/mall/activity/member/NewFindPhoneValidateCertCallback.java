/*
 * Binds the shared message callback to the NewFindPhone handler. The failure code 0x1007 is the
 * same one the SMS check uses, so that handler cannot tell from the code which request failed.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that checks the ID number: 0x1003 with the body, 0x1007 on a network error.
 */
class NewFindPhoneValidateCertCallback extends PayMessageCallback {

	NewFindPhoneValidateCertCallback(NewFindPhone owner, Message msg) {
		super(owner.handler, msg, 0x1003, 0x1007);
	}
}
