/*
 * Routes the account-check answer through PayMessageCallback to NewFindPhoneOrEmail's handler,
 * where NewFindPhoneOrEmailHandler reads it.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that checks the account: 0x1001 with the body, 0x1002 on a network error.
 */
class NewFindPhoneOrEmailValidateCallback extends PayMessageCallback {

	NewFindPhoneOrEmailValidateCallback(NewFindPhoneOrEmail owner, Message msg) {
		super(owner.handler, msg, 0x1001, 0x1002);
	}
}
