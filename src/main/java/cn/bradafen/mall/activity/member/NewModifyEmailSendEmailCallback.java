/*
 * Binds the shared message callback to the NewModifyEmail handler. 0x1002 makes the handler open
 * the success screen; 0x1004 only closes the dialog.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that sends the password reset e-mail: 0x1002 with the body, 0x1004 on a network error.
 */
class NewModifyEmailSendEmailCallback extends PayMessageCallback {

	NewModifyEmailSendEmailCallback(NewModifyEmail owner, Message msg) {
		super(owner.handler, msg, 0x1002, 0x1004);
	}
}
