/*
 * Routes the SMS send answer through PayMessageCallback to NewFindPhone's handler;
 * NewFindPhoneHandler shows only failures.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that sends the reset SMS code: 0x1002 with the body, 0x1007 on a network error.
 */
class NewFindPhoneSendSmsCallback extends PayMessageCallback {

	NewFindPhoneSendSmsCallback(NewFindPhone owner, Message msg) {
		super(owner.handler, msg, 0x1002, 0x1007);
	}
}
