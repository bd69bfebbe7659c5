/*
 * Binds the shared message callback to the NewModifyEmail handler. 0x1001 is the code that lets
 * the handler move on to owner.initData when the check passes.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that checks the ID number: 0x1001 with the body, 0x1004 on a network error.
 */
class NewModifyEmailValidateCertCallback extends PayMessageCallback {

	NewModifyEmailValidateCertCallback(NewModifyEmail owner, Message msg) {
		super(owner.handler, msg, 0x1001, 0x1004);
	}
}
