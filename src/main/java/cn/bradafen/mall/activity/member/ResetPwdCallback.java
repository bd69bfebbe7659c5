/*
 * Binds the shared message callback to the NewFindEmail handler, giving the mail-send answer the
 * codes 0x1003 and 0x1004.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that sends the password reset e-mail: 0x1003 with the body, 0x1004 on a network error.
 */
class ResetPwdCallback extends PayMessageCallback {

	ResetPwdCallback(NewFindEmail owner, Message msg) {
		super(owner.handler, msg, 0x1003, 0x1004);
	}
}
